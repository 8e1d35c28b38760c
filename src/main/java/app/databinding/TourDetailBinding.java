/*
 * Abstract binding for a tour detail screen with a hero image, a title, rating, price, duration,
 * location and age texts, a tag chip group, gallery, inclusion, review, date and plan lists, a
 * fragment holder and a book button. It holds a FullTour and a TripViewModel, each set through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class TourDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final TextView ageText;
    public final MaterialButton bookButton;
    public final TextView durationText;
    public final RecyclerView galleryList;
    public final RecyclerView inclusionList;
    public final ConstraintLayout contentLayout;
    public final FragmentContainerView fragmentHolder;
    public final ImageView heroImage;
    public final TextView locationText;
    public final TextView priceText;
    public final RatingBar ratingBar;
    public final RecyclerView reviewList;
    public final TextView titleText;
    public final ChipGroup tagGroup;
    public final RecyclerView dateList;
    public final RecyclerView planList;


    /**
     * These hold the values last given to setTour and setViewModel.
     */
    public FullTour tour;
    public TripViewModel viewModel;

    /**
     * The parameter order differs from the field order, so subclasses must match views to
     * positions exactly; several parameters share the RecyclerView and TextView types, and a swap
     * would still compile.
     */
    public TourDetailBinding(Object bindingComponent, View root, RecyclerView galleryList, ChipGroup tagGroup, RecyclerView reviewList, ImageView heroImage, RecyclerView dateList, ConstraintLayout contentLayout, RecyclerView planList, RecyclerView inclusionList, TextView titleText, RatingBar ratingBar, FragmentContainerView fragmentHolder, TextView priceText, TextView durationText, TextView locationText, TextView ageText, MaterialButton bookButton) {
        // Reserves one slot for an observable field or LiveData registration.
        super(bindingComponent, root, 1);
        this.galleryList = galleryList;
        this.tagGroup = tagGroup;
        this.reviewList = reviewList;
        this.heroImage = heroImage;
        this.dateList = dateList;
        this.contentLayout = contentLayout;
        this.planList = planList;
        this.inclusionList = inclusionList;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.fragmentHolder = fragmentHolder;
        this.priceText = priceText;
        this.durationText = durationText;
        this.locationText = locationText;
        this.ageText = ageText;
        this.bookButton = bookButton;
    }

    public abstract void setTour(FullTour tour);

    public abstract void setViewModel(TripViewModel viewModel);
}
