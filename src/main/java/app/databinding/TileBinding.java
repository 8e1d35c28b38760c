/*
 * Abstract data-binding base for a tile with an image and four text views (title, subtitle, footer
 * and badge), bound to a PlaceItem that subclasses receive through setTile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.coroutines.PlaceItem;

public abstract class TileBinding extends ViewDataBinding
{
    public static final int TILE_VARIABLE_ID;
    public final TextView badgeText;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView titleText;
    /**
     * Starts null and is not final; this class never writes it.
     */
    public PlaceItem tile;

    /**
     * The parameter order (image, title, subtitle, footer, badge) differs from the field order.
     * Every parameter after the image is a TextView, so passing two of them in swapped order still
     * compiles.
     */
    public TileBinding(final Object o, final View view, final ImageView image, final TextView titleText, final TextView subtitleText, final TextView footerText, final TextView badgeText) {
        super(o, view, 0);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    public abstract void setTile(final PlaceItem p0);

    static {
        TILE_VARIABLE_ID = 0;
    }
}
