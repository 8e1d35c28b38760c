/*
 * Binds the detailed plans layout, which only locates its app bar, collapsing toolbar, toolbar and
 * recycler by id and passes them to PlansBaseBinding. No values are bound: executeBindings only
 * clears the dirty bit, and onFieldChange and setVariable both report that nothing was handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uk.co.dalnovan.R;

public final class PlansDetailedBindingImpl extends PlansBaseBinding {
	
    /**
     * The id-mapped views take slots 1 to 4 and the root CoordinatorLayout takes slot 0, giving
     * five slots. The base constructor takes the recycler (slot 4) before the toolbar (slot 3).
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
	static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbarlayout, 1);
        VIEWS_WITH_IDS.put(R.id.collapsingtoolbarlayout, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.plans_recycler, 4);
    }
	public long pendingFlags = -1L;
	public PlansDetailedBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }
    private PlansDetailedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[3]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
	@Override
    public final void invalidateAll() {
        synchronized (this) {
                // One bit marks the layout pending, so hasPendingBindings reports true until the
                // next pass.
                this.pendingFlags = 1;
        }
        requestRebind();
    }
	@Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returning false tells callers that no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
