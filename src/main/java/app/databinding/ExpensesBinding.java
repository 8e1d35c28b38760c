/*
 * Binds the expenses screen. The tree is mapped into 26 slots, of which only the root and the pie
 * chart carry binding expressions. The other id'd views, such as the recyclers, the cost chart,
 * the buttons, the paywall and the progress bar, are passed to HomeScreenBinding as plain
 * references. setItems stores a list of pie.PieData and sets dirty bit 0x1. executeBindings pushes
 * the list to PieItemsBindingAdapter when that bit or the invalidate bit 0x2 is set. Like
 * CategoryListBinding, it observes no fields and accepts no variable through setVariable.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExpensesBinding extends app.databinding.HomeScreenBinding {

    /**
     * Slots 2 to 25 are views found by id; slot 0 (root FrameLayout) and slot 1 (pie chart) are
     * found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.dalnovan.R.id.content_holder, 2);
        sViewsWithIds.put(uk.co.dalnovan.R.id.total_txt, 3);
        sViewsWithIds.put(uk.co.dalnovan.R.id.total_sub_txt, 4);
        sViewsWithIds.put(uk.co.dalnovan.R.id.category_recycler, 5);
        sViewsWithIds.put(uk.co.dalnovan.R.id.most_expensive_recycler, 6);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view_all_most_expensive, 7);
        sViewsWithIds.put(uk.co.dalnovan.R.id.least_expensive_recycler, 8);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view_all_least_expensive, 9);
        sViewsWithIds.put(uk.co.dalnovan.R.id.title_txt, 10);
        sViewsWithIds.put(uk.co.dalnovan.R.id.constraintLayout6, 11);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view_time_icon, 12);
        sViewsWithIds.put(uk.co.dalnovan.R.id.per_day_txt, 13);
        sViewsWithIds.put(uk.co.dalnovan.R.id.constraintLayout7, 14);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view_length_icon, 15);
        sViewsWithIds.put(uk.co.dalnovan.R.id.days_txt, 16);
        sViewsWithIds.put(uk.co.dalnovan.R.id.cost_overtime_chart, 17);
        sViewsWithIds.put(uk.co.dalnovan.R.id.overtime_recycler, 18);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view_all_cost_time, 19);
        sViewsWithIds.put(uk.co.dalnovan.R.id.currency_recycler, 20);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view_all_currencies, 21);
        sViewsWithIds.put(uk.co.dalnovan.R.id.progress_bar, 22);
        sViewsWithIds.put(uk.co.dalnovan.R.id.expert_paywall, 23);
        sViewsWithIds.put(uk.co.dalnovan.R.id.textView14, 24);
        sViewsWithIds.put(uk.co.dalnovan.R.id.expert_btn, 25);
    }
    public long mDirtyFlags = -1L;

    public ExpensesBinding(DataBindingComponent _bindingComponent, android.view.View _root) {
        // 26 slots: the two tagged views plus 24 views found by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 26, null, sViewsWithIds));
    }

    private ExpensesBinding(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example slot 17
        // is the cost-over-time chart and slot 25 the expert button.
        super(_bindingComponent, _root, (uk.co.dalnovan.ui.common.custom.piechart.PieChart) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[2], (com.patrykandpatryk.vico.view.chart.ChartView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[20], (android.widget.TextView) bindings[16], (com.google.android.material.button.MaterialButton) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[18], (android.widget.TextView) bindings[13], (android.widget.ProgressBar) bindings[22], (android.widget.TextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[19], (com.google.android.material.button.MaterialButton) bindings[21], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[7]
        );
        // Only the chart and the root were found by tag, so only their tags are cleared.
        this.pieChart.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        _root.setTag(uk.co.dalnovan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                // The invalidate bit alone satisfies the 0x3 test, so the first pass pushes the
                // items.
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
    public final boolean setVariable(int variableId, Object variable) {
        // The screen calls the typed setter.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps a setItems that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List< pie.PieData> items = this.items;
        // A null list is still handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            app.trip.costs.PieItemsBindingAdapter.setItems(this.pieChart, items);
        }
    }

    @Override
    public final void setItems(java.util.List< pie.PieData> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 69 is the property id passed to this binding's listeners.
        notifyPropertyChanged(69);
        requestRebind();
    }

}
