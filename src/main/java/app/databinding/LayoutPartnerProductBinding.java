/*
 * Abstract binding for a partner product row with a logo, a name and a description inside a
 * ConstraintLayout container. It holds the Partner to display, which subclasses set through
 * setPartner. The 0 passed to the base class reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.affiliate.Partner;

public abstract class LayoutPartnerProductBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final TextView descriptionText;
    public final ImageView logoImage;
    public final TextView nameText;

    public final ConstraintLayout container;

    /**
     * Holds the value last given to setPartner; the setter is left to subclasses.
     */
    public Partner partner;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * by constructor position.
     */
    public LayoutPartnerProductBinding(Object bindingComponent, View root, TextView nameText, ConstraintLayout container, ImageView logoImage, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.container = container;
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;
    }

    public abstract void setPartner(Partner partner);
}
