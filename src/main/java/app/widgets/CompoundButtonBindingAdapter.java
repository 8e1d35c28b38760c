/*
 * Binding adapters for a CompoundButton: one writes a bound checked state, the other installs or
 * clears the listener that reports user changes back to the binding.
 */
package app.widgets;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton compoundButton, boolean z) {
        // Calls setChecked only on a real difference, so binding a value equal to the current
        // state leaves the button untouched.
        if (compoundButton.isChecked() != z) {
            compoundButton.setChecked(z);
        }
    }

    public static void setListeners(CompoundButton compoundButton, InverseBindingListener inverseBindingListener) {
        // A null binding listener removes any checked-change listener instead of wrapping null.
        if (inverseBindingListener == null) {
            compoundButton.setOnCheckedChangeListener(null);
        } else {
            compoundButton.setOnCheckedChangeListener(new CompoundButtonCheckedChangeListener(inverseBindingListener));
        }
    }
}
