/*
 * Receives a Boolean through a one-argument callback and saves it under the key FullScreen, using
 * the preferences view model of the MapPrefFrag it was built with.
 */
package app.mappreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class FullScreenListener extends Lambda implements Function1 {
    public final MapPrefFrag $this_setListeners;


    public FullScreenListener(MapPrefFrag mapPrefFrag) {
        super(1);
        this.$this_setListeners = mapPrefFrag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails this cast with ClassCastException and nothing is saved. The
        // callback returns Unit.INSTANCE, so callers get no result value back.
        Boolean it = (Boolean) obj;
                MapPrefFrag mapPrefFrag = this.$this_setListeners;
                int defaultIndex = MapPrefFrag.DEFAULT_INDEX;
                MapPreferencesViewModel prefsViewModel = mapPrefFrag.getPrefsViewModel();
                prefsViewModel.savePreference("FullScreen", it);
                return Unit.INSTANCE;
    }
}
