/*
 * Declares the view and variable holders for the partner layout, with binding code supplied by
 * subclasses. The constructor stores eight views and passes 0 to the base class, so no fields are
 * observed at this level. The four variables live in the m-prefixed fields. Subclasses implement
 * the abstract setters, and the getters only return whatever those fields hold, which is null
 * until a setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.affiliate.Partner;

public abstract class AffiliateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton button;

    public final TextView titleView;

    public final CardView card;

    public final LinearLayout infoLayout;

    public final TextView subtitleView;

    public final ConstraintLayout rootLayout;

    public final TextView descriptionView;

    public final TextView footerView;

    public Partner mPartner;

    public String mPartnerName;

    public String mPartnerDescription;

    public String mPartnerUrl;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subtitleText, container, description and footer parameters are stored in subtitleView,
     * rootLayout, descriptionView and footerView. The final 0 tells the base binding that this
     * layer observes no fields.
     */
    public AffiliateBinding(Object bindingComponent, View root, MaterialButton button, TextView titleView, CardView card, LinearLayout infoLayout, TextView subtitleText, ConstraintLayout container, TextView description, TextView footer) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleView = titleView;
        this.card = card;
        this.infoLayout = infoLayout;
        this.subtitleView = subtitleText;
        this.rootLayout = container;
        this.descriptionView = description;
        this.footerView = footer;
    }

    /**
     * The four abstract setters are where a subclass assigns the matching m-field, so the getters
     * below depend on subclasses doing that.
     */
    public abstract void setPartnerDescription(String arg1);

    public abstract void setPartnerName(String arg1);

    public abstract void setPartnerUrl(String arg1);

    public abstract void setPartner(Partner arg1);

    public Partner getPartner() {
        return mPartner;
    }

    public String getPartnerName() {
        return mPartnerName;
    }

    public String getPartnerDescription() {
        return mPartnerDescription;
    }

    public String getPartnerUrl() {
        return mPartnerUrl;
    }

}
