/*
 * Binds a list of PieData items to a pie chart and its label list. setItems stores the list, sets
 * bit 0x1 and requests a rebind. executeBindings runs on any set bit, including 0x2 from
 * invalidateAll, and then rebuilds the label adapter and passes the list to the chart's binding
 * adapter.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import pie.PieData;
import pie.PieLabelAdapter;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.common.custom.piechart.ExpandableLabelListView;
import uk.co.dalnovan.ui.common.custom.piechart.PieChart;

public final class PieChartBinding extends PieChartLabelBinding {

    public long dirtyFlags = -1L;

    public PieChartBinding(DataBindingComponent _bindingComponent, View _root) {
        // 3 slots with no id map, so the root and both views are all tagged: 0 is the root, 1 the
        // chart and 2 the label list.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private PieChartBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ExpandableLabelListView) bindings[2], (PieChart) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        labelListView.setTag(null);
        pieChart.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<PieData> items = this.items;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null list leaves the previous label adapter in place, while the chart still
            // receives null below.
            if (items != null) {
                Context context = labelListView.getContext();
                // A new adapter is built on every change, using the label list's own context.
                labelListView.setAdapter(new PieLabelAdapter(context, items));
            }
            app.trip.costs.PieItemsBindingAdapter.setItems(pieChart, items);
        }
    }

    @Override
    public final void setItems(List<PieData> items) {
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 20 goes to property-change listeners; setVariable handles no id, so this setter is the
        // only way in.
        this.notifyPropertyChanged(20);
        this.requestRebind();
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
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _lifecycleOwnerRef, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
