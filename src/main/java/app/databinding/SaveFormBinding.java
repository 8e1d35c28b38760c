/*
 * Binds a save form with 11 slots. Slots 2 to 10 are views with ids only, the dropdown in slot 9
 * and the save button in slot 10 go to the superclass, and the scroll view in slot 1 is the only
 * view with a bound value. executeBindings sets that scroll view's visibility whenever bit 0x2 or
 * 0x4 is dirty, and invalidateAll marks 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;

public final class SaveFormBinding extends DropdownFormBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The only view whose state executeBindings changes.
     */
    public final ScrollView mboundView1;

    static {
        SaveFormBinding.sViewsWithIds.put(R.id.appbarlayout, 2);
        SaveFormBinding.sViewsWithIds.put(R.id.collapsingtoolbarlayout, 3);
        SaveFormBinding.sViewsWithIds.put(R.id.toolbar, 4);
        SaveFormBinding.sViewsWithIds.put(R.id.main_img, 5);
        SaveFormBinding.sViewsWithIds.put(R.id.main_info_txt, 6);
        SaveFormBinding.sViewsWithIds.put(R.id.sub_info_txt, 7);
        SaveFormBinding.sViewsWithIds.put(R.id.textInputLayout, 8);
        SaveFormBinding.sViewsWithIds.put(R.id.days_spinner, 9);
        SaveFormBinding.sViewsWithIds.put(R.id.save_btn, 10);
    }

    public SaveFormBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, SaveFormBinding.sViewsWithIds));
    }

    private SaveFormBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 9 becomes the dropdown and slot 10 becomes the save button held by the superclass.
        super(dataBindingComponent, view, (AutoCompleteTextView) array[9], (MaterialButton) array[10]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (ScrollView)array[1]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x6 covers bit 0x2 and bit 0x4; bit 0x4 is the one set by invalidateAll.
        final long n = mDirtyFlags & 0x6L;
        int visibility = 0;
        if (n != 0L) {
            // safeUnbox of a null Boolean yields false, so boolean1 is false here.
            final boolean boolean1 = ViewDataBinding.safeUnbox((Boolean)null);
            if (n != 0L) {
                long n2;
                if (boolean1) {
                    n2 = 16L;
                }
                else {
                    n2 = 8L;
                }
                mDirtyFlags |= n2;
            }
            // Because boolean1 is false, visibility keeps its value of 0 and the scroll view is
            // set VISIBLE.
            if (boolean1) {
                visibility = 8;
            }
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.mboundView1.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits count.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask, so the next pass sets the scroll view's
            // visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }


    /**
     * With no variables handled here, a generic set through this method reports the id as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
