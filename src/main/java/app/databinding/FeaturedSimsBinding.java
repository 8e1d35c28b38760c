/*
 * Binds a layout whose root LinearLayout holds one RecyclerView, and hands that recycler to
 * ListBaseBinding; it binds no variables of its own. The constructor maps the views, tags the root
 * so the binding can be found from the view, and calls invalidateAll. After that, executeBindings
 * only clears the dirty flag, so pending state comes down to whether the flag is zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class FeaturedSimsBinding extends ListBaseBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 1 is the recycler
     * that the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.featured_sims_recycler, 1);
    }

    public FeaturedSimsBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: slot 0 holds the root and slot 1 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (IncludedLayouts) null, sViewsWithIds));
    }

    private FeaturedSimsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (RecyclerView) objects[1]);
        // The start value is replaced straight away, because invalidateAll sets the flag to 1 and
        // requests a rebind.
        this.dirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
