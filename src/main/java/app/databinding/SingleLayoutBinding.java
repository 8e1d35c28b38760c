/*
 * A binding with no variables: it tags the root with itself, clears the inner layout's binding tag
 * and keeps only a dirty flag, so each rebind merely resets that flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import uk.co.dalnovan.R;

public final class SingleLayoutBinding extends SimpleBaseBinding {
    public long dirtyFlags = -1;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, filled from the tagged ConstraintLayout; there are no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as handled even though no value is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole pass and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
