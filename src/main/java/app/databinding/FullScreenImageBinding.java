package app.databinding;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * View binding of a single image in its container: fragment_full_screen_image (a CardView around
 * fullscreen_img) and list_item_image_caption (a ConstraintLayout around img).
 */
public final class FullScreenImageBinding {
    public final ViewGroup root;
    public final ImageView image;

    public FullScreenImageBinding(ViewGroup root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
