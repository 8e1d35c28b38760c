/*
 * Holds a range slider and its min and max labels for data binding. It keeps an enabled flag, min
 * and max values, a label and a MutableLiveData list of slider values, each set through an
 * abstract setter that the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

public abstract class RangeSliderBinding extends ViewDataBinding {

    public Boolean mEnabled;
    public Integer mMinValue;
    public Integer mMaxValue;

    public String mLabel;

    public MutableLiveData<List<Float>> mValues;

    public final RangeSlider slider;

    public final TextView minText;

    public final TextView maxText;

    public RangeSliderBinding(Object _bindingComponent, View _root
        , RangeSlider slider, TextView minText, TextView maxText) {
        // Reserves one observable field slot, which the concrete subclass can use to register an
        // observed value.
        super(_bindingComponent, _root, 1);
        this.slider = slider;
        this.minText = minText;
        this.maxText = maxText;

    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setMinValue(Integer value);

    public abstract void setMaxValue(Integer value);

    public abstract void setLabel(String label);

    public abstract void setValues(MutableLiveData<List<Float>> values);
}
