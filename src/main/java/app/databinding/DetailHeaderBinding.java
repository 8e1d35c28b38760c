/*
 * Abstract binding for a detail header with title, subtitle, date, price and duration texts, an
 * image and a divider. One TravelStyleItem variable drives it, and a subclass pushes that item
 * into these views through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lists.TravelStyleItem;

public abstract class DetailHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final ImageView imageView;
    public final TextView priceText;
    public final TextView durationText;
    public TravelStyleItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The seven views must be passed in this order: a subclass that swaps two TextView arguments
     * still compiles but fills the wrong fields.
     */
    public DetailHeaderBinding(Object bindingComponent, View view, View divider, TextView titleText, TextView subtitleText, TextView dateText, ImageView imageView, TextView priceText, TextView durationText) {
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.durationText = durationText;
    }

    public abstract void setItem(TravelStyleItem item);
}
