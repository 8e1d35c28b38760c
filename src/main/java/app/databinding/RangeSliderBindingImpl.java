/*
 * Two-way binds a Material range slider to a MutableLiveData list of floats. It also uses a label,
 * min and max bounds, and an Enabled flag that swaps which of two text views shows. The setters
 * set one bit each (0x1 values, 0x2 max, 0x4 min, 0x8 label, 0x10 enabled) and request a rebind,
 * and 0x20 means a full rebind. executeBindings takes a locked snapshot and updates only the views
 * whose inputs changed. Changes made on the slider go through a listener, added on full rebinds,
 * into the LiveData. The LiveData's change then returns through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.location.utils.CurrencyFormatter;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

import uk.co.dalnovan.R;

public final class RangeSliderBindingImpl extends RangeSliderBinding {
  // pushes the slider's values back into Values
  public InverseBindingListener sliderValuesAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      RangeSlider slider = RangeSliderBindingImpl.this.slider;
      List<Float> values = slider.getValues();
      MutableLiveData<List<Float>> Values = RangeSliderBindingImpl.this.mValues;
      if (Values != null) {
        Values.setValue(values);
      }
    }
  };
  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final TextView mboundView1;

  public RangeSliderBindingImpl(
      final DataBindingComponent _bindingComponent, final View _root) {
    // Five slots and no id table: every view used here is found by its layout tag.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
  }

  private RangeSliderBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
    super(_bindingComponent, _root, (com.google.android.material.slider.RangeSlider) _bindings[4], (android.widget.TextView) _bindings[2], (android.widget.TextView) _bindings[3]
        );
    // views
    ((LinearLayout) _bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) _bindings[1];
    this.mboundView1.setTag(null);
    this.slider.setTag(null);
    this.minText.setTag(null);
    this.maxText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // runs execute pending bindings
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough because every update mask below includes that bit.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the Values LiveData registered in setValues; no other local field
        // exists.
        return onChangeValues((MutableLiveData<List<Float>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeValues(MutableLiveData<List<Float>> Values, int fieldId) {
    // fieldId 0 means the LiveData's value itself changed; returning true reports that the binding
    // is now dirty and needs a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setEnabled(final Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }

  @Override
  public final void setMinValue(final Integer minValue) {
    this.mMinValue = minValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void setMaxValue(final Integer maxValue) {
    this.mMaxValue = maxValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void setLabel(final String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public final void setValues(final MutableLiveData<List<Float>> Values) {
    // Registering first moves the observer from any earlier LiveData to this one, so only the
    // current list marks the binding dirty; passing null drops the observer.
    updateLiveDataRegistration(0, Values);
    this.mValues = Values;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Integer maxValue = this.mMaxValue;
    final Integer minValue = this.mMinValue;
    final String Label = this.mLabel;
    final Boolean Enabled = this.mEnabled;
    final LiveData<List<Float>> Values = this.mValues;

    List<Float> valuesGetValue = null;
    int maxValueIntValue;

    // The values, max and full-rebind bits all need the current list, because the price subtitle
    // compares the last value with the max.
    if ((dirtyFlags & 0x23L) != 0) {
                // read safeUnbox(maxValue)
                maxValueIntValue = (dirtyFlags & 0x22L) != 0 ? safeUnbox(maxValue) : 0;
                // A missing LiveData or an unset value leaves the list null, and each later step
                // that needs it then does nothing.
                if (Values != null) {
                        // read Values.getValue()
                        valuesGetValue = Values.getValue();
                }
        } else {
                // With none of these bits set, the max is only used under masks that are also
                // clear, so 0 is never applied.
                maxValueIntValue = 0;
        }
        // read safeUnbox(minValue)
        int minValueIntValue = (dirtyFlags & 0x24L) != 0 ? safeUnbox(minValue) : 0;
        // For Enabled = true, minText shows (0) and maxText is GONE (8); false, or null since
        // safeUnbox gives false, does the reverse.
        int enabledViewGONEVISIBLE;
        int enabledViewVISIBLEGone;
        if ((dirtyFlags & 0x30L) != 0) {

                        boolean enabled = safeUnbox(Enabled);
                if((dirtyFlags & 0x30L) != 0) {
                        if(enabled) {
                                // These branch bits live only in the local copy and are not read
                                // later.
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                }

                // read enabled ? View.GONE : View.VISIBLE
        enabledViewGONEVISIBLE = (enabled) ? (8) : (0);
                // read enabled ? View.VISIBLE : View.GONE
        enabledViewVISIBLEGone = (enabled) ? (0) : (8);
    } else {
        enabledViewVISIBLEGone = 0;
        enabledViewGONEVISIBLE = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x28L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Label);
    }
    // Min and max come from Integers but go to a float API. A null bound unboxes to 0, so the
    // range then starts or ends at 0.
    if ((dirtyFlags & 0x24L) != 0) {
      // api target 1

      this.slider.setValueFrom(minValueIntValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // api target 1

      this.slider.setValueTo(maxValueIntValue);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // api target 1

      if (valuesGetValue != null) {
        // Applied only when a list exists, so a null value keeps whatever values the slider
        // already has.
        this.slider.setValues(valuesGetValue);
      }
      TextView daysText = this.maxText;
      // With values [3.0, 10.9], maxText reads "3 - 10 " followed by the days string; the int
      // casts cut the fraction off, and an empty list makes first throw.
      String days = daysText.getResources().getString(R.string.days);
      if (valuesGetValue != null && days != null) {
        daysText.setText((int) ((Number) kotlin.collections.CollectionsKt.first(valuesGetValue)).floatValue() + " - "
            + (int) ((Number) kotlin.collections.CollectionsKt.last(valuesGetValue)).floatValue() + " " + days);
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // api target 1

      RangeSlider rangeSlider = this.slider;
      InverseBindingListener attrChange = sliderValuesAttrChanged;
      // Runs on each full rebind. The lambda ignores fromUser, so every value change, including
      // the setValues call above, reaches the inverse listener.
      rangeSlider.addOnChangeListener((slider, value, fromUser) -> attrChange.onChange());
    }
    // Enabled and full rebinds are the only bits that change these two visibilities.
    if ((dirtyFlags & 0x30L) != 0) {
      // api target 1

      this.minText.setVisibility(enabledViewVISIBLEGone);
      this.maxText.setVisibility(enabledViewGONEVISIBLE);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // api target 1

      TextView subtitleText = this.minText;
      // Both the list and a max are needed; without either, minText keeps its previous text.
      if (valuesGetValue != null && maxValue != null) {
        maxValue.intValue();
        CurrencyFormatter formatter = CurrencyFormatter.instance;
        Context context = subtitleText.getContext();
        String from = formatter.formatPriceShort(context, ((Number) kotlin.collections.CollectionsKt.first(valuesGetValue)).floatValue());
        // For example, with values [50.0, 500.0] and max 500, the text is both prices in short
        // form joined by " - " with a "+", because 500.0 equals 500; with a last value of 400 no
        // "+" is added.
        Context context1 = subtitleText.getContext();
        // a "+" marks that the upper value sits at the maximum
        subtitleText.setText(new StringBuilder(from).append(" - ").append(
                formatter.formatPriceShort(context1, ((Number) kotlin.collections.CollectionsKt.last(valuesGetValue)).floatValue()))
                .append(((Number) kotlin.collections.CollectionsKt.last(valuesGetValue)).floatValue() == maxValue.intValue() ? "+" : "")
                .toString());
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are routed here, so every variable must be set through its typed setter.
    return false;
  }
}
