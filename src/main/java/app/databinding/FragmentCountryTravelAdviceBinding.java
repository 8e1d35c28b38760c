/*
 * Holds references to the views of a country travel-advice screen, plus two bindable values: an
 * advice object and a status item. A concrete subclass implements the abstract setters. The
 * getters only read back mAdvice and mAdviceStatus, so they return null until something assigns
 * those fields. No observable fields are tracked, so the views change only when those setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.model.govcontent.GovMivaTec;
import lists.TravelStyleItem;

public abstract class FragmentCountryTravelAdviceBinding extends ViewDataBinding {
    public static final int COUNT = 0;
    public final FrameLayout contentFrame;
    public final TextView detailText;
    public final RecyclerView entriesRecycler;
    public final TextView footerText;
    public final ImageView heroImage;
    public final TextView lastUpdatedText;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView sourceText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;
    public final CardView warningCard;
    public final TextView warningText;
    /**
     * Null until assigned; getAdvice returns it as it stands.
     */
    public GovMivaTec mAdvice;
    public TravelStyleItem mAdviceStatus;

    public abstract void setAdvice(GovMivaTec govMivaTec);

    public abstract void setAdviceStatus(TravelStyleItem travelStyleItem);

    /**
     * The views arrive in a different order from the field declarations. Each parameter is matched
     * by position, so callers must pass the views in exactly this parameter order.
     */
    public FragmentCountryTravelAdviceBinding(Object _bindingComponent, View _root, ImageView heroImage2, TextView titleText2, FrameLayout contentFrame2, TextView subtitleText2, ConstraintLayout rootLayout2, TextView summaryText2, TextView detailText2, CardView warningCard2, TextView warningText2, RecyclerView entriesRecycler2, TextView lastUpdatedText2, TextView sourceText2, NestedScrollView scrollView2, TextView footerText2) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.heroImage = heroImage2;
        this.titleText = titleText2;
        this.contentFrame = contentFrame2;
        this.subtitleText = subtitleText2;
        this.rootLayout = rootLayout2;
        this.summaryText = summaryText2;
        this.detailText = detailText2;
        this.warningCard = warningCard2;
        this.warningText = warningText2;
        this.entriesRecycler = entriesRecycler2;
        this.lastUpdatedText = lastUpdatedText2;
        this.sourceText = sourceText2;
        this.scrollView = scrollView2;
        this.footerText = footerText2;
    }

    public GovMivaTec getAdvice() {
        return mAdvice;
    }

    public TravelStyleItem getAdviceStatus() {
        return mAdviceStatus;
    }

}
