/*
 * Binds a waypoint row with a flag image, index, name and info texts and a drag handle. It has no
 * variables, so executeBindings only clears the dirty flags. The constructor maps seven slots,
 * passes five of them to the base class, clears the root's binding tag and calls invalidateAll,
 * which schedules one pass that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class WaypointItemBinding extends TravelSummaryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // All six child views are referenced by id; img_holder in slot 1 is mapped but not passed
        // to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_holder, 1);
        sViewsWithIds.put(R.id.img_flag, 2);
        sViewsWithIds.put(R.id.index_txt, 3);
        sViewsWithIds.put(R.id.location_name_txt, 4);
        sViewsWithIds.put(R.id.info_txt, 5);
        sViewsWithIds.put(R.id.drag_view, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public WaypointItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WaypointItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The base constructor receives slots 6, 2, 3, 5 and 4 in that order, which by the id
        // table are the drag view, flag, index, info text and name. Swapping the two trailing
        // TextView arguments would swap info and name without any compile error.
        super(
            bindingComponent,
            root,
            (View) bindings[6],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
