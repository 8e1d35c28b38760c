/*
 * Range slider listener for the filter dialog. Each value change asks the dialog to redraw the
 * given label for the given flight type, passing it the slider.
 */
package ui.flight;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.RangeSlider;
import uk.co.dalnovan.ui.flight.list.FlightFilterDialogFragment;

public final class FlightFilterSliderListener implements RangeSlider.OnChangeListener {
    public final FlightFilterDialogFragment filterFragment;
    public final TextView label;
    /**
     * Passed unchanged to updateSliderLabel on every change.
     */
    public final String flightType;

    public FlightFilterSliderListener(FlightFilterDialogFragment flightFilterDialogFragment, TextView textView, String str) {
        this.filterFragment = flightFilterDialogFragment;
        this.label = textView;
        this.flightType = str;
    }

    @Override
    public final void onValueChange(RangeSlider obj, float value, boolean fromUser) {
        RangeSlider rangeSlider = obj;
        FlightFilterDialogFragment flightFilterDialogFragment = this.filterFragment;
        TextView textView = this.label;
        String str = this.flightType;
        int classId = FlightFilterDialogFragment.CLASS_ID;
        Intrinsics.checkNotNullParameter(flightFilterDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(str, "$flightType");
        Intrinsics.checkNotNullParameter(rangeSlider, "slider");
        // The slider is passed in whole, so the label can reflect both ends of the range and not
        // just the value that moved.
        flightFilterDialogFragment.updateSliderLabel(rangeSlider, textView, str);
    }
}
