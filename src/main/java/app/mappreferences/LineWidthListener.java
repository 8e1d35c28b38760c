/*
 * Receives a Float through a one-argument callback and saves it under the key
 * MapLineWidthMultiplier, using the MapPrefFrag's preferences view model.
 */
package app.mappreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class LineWidthListener extends Lambda implements Function1 {
    public final MapPrefFrag $this_setListeners;


    public LineWidthListener(MapPrefFrag mapPrefFrag) {
        super(1);
        this.$this_setListeners = mapPrefFrag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a Float, not a Double or Integer, or this cast throws
        // ClassCastException before savePreference runs. The value is passed on unchanged, with no
        // range check here.
        Float it = (Float) obj;
                MapPrefFrag mapPrefFrag = this.$this_setListeners;
                int defaultIndex = MapPrefFrag.DEFAULT_INDEX;
                MapPreferencesViewModel prefsViewModel = mapPrefFrag.getPrefsViewModel();
                prefsViewModel.savePreference("MapLineWidthMultiplier", it);
                return Unit.INSTANCE;
    }
}
