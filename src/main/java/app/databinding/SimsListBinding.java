/*
 * Binds a list layout whose ExpandableRecyclerView is handed to ExpandableBinding; it binds no
 * variables and observes nothing. The constructor maps three views, tags the root and calls
 * invalidateAll. After that, executeBindings simply clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public final class SimsListBinding extends ExpandableBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is content_holder and slot 2 is sims_recycler; only slot 2 is passed to the
        // superclass.
        sparseIntArray.put(R.id.content_holder, 1);
        sViewsWithIds.put(R.id.sims_recycler, 2);
    }

    public SimsListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, sViewsWithIds));
    }

    private SimsListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (ExpandableRecyclerView) objects[2]);
        this.dirtyFlags = -1;
        ((FrameLayout) objects[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters here: hasPendingBindings checks for nonzero, and
            // executeBindings resets the flag to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to write, so a bind only marks the work as done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
