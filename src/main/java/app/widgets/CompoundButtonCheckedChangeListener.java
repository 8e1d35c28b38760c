/*
 * Checked-change listener that tells an InverseBindingListener each time the button's state
 * changes, after first passing the event to the optional inner listener held in listener.
 */
package app.widgets;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CompoundButtonCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener binding;
    public final CompoundButton.OnCheckedChangeListener listener = null;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.listener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
        // onChange runs after any forwarding and on every callback, so the binding reads back the
        // new checked state each time.
        this.binding.onChange();
    }

    public CompoundButtonCheckedChangeListener(InverseBindingListener inverseBindingListener) {
        this.binding = inverseBindingListener;
    }
}
