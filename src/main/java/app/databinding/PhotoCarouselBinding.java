/*
 * Gives a photo carousel card typed references to its views. The constructor stores the views
 * found by a subclass's view mapping. The three variables, a PathEvent model and two Boolean
 * switches, are set only through abstract setters that a subclass implements, and those setters
 * decide how they affect the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

import timeline.PathEvent;

public abstract class PhotoCarouselBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final TextView titleText;

    public final RecyclerView photoList;

    public final CircleIndicator2 pageIndicator;

    public final View indicatorContainer;

    public final View carouselContainer;

    public final CardView card;

    public final TextView emptyText;

    public final ImageView emptyIcon;

    public final TextView countText;

    public final View emptyContainer;

    public final TextView moreText;

    public final View moreButton;

    public PathEvent model;

    /**
     * A boxed Boolean, so a setter can receive null as well as true or false.
     */
    public Boolean showIndicator;

    public Boolean showEmpty;

    public PhotoCarouselBinding(final Object request, final View root, final TextView titleText, final RecyclerView photoList, final CircleIndicator2 pageIndicator, final View indicatorContainer, final View carouselContainer, final CardView card, final TextView emptyText, final ImageView emptyIcon, final TextView countText, final View emptyContainer, final TextView moreText, final View moreButton) {
        // Reserves no local observable-field slots, so nothing reports changes to this binding
        // through onFieldChange.
        super(request, root, 0);

        this.titleText = titleText;
        this.photoList = photoList;
        this.pageIndicator = pageIndicator;
        this.indicatorContainer = indicatorContainer;
        this.carouselContainer = carouselContainer;
        this.card = card;
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
        this.countText = countText;
        this.emptyContainer = emptyContainer;
        this.moreText = moreText;
        this.moreButton = moreButton;
    }

    public abstract void setShowIndicator(Boolean showIndicator);

    public abstract void setShowEmpty(Boolean showEmpty);

    public abstract void setModel(PathEvent model);
}
