/*
 * Receives a looked-up LocationAddress for the maps fragment and, when it is usable, starts
 * slowLocationNearbyCoroutine with it in the fragment's lifecycle scope. Null results are dropped,
 * and so are calls that arrive while the fragment has no context or view.
 */
package app.map.tasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class AddressLocationCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public AddressLocationCallback(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        LocationAddress result = (LocationAddress) o;
        MapsFragment mapsFragment = this.fragment;
        if (result != null && mapsFragment.getContext() != null && mapsFragment.getView() != null) {
            // Launching in the lifecycle scope ties the coroutine to the fragment, so it is
            // cancelled when that lifecycle is destroyed.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SlowLocationNearbyCoroutineKt.slowLocationNearbyCoroutine(mapsFragment, result, continuation));
        }
        return Unit.INSTANCE;
    }
}
