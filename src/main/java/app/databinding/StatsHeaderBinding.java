/*
 * Binds a stats header made of a LinearLayout container and an expandable list. It has no
 * variables, so its dirty flags only track the full refresh and executeBindings just clears them.
 * The constructor maps three slots, passes two of them to the base class and calls invalidateAll,
 * which schedules one rebind pass that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public final class StatsHeaderBinding extends ExpandableListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The title and the list are referenced by id in slots 1 and 2; slot 1 is mapped but not
        // passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.stats_list, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public StatsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatsHeaderBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(
            bindingComponent,
            root,
            (android.widget.LinearLayout) bindings[0],
            (ExpandableRecyclerView) bindings[2]);
        // container is slot 0, the root itself, so its binding tag is cleared.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
