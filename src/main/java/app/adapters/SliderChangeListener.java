package app.adapters;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.slider.BaseOnChangeListener;

import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag;
import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog;

/**
 * One listener serves several sliders. Type picks the handler, and target is cast to that
 * handler's owner. Any type other than 1 needs a RangeSlider source.
 */
public final class SliderChangeListener implements BaseOnChangeListener {
    public final int type;
    public final Object target;

    public SliderChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Serves type 0 and every type except 1. The value and fromUser are ignored, so each change is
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
                thingsToDoFilterDialog.onSliderChanged(rangeSlider);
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
            case 1:
                Slider slider = (Slider) source;
                MapPrefFrag mapPrefFrag = (MapPrefFrag) owner;
                Intrinsics.checkNotNullParameter(mapPrefFrag, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Every change is written, whether or not the user made it, so observers see each
                // intermediate value.
                mapPrefFrag.getPrefsViewModel().sliderValue.setValue(Float.valueOf(value));
                return;
            default:
                dispatchSliderChange((RangeSlider) source, value, fromUser);
                return;
        }
    }
}
