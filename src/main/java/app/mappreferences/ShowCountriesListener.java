/*
 * Receives a Boolean through a one-argument callback and stores it under the key ShowCountries,
 * using the MapPreferencesViewModel of its MapPrefFrag.
 */
package app.mappreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class ShowCountriesListener extends Lambda implements Function1 {
    public final MapPrefFrag $this_setListeners;


    public ShowCountriesListener(MapPrefFrag mapPrefFrag) {
        super(1);
        this.$this_setListeners = mapPrefFrag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cast rejects any non-Boolean argument with ClassCastException, so nothing is saved
        // in that case. The value itself is passed to savePreference unchanged.
        Boolean it = (Boolean) obj;
                MapPrefFrag mapPrefFrag = this.$this_setListeners;
                int defaultIndex = MapPrefFrag.DEFAULT_INDEX;
                MapPreferencesViewModel prefsViewModel = mapPrefFrag.getPrefsViewModel();
                prefsViewModel.savePreference("ShowCountries", it);
                return Unit.INSTANCE;
    }
}
