/*
 * Binds a FullTour and a TripViewModel to a scrolling tour detail screen that has images, texts,
 * ratings, prices, a book button and status or progress views. setTour and setViewModel each store
 * their value, set a dirty bit and request a rebind. The view model's tourResult LiveData is
 * registered as local field 0, so onFieldChange marks bit 0 when its value changes.
 * executeBindings snapshots and clears the flags under the lock and then updates the views in
 * groups: the tour bits (mask 0xc) drive the content views, the view-model bits (mask 0xb) drive
 * the status layout, and any low bit (mask 0xf) drives the progress-linked layout. Bits above 0xf
 * are set only on the local copy to record which branch each condition took, and 0x80000, set when
 * the tour is null, is the only one read back.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import app.adapters.ViewBindingsKt;
import app.repo.ApiResult;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.model.tour.product.Itinerary;
import uk.co.dalnovan.model.tour.shared.Operator;
import uk.co.dalnovan.model.tour.shared.Prices;
import uk.co.dalnovan.model.tour.shared.Ratings;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TourDetailBindingImpl extends TourDetailBinding {

  /**
   * Maps ten view ids to slots 18 to 27 of the 28-slot array, and mapBindings fills the remaining
   * slots from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  // bit 0: tour result, bit 1: view model, bit 2: tour, bit 3: rebind all
  public long mDirtyFlags;

  /**
   * The views in slots 1, 2, 3, 8, 12, 14 and 17 are kept in this class's own fields, and the
   * superclass receives the rest.
   */
  public final LinearLayout statusLayout;

  public final TextView descriptionText;

  public final TextView accommodationRatingText;

  public final TextView disclaimerText;

  public final ConstraintLayout priceContainer;

  public final TextView ratingLabel;

  /**
   * This layout's visibility follows the progress state, not the ratings flag.
   */
  public final LinearLayout ratingsLayout;

  public final TextView overallRatingText;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_content, 18);
    sViewsWithIds.put(R.id.info_holder, 19);
    sViewsWithIds.put(R.id.img_holder, 20);
    sViewsWithIds.put(R.id.info_list, 21);
    sViewsWithIds.put(R.id.chip_group, 22);
    sViewsWithIds.put(R.id.itinerary_recycler, 23);
    sViewsWithIds.put(R.id.inclusions_recycler, 24);
    sViewsWithIds.put(R.id.accommodation_recycler, 25);
    sViewsWithIds.put(R.id.image_recycler, 26);
    sViewsWithIds.put(R.id.visa_fragment, 27);
  }

  /**
   * mapBindings walks the view tree once and returns 28 slots, with the NestedScrollView root at
   * slot 0.
   */
  public TourDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private TourDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order differs from slot order, so any change to the layout's slots
    // must update both these casts and the field assignments below.
    super(bindingComponent, root, (RecyclerView) bindings[25], (ChipGroup) bindings[22],
        (RecyclerView) bindings[26], (ImageView) bindings[4], (RecyclerView) bindings[24],
        (ConstraintLayout) bindings[19], (RecyclerView) bindings[21], (RecyclerView) bindings[23],
        (TextView) bindings[5], (RatingBar) bindings[7], (FragmentContainerView) bindings[16],
        (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10],
        (TextView) bindings[11], (MaterialButton) bindings[13]);
    // Starts with every bit set until invalidateAll narrows it to 0x8.
    mDirtyFlags = -1;
    heroImage.setTag(null);
    titleText.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.statusLayout = (LinearLayout) bindings[1];
    statusLayout.setTag(null);
    this.descriptionText = (TextView) bindings[12];
    descriptionText.setTag(null);
    this.accommodationRatingText = (TextView) bindings[14];
    accommodationRatingText.setTag(null);
    this.ratingLabel = (TextView) bindings[15];
    ratingLabel.setTag(null);
    this.disclaimerText = (TextView) bindings[17];
    disclaimerText.setTag(null);
    this.ratingsLayout = (LinearLayout) bindings[2];
    ratingsLayout.setTag(null);
    this.priceContainer = (ConstraintLayout) bindings[3];
    priceContainer.setTag(null);
    this.overallRatingText = (TextView) bindings[8];
    overallRatingText.setTag(null);
    ratingBar.setTag(null);
    fragmentHolder.setTag(null);
    ageText.setTag(null);
    durationText.setTag(null);
    locationText.setTag(null);
    priceText.setTag(null);
    bookButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 alone forces a full rebind, because every group mask in executeBindings (0xb, 0xc and
      // 0xf) includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the tourResult LiveData registered in executeBindings, with field id 0
    // counts as a change. It sets bit 0 so the next pass re-reads the result, and returning true
    // lets ViewDataBinding request that pass.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(TripViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Bit 0x2 makes the next pass re-read tourResult from the new view model and register it in
    // place of the old one.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public final void setTour(FullTour Tour) {
    this.tour = Tour;
    // Bit 0x4 selects the tour group (mask 0xc) and the progress group (mask 0xf) but not the
    // status layout.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripViewModel viewModel = this.viewModel;
    FullTour tour = this.tour;
    // 0xb covers bits 0, 1 and 3. A setTour call on its own (0x4) leaves this zero, so the status
    // layout keeps its visibility.
    long viewModelFlags = dirtyFlags & 0xbL;
    String disclaimer = null;
    int progressVisibility = 0;
    LiveData<?> tourResult;
    int statusVisibility;
    ApiResult tourResultValue;

    if (viewModelFlags != 0) {
      if (viewModel != null) {
        tourResult = viewModel.tourResult;
      }
      else {
        tourResult = null;
      }
      // Registers tourResult as local field 0. Passing null drops any earlier registration.
      updateLiveDataRegistration(0, tourResult);
      if (tourResult != null) {
        tourResultValue = (ApiResult) tourResult.getValue();
      }
      else {
        tourResultValue = null;
      }
      // instanceof is false for null, so a missing view model, a missing LiveData or a value that
      // is not yet set all count as no failure, and the status layout is hidden.
      boolean isFailure = tourResultValue instanceof ApiResult.Error;
      if (viewModelFlags != 0) {
        if (isFailure) {
            dirtyFlags |= 0x200000L;
        }
        else {
            dirtyFlags |= 0x100000L;
        }
      }
      statusVisibility = isFailure ? View.VISIBLE : View.GONE;
    }
    else {
      // This value is never applied, because the status layout is written only when viewModelFlags
      // is non-zero.
      statusVisibility = 0;
      tourResultValue = null;
      tourResult = null;
    }

    // These defaults stand when the tour is null: zeros, nulls and false, so all content views
    // still get a value.
    double priceBase = 0.0;
    double priceTotal = 0.0;
    boolean notDiscounted = false;
    int accommodationRatingVisibility = 0;
    int pricesVisibility = 0;
    int bookButtonVisibility = 0;
    boolean tourIsNull = false;
    int priceContainerVisibility = 0;
    int ratingsVisibility = 0;
    int discountVisibility = 0;
    String overallText = null;
    float overall = 0.0F;
    String fromToTxt = null;
    String photoUrl = null;
    String infoTxt = null;
    String discountTxt = null;
    String accommodationRatingTxt = null;
    String description = null;

    // Any low bit enters this block. The inner 0xc check limits the tour reads to passes where the
    // tour changed or everything did.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        List<Itinerary> itinerary = null;
        Ratings ratings = null;
        boolean hasDiscount = false;
        Operator operator = null;
        Prices prices = null;
        if (tour != null) {
          itinerary = tour.getItinerary();
          fromToTxt = tour.getFromToTxt();
          photoUrl = tour.getPhotoUrl();
          infoTxt = tour.getInfoTxt();
          discountTxt = tour.getDiscountTxt();
          accommodationRatingTxt = tour.getAccommodationRatingTxt();
          ratings = tour.getRatings();
          description = tour.getDescription();
          hasDiscount = tour.getHasDiscount();
          operator = tour.getOperator();
          prices = tour.getPrices();
        }
        if ((dirtyFlags & 0xcL) != 0) {
          if (hasDiscount) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }
        // A null itinerary counts as zero entries.
        int itineraryCount = itinerary != null ? itinerary.size() : 0;
        // Only a null text hides the accommodation rating, so an empty string still shows it.
        boolean hasAccommodationRating = accommodationRatingTxt != null;
        notDiscounted = !hasDiscount;
        discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
        boolean hasPrices = prices != null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (hasAccommodationRating) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (hasPrices) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // With no ratings object, overall stays 0.0 and shouldShow stays false, which hides every
        // rating view.
        boolean shouldShow = false;
        if (ratings != null) {
          overall = ratings.getOverall();
          shouldShow = ratings.getShouldShow();
        }
        if ((dirtyFlags & 0xcL) != 0) {
          if (shouldShow) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
        String operatorName = null;
        if (operator != null) {
          operatorName = operator.getName();
        }
        if (prices != null) {
          priceBase = prices.getPrice_base();
          priceTotal = prices.getPrice_total();
        }
        // More than two itinerary entries show the book button: three entries give VISIBLE, while
        // two or none give GONE.
        boolean longItinerary = itineraryCount > 2;
        accommodationRatingVisibility = hasAccommodationRating ? View.VISIBLE : View.GONE;
        pricesVisibility = hasPrices ? View.VISIBLE : View.GONE;
        // For example, 4.5f becomes "4.5". With no ratings it becomes "0.0", while the rating
        // views are hidden.
        overallText = String.valueOf(overall);
        ratingsVisibility = shouldShow ? View.VISIBLE : View.GONE;
        // Formats R.string.tour_disclaimer with the operator's name, which is null when the tour
        // or its operator is missing.
        disclaimer = disclaimerText.getResources().getString(R.string.tour_disclaimer, operatorName);
        if ((dirtyFlags & 0xcL) != 0) {
          if (longItinerary) {
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x4000L;
          }
        }
        bookButtonVisibility = longItinerary ? View.VISIBLE : View.GONE;
      }

      // This is computed for any low bit, not only for tour bits, because the progress state below
      // depends on it.
      tourIsNull = tour == null;
      if ((dirtyFlags & 0xcL) != 0) {
        if (tourIsNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      // 0x80000 is set only when the tour is null, and it gates the progress block below. With a
      // tour present that block is skipped and showProgress starts as false.
      if ((dirtyFlags & 0xfL) != 0) {
        if (tourIsNull) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      // With no tour the price container is GONE. The fallback 0 is never applied, because
      // priceContainer is written only in the 0xc group.
      priceContainerVisibility = (dirtyFlags & 0xcL) != 0 ? (tourIsNull ? View.GONE : View.VISIBLE) : 0;
    }

    boolean showProgress;
    // Reads tourResult again because the first block is skipped when only the tour changed. For
    // example, dirty 0x4 gives viewModelFlags 0 and leaves tourResult null. With a null view
    // model, tourResult keeps the null it already holds.
    if ((dirtyFlags & 0x80000L) != 0) {
      if (viewModel != null) {
        tourResult = viewModel.tourResult;
      }
      updateLiveDataRegistration(0, tourResult);
      boolean isFailure = (tourResult != null ? (ApiResult) tourResult.getValue() : tourResultValue) instanceof ApiResult.Error;
      if ((dirtyFlags & 0xbL) != 0) {
        if (isFailure) {
            dirtyFlags |= 0x200000L;
        }
        else {
            dirtyFlags |= 0x100000L;
        }
      }
      // Progress shows for any result other than an error, including when there is no result yet.
      showProgress = !isFailure;
    }
    else {
      showProgress = false;
    }

    // For example, with a null tour and an error result, isFailure is true and showProgress is
    // false, so progress is GONE while the status layout is VISIBLE.
    long allFlags = dirtyFlags & 0xfL;
    if (allFlags != 0) {
      // shown only while there is no tour and loading has not failed
      if (!tourIsNull) {
        showProgress = false;
      }
      if (allFlags != 0) {
        if (showProgress) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
      }
      progressVisibility = showProgress ? View.VISIBLE : View.GONE;
    }

    // All tour-derived views are written together and only when bit 2 or bit 3 is set, so a
    // LiveData change alone leaves them untouched.
    if ((dirtyFlags & 0xcL) != 0) {
         ViewBindingsKt.setImageFromName(this.heroImage, photoUrl);
         TextViewBindingAdapter.setText(this.titleText, fromToTxt);
         ViewBindingsKt.setTruncatedText(this.descriptionText, description);
         TextViewBindingAdapter.setText(this.accommodationRatingText, accommodationRatingTxt);
         this.accommodationRatingText.setVisibility(accommodationRatingVisibility);
         // The rating label, the overall text, the rating bar and the fragment holder all share
         // ratingsVisibility.
         this.ratingLabel.setVisibility(ratingsVisibility);
         TextViewBindingAdapter.setText(this.disclaimerText, disclaimer);
         this.priceContainer.setVisibility(priceContainerVisibility);
         TextViewBindingAdapter.setText(this.overallRatingText, overallText);
         this.overallRatingText.setVisibility(ratingsVisibility);
         androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, overall);
         this.ratingBar.setVisibility(ratingsVisibility);
         this.fragmentHolder.setVisibility(ratingsVisibility);
         TextViewBindingAdapter.setText(this.ageText, infoTxt);
         // durationText shows the discount text and is visible only when the tour has a discount.
         TextViewBindingAdapter.setText(this.durationText, discountTxt);
         this.durationText.setVisibility(discountVisibility);
         this.locationText.setVisibility(pricesVisibility);
         // locationText carries the total price and is visible only when the tour has prices.
         // priceText gets the base price together with notDiscounted, which is true when the tour
         // has no discount or is null.
         ViewBindingsKt.setPriceText(this.locationText, priceTotal, Boolean.TRUE);
         ViewBindingsKt.setFromPrice(this.priceText, priceBase, notDiscounted);
         this.bookButton.setVisibility(bookButtonVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {
         // VISIBLE only for an ApiResult.Error result, and GONE otherwise.
         this.statusLayout.setVisibility(statusVisibility);
    }
    if ((dirtyFlags & 0xfL) != 0) {
         // VISIBLE only when there is no tour and the result is not an error.
         this.ratingsLayout.setVisibility(progressVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
