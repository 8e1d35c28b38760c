/*
 * Binds a holiday count and a country name to the holidays layout. The count drives both the
 * plural title and whether the container shows; the country only fills the title. Setters set a
 * dirty bit and request a rebind, and executeBindings snapshots the bits and updates only what
 * changed: 0x1 for the count, 0x2 for the country and 0x4 for a full invalidate.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;

public final class HolidaysBinding extends HolidaysBaseBinding {

    /**
     * Filled by the static block below at class initialization, before any constructor can read
     * it; slots 2 to 4 are views that have ids only.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TextView titleText;

    public HolidaysBinding(DataBindingComponent _bindingComponent, View _root) {
        // 5 slots: the root at 0, the title at 1 and the three mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
    }

    private HolidaysBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The container passed to the parent is slot 0, the root itself, so hiding it hides the
        // whole layout.
        super(_bindingComponent, _root, (RecyclerView) bindings[4], (LinearLayout) bindings[0]);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        holidaysContainer.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.title_txt, 2);
        VIEW_IDS.put(R.id.visas_holder, 3);
        VIEW_IDS.put(R.id.holidays_recycler, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer holidayCount = this.holidayCount;
        String holidayCount0 = this.holidayCountry;
        String titleTextResourcesGetQuantityStringRplurals1 = null;
        int machExampleExplorerViewBindingsStringToGoneHolidayCount0 = 0;
        // 0x7 means any input changed; the title depends on both the count and the country.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null count unboxes to 0, so null and 0 both hide the container, while 2, for
                // example, shows it.
                boolean safeUnboxHolidayCount0 = ViewDataBinding.safeUnbox(holidayCount)
                        > 0;
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= safeUnboxHolidayCount0 ?
                            0x10L :
                            0x8L;
                }

                machExampleExplorerViewBindingsStringToGoneHolidayCount0 = safeUnboxHolidayCount0 ?
                        View.VISIBLE :
                        View.GONE;
            }
            // The count picks the plural form and the country is the format argument; with a null
            // count the quantity is 0.
            titleTextResourcesGetQuantityStringRplurals1 = titleText.getResources().getQuantityString(
                    R.plurals.holidays_description, ViewDataBinding.safeUnbox(holidayCount), holidayCount0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetQuantityStringRplurals1);
        }
        // 0x5 means only a count change or a full invalidate touches visibility, so a change to
        // the country alone leaves it as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.holidaysContainer.setVisibility(machExampleExplorerViewBindingsStringToGoneHolidayCount0);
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
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setCountry(String holidayCountry) {
        this.holidayCountry = holidayCountry;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 18 and 60 go to property-change listeners; setVariable handles no ids, so these setters
        // are the only way in.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void setHolidayCount(Integer holidayCount) {
        this.holidayCount = holidayCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(60);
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
