/*
 * Holds the view handles for one discovery card and three bindable values: the discovery and two
 * Boolean flags. The views include a title, subtitle, image, badge, count and distance text. The
 * constructor keeps views found in the inflated layout, and the abstract setters leave storing and
 * applying the values to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.place.Discovery;

public abstract class DiscoveryItemBinding extends ViewDataBinding {

    public static final int defaultFlags;

    public Boolean featured;

    public Boolean visited;

    public Discovery discovery;

    public final TextView title;

    public final View photoFrame;

    public final View overlay;

    public final View shadow;

    public final ImageView image;

    public final CardView card;

    public final TextView subtitle;

    public final ImageView badgeImage;

    public final TextView countText;

    public final TextView distanceText;

    public final View divider;

    static {
        defaultFlags = 0;
    }

    /**
     * The 0 passed to super means this level observes no local fields; each view argument is kept
     * as a final field.
     */
    public DiscoveryItemBinding(Object bindingComponent, View root, TextView title, View photoFrame, View overlay, View shadow, ImageView image, CardView card, TextView subtitle, ImageView badgeImage, TextView countText, TextView distanceText, View divider) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.photoFrame = photoFrame;
        this.overlay = overlay;
        this.shadow = shadow;
        this.image = image;
        this.card = card;
        this.subtitle = subtitle;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.distanceText = distanceText;
        this.divider = divider;
    }

    public abstract void setDiscovery(Discovery discovery);

    public abstract void setFeatured(Boolean featured);

    public abstract void setVisited(Boolean visited);
}
