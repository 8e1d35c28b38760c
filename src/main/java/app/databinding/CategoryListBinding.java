/*
 * Binds a list of pie.PieData items onto the pie chart of the cost-estimates layout, whose view
 * fields live in FragmentPlaceCostEstimatesBinding. The constructor maps the inflated tree into
 * five slots, passes the typed views to the base, registers itself on the root and schedules a
 * first pass. setItems stores the list and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and hands the list to PieItemsBindingAdapter
 * when either bit was set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CategoryListBinding extends app.databinding.FragmentPlaceCostEstimatesBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slot in the array that
     * mapBindings fills; slot 0 (root) and slot 1 (chart) are found through their binding tags
     * instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.dalnovan.R.id.total_txt, 2);
        sViewsWithIds.put(uk.co.dalnovan.R.id.total_sub_txt, 3);
        sViewsWithIds.put(uk.co.dalnovan.R.id.category_recycler, 4);
    }
    public long mDirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent _bindingComponent, android.view.View _root) {
        // Five slots: the root, the chart and the three id'd views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        super(_bindingComponent, _root, (uk.co.dalnovan.ui.common.custom.piechart.PieChart) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        // The chart and root tags were only needed so mapBindings could place them in slots, so
        // they are cleared once mapped.
        this.chart.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        _root.setTag(uk.co.dalnovan.R.id.dataBinding, this);
        // Overwrites the initial -1 with the invalidate bit alone; since executeBindings tests
        // 0x3, the first pass still pushes the items.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setItems that lands mid-pass sets its
        // bit on the fresh zero and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List< pie.PieData> items = mItems;
        // A null list is still passed on to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            app.trip.costs.PieItemsBindingAdapter.setItems(this.chart, items);
        }
    }

    @Override
    public final void setItems(java.util.List< pie.PieData> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 69 is the property id handed to listeners registered on this binding.
        notifyPropertyChanged(69);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
