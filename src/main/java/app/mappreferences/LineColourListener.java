/*
 * Handles a chosen LineOption for MapPrefFrag. It saves the option's colorRes under the key
 * LineColourNum, then posts the whole option to the view model's lineColour.
 */
package app.mappreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;

public final class LineColourListener extends Lambda implements Function1 {
    public final MapPrefFrag $this_setListeners;


    public LineColourListener(MapPrefFrag mapPrefFrag) {
        super(1);
        this.$this_setListeners = mapPrefFrag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LineOption it = (LineOption) obj;
                MapPrefFrag mapPrefFrag = this.$this_setListeners;
                int defaultIndex = MapPrefFrag.DEFAULT_INDEX;
                // Only the integer colour resource is persisted, while lineColour receives the
                // full option. savePreference is called before the post, and each call fetches the
                // view model afresh from the fragment.
                mapPrefFrag.getPrefsViewModel().savePreference("LineColourNum", it.colorRes);
                this.$this_setListeners.getPrefsViewModel().lineColour.postValue(it);
                return Unit.INSTANCE;
    }
}
