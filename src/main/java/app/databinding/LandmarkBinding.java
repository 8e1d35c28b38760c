/*
 * Abstract base for a landmark row holding name, distance and description texts, a rating bar and
 * a NearbyLandmark in mLandmark. It registers no observable fields, and setLandmark is left to
 * subclasses. The constructor takes the views in a different order from the field declarations, so
 * callers must pass them by position.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public abstract class LandmarkBinding extends ViewDataBinding {
   public static final int NONE;
   public final TextView descriptionText;
   public final TextView distanceText;
   public NearbyLandmark mLandmark;
   public final TextView nameText;
   public final RatingBar ratingBar;

   static {
      NONE = 0;
   }

   public LandmarkBinding(Object bindingComponent, View root, TextView nameText, TextView distanceText, RatingBar ratingBar, TextView descriptionText) {
      super(bindingComponent, root, 0);
      this.nameText = nameText;
      this.distanceText = distanceText;
      this.ratingBar = ratingBar;
      this.descriptionText = descriptionText;
   }

   public abstract void setLandmark(NearbyLandmark landmark);
}
