/*
 * Binds a chart-and-stats layout that has no bound expressions. The constructor locates the views,
 * hands them to the ChartStatsBinding parent and schedules one pass. executeBindings then only
 * clears the dirty state. That flag, guarded by synchronized(this), is the only state the methods
 * share: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.patrykandpatryk.vico.view.chart.ChartView;

import uk.co.dalnovan.R;

public final class ElevationChartBinding extends ChartStatsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids fill slots 1 to 17.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.title_txt, 1);
        VIEW_IDS.put(R.id.timeline_recycler, 2);
        VIEW_IDS.put(R.id.constraintLayout6, 3);
        VIEW_IDS.put(R.id.view_time_icon, 4);
        VIEW_IDS.put(R.id.time_txt, 5);
        VIEW_IDS.put(R.id.constraintLayout7, 6);
        VIEW_IDS.put(R.id.view_length_icon, 7);
        VIEW_IDS.put(R.id.length_txt, 8);
        VIEW_IDS.put(R.id.elevation_group, 9);
        VIEW_IDS.put(R.id.line_chart, 10);
        VIEW_IDS.put(R.id.elevation_progress, 11);
        VIEW_IDS.put(R.id.downhill_container, 12);
        VIEW_IDS.put(R.id.view_down_icon, 13);
        VIEW_IDS.put(R.id.downhill_amount_txt, 14);
        VIEW_IDS.put(R.id.uphill_container, 15);
        VIEW_IDS.put(R.id.view_up_icon, 16);
        VIEW_IDS.put(R.id.uphill_amount_txt, 17);
    }

    public ElevationChartBinding(DataBindingComponent _bindingComponent, View _root) {
        // 18 slots cover the root plus the 17 mapped ids; there are no included layouts.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, VIEW_IDS));
    }

    private ElevationChartBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each cast relies on the slot order fixed in VIEW_IDS, so changing an index there changes
        // which view each parameter receives.
        super(_bindingComponent, _root, (TextView) bindings[14], (Group) bindings[9], (ProgressBar) bindings[11], (TextView) bindings[8], (ChartView) bindings[10], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and asks for a rebind, so executeBindings runs once on the
        // next frame.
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
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
