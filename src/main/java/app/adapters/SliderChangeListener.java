package app.adapters;

import com.google.android.material.slider.RangeSlider;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.slider.BaseOnChangeListener;

import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog;

/**
 * One listener serves several sliders. Type picks the handler, and target is cast to that
 * handler's owner. Every type needs a RangeSlider source (type 1 is split into
 * MapPrefSliderChangeListener).
 */
public final class SliderChangeListener implements BaseOnChangeListener {
    public final int type;
    public final Object target;

    public SliderChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Serves every type. The value and fromUser are ignored, so each change is
     * handled the same way.
     */
    public final void dispatchSliderChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
                InverseBindingListener attrChange = (InverseBindingListener) owner;
                Intrinsics.checkNotNullParameter(attrChange, "$attrChange");
                Intrinsics.checkNotNullParameter(rangeSlider, "<anonymous parameter 0>");
                attrChange.onChange();
                return;
            default:
                ThingsToDoFilterDialog thingsToDoFilterDialog = (ThingsToDoFilterDialog) owner;
                Intrinsics.checkNotNullParameter(thingsToDoFilterDialog, "this$0");
                Intrinsics.checkNotNullParameter(rangeSlider, "slider");
                thingsToDoFilterDialog.updatePriceRangeText(rangeSlider);
                return;
        }
    }

    @Override
    public final void onValueChange(Object source, float value, boolean fromUser) {
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
                // A plain Slider given here with type 0 throws ClassCastException in the cast.
                dispatchSliderChange((RangeSlider) source, value, fromUser);
                return;
            default:
                dispatchSliderChange((RangeSlider) source, value, fromUser);
                return;
        }
    }
}
