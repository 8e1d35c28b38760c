/*
 * Abstract data-binding base for a product card: it keeps the title, image, subtitle, rating bar,
 * review count and price views passed in by a concrete subclass, plus the product those views
 * show, which subclasses receive through setProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;

public abstract class ProductCardBinding extends ViewDataBinding {
    public static final int PRODUCT_VARIABLE_ID;
    public final TextView titleText;
    
    public final ImageView image;
    
    public final TextView subtitleText;
    
    public final RatingBar ratingBar;
    
    public final TextView reviewCountText;
    
    public final TextView priceText;
    /**
     * Starts null and is not final; this class never writes it.
     */
    public ThingsToDoProduct product;

    static {
        PRODUCT_VARIABLE_ID = 0;
    }
    
    public ProductCardBinding(final Object o, final View view, final TextView titleText, final ImageView image, final TextView subtitleText, final RatingBar ratingBar, final TextView reviewCountText, final TextView priceText) {
        // The 0 given to ViewDataBinding is the local observable field count, so the card observes
        // no fields.
        super(o, view, 0);
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
        this.ratingBar = ratingBar;
        this.reviewCountText = reviewCountText;
        this.priceText = priceText;
    }
    
    public abstract void setProduct(final ThingsToDoProduct p0);
}
