/*
 * Binds a list layout made of a title text and a plan recycler view under a LinearLayout root. No
 * variables or expressions are bound, so the dirty flags only track whether a first pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class PlanListBinding extends BaseRecyclerBinding {
    /**
     * Slot 1 is the title text and slot 2 the recycler view; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starting at -1 makes hasPendingBindings report true before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.title_txt, 1);
        VIEW_IDS.put(R.id.plan_recycler, 2);
    }

    public PlanListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Three slots, with no included layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private PlanListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The recycler from slot 2 and the title from slot 1 are passed to the base class in this
      // order.
      super(bindingComponent, root, (RecyclerView)bindings[2], (TextView)bindings[1]);
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings() true until the next executeBindings() clears it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call reports the variable as unknown.
        return false;
    }
}
