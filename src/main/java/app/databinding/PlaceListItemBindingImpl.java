/*
 * Binds a place item and a selected flag to a list row: title, secondary text, a maki icon or an
 * image, and a points label. setItem() and setSelected() record dirty bits and request a rebind.
 * executeBindings() takes the bits, derives visibilities and strings, and writes only the views
 * those bits cover. The points label shows only for a selected item with non-zero points, and icon
 * versus image visibility depends on whether the item is a landmark.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import app.location.utils.LocationUtilsKt;
import app.location.utils.PlaceItem;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;

public final class PlaceListItemBindingImpl extends PlaceListItemBinding {

    /**
     * Only img_holder needs an id lookup, at slot 6; the constructor reads the remaining views
     * from slots 0 to 5 of the seven-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks selected, 0x2 item and 0x4 a full refresh; starting at -1 keeps
     * hasPendingBindings() true before the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_holder, 6);
    }

    public PlaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3]);
        CardView imageHolder = (CardView) bindings[6];
        actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        actionIcon.setTag(null);
        titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find it from the view; invalidateAll() comes after so the first pass sees a fully built
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, which drops earlier bits but still passes both the 0x6
            // and 0x7 masks in executeBindings(), so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(PlaceItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under one lock, so a setter that runs during binding leaves a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean jSelectionIsActive = this.selected;
        PlaceItem item = this.item;
        String jproFormatViewLocationsString = null;
        Integer lFlag = null;
        int jItemActiveVisibleView = 0;
        int jItemPlaceVisible;
        int jIconVisible;
        boolean jPointsBooleanFalse;
        boolean jPointsBooleanTrue;
        String lItemLabelTitle;
        String lItemSecondaryText;
        String lItemLabelImageUrl;
        if ((dirtyFlags & 0x7L) != 0) {
            long dirtyItem = dirtyFlags & 0x6L;
            // A selection-only change (bit 0x1) skips this branch: text, images and icon/image
            // visibility keep their previous values, and only the points label visibility is
            // recomputed.
            if (dirtyItem != 0) {
                DiscoveryType lItemTypeDiscovery;
                if (item != null) {
                    lItemLabelTitle = item.getTitle();
                    lItemTypeDiscovery = item.getDiscoveryType();
                    lItemLabelImageUrl = item.getMakiIcon();
                    lItemSecondaryText = item.getSecondaryText();
                } else {
                    lItemTypeDiscovery = null;
                    lItemLabelTitle = null;
                    lItemLabelImageUrl = null;
                    lItemSecondaryText = null;
                }

                // A null item has no type, so it counts as non-landmark: icon hidden, image shown.
                boolean jItemTypeLandmark = lItemTypeDiscovery == DiscoveryType.LANDMARK;

                if (dirtyItem != 0) {
                    if (jItemTypeLandmark) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }

                // landmarks show the maki icon instead of the image
                jItemPlaceVisible = jItemTypeLandmark ? View.GONE : View.VISIBLE;
                jIconVisible = jItemTypeLandmark ? View.VISIBLE : View.GONE;
            } else {
                lItemLabelTitle = null;
                lItemLabelImageUrl = null;
                lItemSecondaryText = null;
                jItemPlaceVisible = 0;
                jIconVisible = 0;
            }
            if (item != null) {
                lFlag = item.getPoints();
            } else {
                lFlag = null;
            }
            // Points are read whenever any bit is set, even for a selection-only change, because
            // the label visibility below needs them.
            jPointsBooleanFalse = lFlag != null;

            if ((dirtyFlags & 0x7L) != 0) {
                if (jPointsBooleanFalse) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                Resources resources = titleText.getResources();
                jPointsBooleanTrue = true;
                // lFlag can be null here for an item without points; the text is still set, but
                // the visibility logic below hides the label in that case.
                jproFormatViewLocationsString = resources.getString(R.string.plus_points, lFlag);
            } else {
                jPointsBooleanTrue = true;
            }
        } else {
            jPointsBooleanTrue = true;
            lItemSecondaryText = null;
            jproFormatViewLocationsString = null;
            lItemLabelTitle = null;
            lItemLabelImageUrl = null;
            jItemPlaceVisible = 0;
            jIconVisible = 0;
            jPointsBooleanFalse = false;
        }
        // Bit 0x10 is set just above only for non-null points, and safeUnbox turns null into 0, so
        // this clears the flag for missing or zero points.
        if ((dirtyFlags & 0x10L) == 0 || ViewDataBinding.safeUnbox(lFlag) == 0) {
            jPointsBooleanTrue = false;
        }
        long dirtyPoints = dirtyFlags & 0x7L;
        if (dirtyPoints != 0) {
            if (!jPointsBooleanFalse) {
                jPointsBooleanTrue = false;
            }
            if (dirtyPoints != 0) {
                if (jPointsBooleanTrue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            jPointsBooleanTrue = false;
        }
        boolean jLandmarkActive;
        // Bit 0x400 is set only when points passed both checks, so selected is read only then;
        // safeUnbox maps a null selected to false.
        if ((dirtyFlags & 0x400L) != 0) {
            jLandmarkActive = ViewDataBinding.safeUnbox(jSelectionIsActive);
        } else {
            jLandmarkActive = false;
        }
        long dirtySelection = dirtyFlags & 0x7L;
        if (dirtySelection != 0) {
            if (!jPointsBooleanTrue) {
                jLandmarkActive = false;
            }
            if (dirtySelection != 0) {
                if (jLandmarkActive) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Worked case: points 5 with selected true keep the label at its initial 0, which is
            // VISIBLE; points 0 or null, or selected false or null, give GONE.
            if (!jLandmarkActive) {
                jItemActiveVisibleView = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, lItemSecondaryText);
            this.iconImage.setVisibility(jIconVisible);
            ImageView iconView = this.iconImage;
            Context context = iconView.getContext();
            iconView.setImageDrawable(LocationUtilsKt.getLocationDrawable(context, lItemLabelImageUrl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, lItemLabelTitle);
            this.actionIcon.setVisibility(jItemPlaceVisible);
            ImageView imageView = this.actionIcon;
            // A null item leaves the image untouched rather than clearing it.
            if (item != null) {
                if (item instanceof Discovery) {
                    Discovery discovery = (Discovery) item;
                    // countries load their image by id
                    if (discovery.getDiscoveryType() == DiscoveryType.COUNTRY) {
                        ViewBindingsKt.setLocationImage(imageView, discovery.getId());
                    } else {
                        ViewBindingsKt.setLocationImage(imageView, item.getImgUrl());
                    }
                } else {
                    ViewBindingsKt.setLocationImage(imageView, item.getImgUrl());
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jproFormatViewLocationsString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so toggling selected alone still shows or hides the points
            // label.
            this.titleText.setVisibility(jItemActiveVisibleView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
