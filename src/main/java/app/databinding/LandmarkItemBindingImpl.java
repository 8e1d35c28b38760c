/*
 * Binds a NearbyLandmark to a card of texts, an image and a rating bar. setLandmark stores the
 * landmark, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads the
 * landmark's image name, importance, rating, description and title and writes them to the views. A
 * null landmark yields null texts, a zero rating, the text "0" and a hidden nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public final class LandmarkItemBindingImpl extends LandmarkBinding {

    /**
     * Slot 6 is located by the foreground_view id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public final ImageView image;

    static {
        sViewsWithIds.put(R.id.foreground_view, 6);
    }

    public LandmarkItemBindingImpl(final DataBindingComponent bindings, final View root) {
        // Seven slots: the CardView root at 0, the image at 1, the four base-class views at 2 to 5
        // and the id-mapped view at 6.
        this(bindings, root, mapBindings(bindings, root, 7, null, sViewsWithIds));
    }

    private LandmarkItemBindingImpl(final DataBindingComponent bindings, final View root, final Object[] views) {
        super(bindings, root,
                (TextView) views[3],
                (TextView) views[2],
                (RatingBar) views[4],
                (TextView) views[5]);

        dirtyFlags = -1L;

        nameText.setTag(null);
        ((CardView) views[0]).setTag(null);
        // The image view is kept in this class rather than the base class and is passed to
        // setImageFromName on each bind.
        image = (ImageView) views[1];
        image.setTag(null);
        distanceText.setTag(null);
        ratingBar.setTag(null);
        descriptionText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void setLandmark(final NearbyLandmark landmark) {
        this.mLandmark = landmark;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final NearbyLandmark landmark = this.mLandmark;

        String image = null;
        String title = null;
        String details = null;
        String ratingText = null;
        float rating = 0.0F;
        Integer importance = null;
        int imgVis = 0;

        if ((dirtyFlags & 3L) != 0L) {
            if (landmark != null) {
                image = landmark.getImgUrl();
                importance = landmark.getImportance();
                rating = landmark.getRandomRating();
                details = landmark.getDescription();
                title = landmark.getTitle();
            }

            // safeUnbox turns a null importance into 0, so a missing landmark still produces the
            // text "0", while an importance of 7 gives "7".
            ratingText = String.valueOf(safeUnbox(importance));

            // nameText is hidden (8) when there is no description; otherwise it keeps 0, visible.
            imgVis = details == null ? 8 : imgVis;

            dirtyFlags = details == null
                    ? (dirtyFlags | 0x8L) : (dirtyFlags | 0x4L);
        }

        if ((dirtyFlags & 3L) != 0L) {
            nameText.setVisibility(imgVis);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The description fills nameText, the title fills distanceText and the importance
            // string fills descriptionText. The rating bar gets 0.0 when the landmark is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, details);
            ViewBindingsKt.setImageFromName(this.image, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceText, title);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, rating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, ratingText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
