/*
 * Shows up to three strings from a list as captions of three included layout_sentence_image
 * bindings, each with a fixed question as its sub-caption. setItems stores the list and sets dirty
 * bit 0x1. invalidateAll sets 0x2 and invalidates the includes. executeBindings snapshots and
 * clears the bits under a lock, pushes the captions, then executes each include.
 * hasPendingBindings also reports pending work in any include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.co.dalnovan.R;

public final class WeatherSummaryBindingImpl extends ItemListBinding {

    /**
     * Slot 1, a LinearLayout, hosts three layout_sentence_image includes at slots 2, 3 and 4. The
     * ids below take slots 5 to 11 of the 12-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] { "layout_sentence_image", "layout_sentence_image", "layout_sentence_image" },
            new int[] { 2, 3, 4 },
            new int[] { R.layout.layout_sentence_image, R.layout.layout_sentence_image, R.layout.layout_sentence_image });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.weather_container, 6);
        sViewsWithIds.put(R.id.img_holder, 7);
        sViewsWithIds.put(R.id.place_thumbnail_img, 8);
        sViewsWithIds.put(R.id.weather_temp_txt, 9);
        sViewsWithIds.put(R.id.sub_info_txt, 10);
        sViewsWithIds.put(R.id.see_breakdown_btn, 11);
    }
    public final ImageCaptionBinding mboundView2;
    public final ImageCaptionBinding mboundView3;
    public final ImageCaptionBinding mboundView4;
    /**
     * Bit 0x1 means a new list and 0x2 a full rebind. The starting value, with every bit set, is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WeatherSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WeatherSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (ImageCaptionBinding) bindings[2];
        // Routes each include's rebind requests through this binding, so all are executed in one
        // pass.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ImageCaptionBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ImageCaptionBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List<String> itemsValue = this.items;
        // Either bit redoes the captions; only 0x2 redoes the fixed sub-captions.
        long itemsFlags = dirtyFlags & 0x3L;
        String firstItem = null;
        String secondItem;
        String thirdItem;

        if (itemsFlags != 0L && itemsValue != null) {
            // getFromList returns null for an index past the end. A list of two strings therefore
            // leaves the third caption null, and a longer list shows only its first three.
            secondItem = ViewDataBinding.getFromList(itemsValue, 1);
            thirdItem = ViewDataBinding.getFromList(itemsValue, 2);
            firstItem = ViewDataBinding.getFromList(itemsValue, 0);
        }
        else {
            // A null list, or no caption bit, gives null for every caption; firstItem is already
            // null from its declaration.
            secondItem = null;
            thirdItem = null;
        }

        if (itemsFlags != 0L) {
            this.mboundView2.setCaption(firstItem);
            this.mboundView3.setCaption(secondItem);
            this.mboundView4.setCaption(thirdItem);
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            // These sub-captions never change, so they are set only on a full rebind.
            this.mboundView2.setSubCaption("Where & when will it be warmest?");
            this.mboundView3.setSubCaption("What'll be the top 3 coldest places?");
            this.mboundView4.setSubCaption("Where & when will it rain the most??");
        }

        // The includes run after their captions are set, so the new text shows in this same pass.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include may still need binding after this binding's own bits are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which both checks in executeBindings include,
                // so captions and sub-captions are all redone.
                mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, since its dirty bits are kept separately from these.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void setItems(List<String> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 36 is notified to observers of this binding. setVariable does not map that
        // id, so only this typed setter sets the list.
        notifyPropertyChanged(36);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
