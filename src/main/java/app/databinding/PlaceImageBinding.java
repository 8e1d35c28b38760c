/*
 * Gives a place photo item typed references to three text views and an image view, plus an
 * ExpertFeature variable that a subclass binds through setPhoto.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.expert2.ExpertFeature;

public abstract class PlaceImageBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final TextView nameText;

    public final ImageView photoImage;

    public final TextView ratingText;

    public final TextView countText;

    public ExpertFeature photo;

    public PlaceImageBinding(final Object request, final View root, final TextView nameText, final ImageView photoImage, final TextView ratingText, final TextView countText) {
        // Reserves 0 observable-field slots, so this binding watches nothing itself.
        super(request, root, 0);

        this.nameText = nameText;
        this.photoImage = photoImage;
        this.ratingText = ratingText;
        this.countText = countText;
    }

    public abstract void setPhoto(ExpertFeature photo);
}
