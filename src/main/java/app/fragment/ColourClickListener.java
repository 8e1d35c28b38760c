/*
 * Handles a tap on one colour in ColourAdapter. It reports the colour through the adapter's
 * onColourClick callback, makes it the selected colour, and redraws both the old and the new
 * selected rows.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.mappreferences.ColourAdapter;
import kotlin.collections.CollectionsKt;
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;

// Split out of ActionClickListener (case 10), moved word for word.
public final class ColourClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public ColourClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        ColourAdapter colourAdapter = (ColourAdapter) this.f$0;
        LineOption lineOption = (LineOption) this.f$1;
        Intrinsics.checkNotNullParameter(colourAdapter, "this$0");
        Intrinsics.checkNotNullParameter(lineOption, "$colour");
        colourAdapter.onColourClick.invoke(lineOption);
        // The old index must be read before selectedColour changes. A value of -1 means no old
        // selection is in the list, so no old row is refreshed.
        int indexOf2 = CollectionsKt.indexOf(colourAdapter.colours, colourAdapter.selectedColour);
        colourAdapter.selectedColour = lineOption;
        if (indexOf2 != -1) {
            colourAdapter.notifyItemChanged(indexOf2);
        }
        colourAdapter.notifyItemChanged(CollectionsKt.indexOf(colourAdapter.colours, colourAdapter.selectedColour));
        return;
    }
}
