/*
 * Shows a count-based description in an empty-state text inside a layout that also holds a
 * breakdown container and a featured recycler view. setCount stores the count, marks bit 2 dirty
 * and requests a rebind. executeBindings formats the string resource with the count and writes it
 * to emptyText when bit 2 or bit 4 is set. invalidateAll sets bit 4 so the first pass writes the
 * text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class SimsCoverBinding extends CounterBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so the first executeBindings passes the mask test even before
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // These views are found by id in slots 2 to 6; slot 1 is the tagged empty text and slot 0
        // the root.
        VIEW_IDS.put(R.id.breakdown_container, 2);
        VIEW_IDS.put(R.id.img_holder, 3);
        VIEW_IDS.put(R.id.place_thumbnail_img, 4);
        VIEW_IDS.put(R.id.weather_temp_txt, 5);
        VIEW_IDS.put(R.id.featured_sims_recycler, 6);
    }

    public SimsCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SimsCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the breakdown container from slot 2, the featured recycler from
        // 6 and the empty text from 1.
        super(bindingComponent, root, (ConstraintLayout)bindings[2], (RecyclerView)bindings[6], (TextView)bindings[1]);

        FrameLayout imageHolder = (FrameLayout)bindings[3];
        ImageView thumbnail = (ImageView)bindings[4];
        TextView temperatureText = (TextView)bindings[5];
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock so that a setCount during the pass leaves
        // bits set for another pass.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer currentCount = count;
        String description = null;
        // Mask 6 covers bit 2 (setCount) and bit 4 (invalidateAll). Example: setCount(3) sets bit
        // 2, and the next pass formats sims_to_cover_description with 3.
        if ((dirty & 6L) != 0L) {
            Resources resources = emptyText.getResources();
            // The count is passed as a boxed Integer format argument, so a null count reaches the
            // formatter unchanged.
            description = resources.getString(R.string.sims_to_cover_description, currentCount);
        }

        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, description);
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
            // Assigning 4 replaces other bits, which still meets the mask 6 test.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screen calls the typed setter.
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 2L;
        }

        // 19 is the property id announced for count.
        notifyPropertyChanged(19);
        requestRebind();
    }
}
