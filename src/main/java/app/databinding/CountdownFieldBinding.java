/*
 * Renders one countdown cell: a label and a count shown as at least two digits. setLabel and
 * setCount store the value, set dirty bit 0x1 or 0x2 and schedule a rebind. executeBindings writes
 * whichever value changed, and bit 0x4, set by invalidateAll, forces both writes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CountdownFieldBinding extends app.databinding.LayoutCountdownFieldBinding {

    public long mDirtyFlags = -1L;

    public CountdownFieldBinding(DataBindingComponent _bindingComponent, android.view.View _root) {
        // Three slots with no ids or includes: the root and the two text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private CountdownFieldBinding(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        super(_bindingComponent, _root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        _root.setTag(uk.co.dalnovan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                // Bit 0x4 is matched by both the 0x5 label test and the 0x6 count test.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The screens call the typed setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Integer countGetValue = this.count;
        if ((dirtyFlags & 0x5L) != 0) {

            // A null label is passed through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // shows the count as at least two digits
            if (countGetValue != null) {
                // Example: 7 becomes "07", 45 stays "45" and 120 becomes "120"; a null count
                // leaves the previous text in place.
                this.secondaryText.setText(java.lang.String.format("%02d", countGetValue));
            }
        }
    }

    @Override
    public final void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the property id passed to this binding's listeners.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 59 is the property id passed to this binding's listeners.
        notifyPropertyChanged(59);
        requestRebind();
    }

}
