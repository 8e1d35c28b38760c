/*
 * Abstract binding for one partner entry: title, price text and logo in a ConstraintLayout, with a
 * Partner and a separate title string as variables that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.affiliate.Partner;

/**
 * Unlike its sibling bindings, it declares no DEFAULT_VALUE constant and tracks no observable
 * fields, so content is pushed through setTitle and setPartner.
 */
public abstract class PartnerItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout container;
    public final ImageView logoImage;
    public final TextView priceText;
    public Partner partner;
    public String title;

    public PartnerItemBinding(Object bindingComponent, View view, TextView titleText, ConstraintLayout container, ImageView logoImage, TextView priceText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.container = container;
        this.logoImage = logoImage;
        this.priceText = priceText;
    }

    public abstract void setTitle(String title);

    public abstract void setPartner(Partner partner);
}
