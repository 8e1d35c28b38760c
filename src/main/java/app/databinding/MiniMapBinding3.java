package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.tour.model.Tour;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

/**
 * Base holding the views and variables of this layout. Concrete subclasses implement the setters
 * and the rebind logic.
 */
public abstract class MiniMapBinding3 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  // variables
  public Boolean mShowDetails;
  public Trip mTrip;
  public Tour mTour;

  // views
  public final View holderView;
  public final TextView mboundView3;
  public final TextView mboundView4;
  public final MiniMapView mboundView7;
  public final RatingBar mboundView8;
  public final TextView mboundView9;
  public final TextView mboundView10;
  public final TextView mboundView11;
  public final TextView mboundView12;
  public final TextView mboundView13;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The mboundView suffixes are binding slot indices, so indices with no view here have no field.
   */
  public MiniMapBinding3(
      final Object _bindingComponent, final View _root, final View holderView, final TextView mboundView3,
      final TextView mboundView4, final MiniMapView mboundView7, final RatingBar mboundView8,
      final TextView mboundView9, final TextView mboundView10, final TextView mboundView11,
      final TextView mboundView12, final TextView mboundView13) {
    // The 0 is the number of observable local fields this base registers.
    super(_bindingComponent, _root, 0);
    this.holderView = holderView;
    this.mboundView3 = mboundView3;
    this.mboundView4 = mboundView4;
    this.mboundView7 = mboundView7;
    this.mboundView8 = mboundView8;
    this.mboundView9 = mboundView9;
    this.mboundView10 = mboundView10;
    this.mboundView11 = mboundView11;
    this.mboundView12 = mboundView12;
    this.mboundView13 = mboundView13;
  }

  public abstract void setShowDetails(final Boolean ShowDetails);

  public abstract void setTrip(final Trip Trip);

  public abstract void setTour(final Tour Tour);
}
