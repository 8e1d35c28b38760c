/*
 * Receives a Boolean through a one-argument callback and stores it under the key ConnectedMode,
 * using the MapPreferencesViewModel of the MapPrefFrag given at construction.
 */
package app.mappreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class ConnectedModeListener extends Lambda implements Function1 {
    public final MapPrefFrag $this_setListeners;


    public ConnectedModeListener(MapPrefFrag mapPrefFrag) {
        super(1);
        this.$this_setListeners = mapPrefFrag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, or this cast throws ClassCastException before anything
        // is saved. The view model is fetched from the fragment on each call rather than held
        // here.
        Boolean it = (Boolean) obj;
                MapPrefFrag mapPrefFrag = this.$this_setListeners;
                int defaultIndex = MapPrefFrag.DEFAULT_INDEX;
                MapPreferencesViewModel prefsViewModel = mapPrefFrag.getPrefsViewModel();
                prefsViewModel.savePreference("ConnectedMode", it);
                return Unit.INSTANCE;
    }
}
