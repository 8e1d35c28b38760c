/*
 * Locates the views of a plan card and passes them to CardItemBinding. The layout has no bound
 * expressions, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class PlanCardBinding extends CardItemBinding {

    /**
     * Slots 1 to 3 hold the id-only views; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.img_holder, 1);
        VIEW_IDS.put(R.id.plan_name_txt, 2);
        VIEW_IDS.put(R.id.dates_txt, 3);
    }

    public PlanCardBinding(DataBindingComponent _bindingComponent, View _root) {
        // 4 slots: the root plus three ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, VIEW_IDS));
    }

    private PlanCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (TextView) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _lifecycleOwnerRef, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }
}
