/*
 * Fills a place tile's image and four text views from a PlaceItem. setTile stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under a lock, then reads the item's image URL, price, name, sub info and type info and pushes
 * them to the views. A null tile pushes nulls, which clears every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewBindingsKt;
import app.events.coroutines.PlaceItem;
import uk.co.dalnovan.R;

public final class PlaceItemBindingImpl extends TileBinding {

    /**
     * Only the card view needs an id lookup, at slot 6. Slots 0 to 5 are the root layout and the
     * five bound views handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
    }
    public long mDirtyFlags = -1L;

    public PlaceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PlaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once the views are held.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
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
        PlaceItem item = this.tile;
        // Bit 0x1 is a new tile and 0x2 is a full rebind; either one redoes all five views.
        long tileFlags = dirtyFlags & 0x3L;
        String itemImage = null;
        String itemSubInfo;
        Float tilePrice;
        String tileTypeInfo;
        String tileName;

        if (tileFlags != 0L && item != null) {
            itemImage = item.getImageUrl();
            itemSubInfo = item.getSubInfo();
            tilePrice = item.getPrice();
            tileTypeInfo = item.getTypeInfo();
            tileName = item.getName();
        }
        else {
            // Reached on a null tile or when no bit is set. In the second case the nulls are never
            // used, because no view is touched.
            itemSubInfo = null;
            tilePrice = null;
            tileName = null;
            tileTypeInfo = null;
        }
        if (tileFlags != 0L) {
            ViewBindingsKt.setImageFromName(this.image, itemImage);
            // The price goes into titleText and the name into subtitleText. The FALSE argument is
            // passed to setPriceText for every tile.
            ViewBindingsKt.setPriceText(this.titleText, tilePrice, Boolean.FALSE);
            TextViewBindingAdapter.setText(this.subtitleText, tileName);
            TextViewBindingAdapter.setText(this.footerText, itemSubInfo);
            TextViewBindingAdapter.setText(this.badgeText, tileTypeInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2, which executeBindings still treats as a rebind of
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTile(PlaceItem Tile) {
        this.tile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 26 is the same variable id that setVariable maps to setTile.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 26) {
            setTile((PlaceItem) variable);
            return true;
        }
        return false;
    }

}
