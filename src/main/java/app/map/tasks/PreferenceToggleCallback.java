/*
 * Applies a new tracking on/off value to the maps fragment and ignores repeated values. On a real
 * change it stores the value in trackingEnabled, which LastLocationCallback reads, and launches
 * setStartFragment in the lifecycle scope. When tracking is turned off, it also resets the track
 * mode to DEFAULT.
 */
package app.map.tasks;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class PreferenceToggleCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public PreferenceToggleCallback(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        Boolean it = (Boolean) o;
        MapsFragment mapsFragment = fragment;
        // Unboxing means a null value throws NullPointerException, so callers must send true or
        // false.
        boolean trackingEnabled = it;
        if (!Objects.equals(mapsFragment.trackingEnabled, trackingEnabled)) {
            mapsFragment.trackingEnabled = trackingEnabled;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SetStartFragmentKt.setStartFragment(mapsFragment, continuation));
            if (!trackingEnabled) {
                mapsFragment.getMapPreferencesViewModel().toggleTrackMode(MapPreferencesViewModel.TrackMode.DEFAULT);
            }
        }
        return Unit.INSTANCE;
    }
}
