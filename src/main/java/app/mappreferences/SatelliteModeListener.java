/*
 * Receives a Boolean through a one-argument callback and saves it under the key SatelliteMode,
 * using the preferences view model of the MapPrefFrag given at construction.
 */
package app.mappreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class SatelliteModeListener extends Lambda implements Function1 {
    public final MapPrefFrag $this_setListeners;


    public SatelliteModeListener(MapPrefFrag mapPrefFrag) {
        super(1);
        this.$this_setListeners = mapPrefFrag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Boolean throws ClassCastException here, before the view model
        // is reached. The view model is looked up on each call instead of being cached.
        Boolean it = (Boolean) obj;
                MapPrefFrag mapPrefFrag = this.$this_setListeners;
                int defaultIndex = MapPrefFrag.DEFAULT_INDEX;
                MapPreferencesViewModel prefsViewModel = mapPrefFrag.getPrefsViewModel();
                prefsViewModel.savePreference("SatelliteMode", it);
                return Unit.INSTANCE;
    }
}
