/*
 * Declares the views and variables of a plan list row that shows a trip or a tour with a mini map,
 * rating, price, duration, review, address and phone lines. It holds no binding logic: a concrete
 * subclass fills the variables through the three abstract setters and updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.tour.model.Tour;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

public abstract class ListItemPlanWithMapBinding extends ViewDataBinding {
  /**
   * Set to zero here; nothing in this class reads it.
   */
  public static final int DEFAULT_FLAGS;

  // variables
  public Boolean mShowDetails;
  public Trip mTrip;
  public Tour mTour;

  // views
  public final View holderView;
  public final TextView titleText;
  public final TextView dateText;
  public final MiniMapView miniMap;
  public final RatingBar ratingBar;
  public final TextView priceText;
  public final TextView durationText;
  public final TextView reviewText;
  public final TextView addressText;
  public final TextView phoneText;

  /**
   * Nothing in this class writes these unprefixed fields or the m-prefixed ones above; which set a
   * subclass fills is up to its setters.
   */
  public Tour tour;
  public Trip trip;
  public Boolean showDetails;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Views in the order of the row's binding slots 10, 4, 2, 1, 6, 5, 3, 8, 9, 7.
   */
  public ListItemPlanWithMapBinding(
      final Object _bindingComponent, final View _root, final View holderView, final TextView titleText,
      final TextView dateText, final MiniMapView miniMap, final RatingBar ratingBar,
      final TextView priceText, final TextView durationText, final TextView reviewText,
      final TextView addressText, final TextView phoneText) {
    // Zero local fields means the row observes no LiveData, so a changed Trip or Tour must be
    // passed in again through the setters.
    super(_bindingComponent, _root, 0);
    this.holderView = holderView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.miniMap = miniMap;
    this.ratingBar = ratingBar;
    this.priceText = priceText;
    this.durationText = durationText;
    this.reviewText = reviewText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  /**
   * The parameter is a boxed Boolean, so callers can pass null; handling it is left to the
   * implementation.
   */
  public abstract void setShowDetails(final Boolean ShowDetails);

  public abstract void setTrip(final Trip Trip);

  public abstract void setTour(final Tour Tour);
}
