/*
 * Inflates the travel-style selection layout and checks that three required child views exist
 * before wrapping the root and its recycler in a binding. The title and subtitle are looked up
 * only for that check and are not kept. A missing view ends inflation with an exception naming its
 * resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.dalnovan.R;
import androidx.viewbinding.ViewBindings;

public final class TravelStyleSelectionBinding {
  // Layout variant index given at construction.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView travelStylesRecycler;

  public TravelStyleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView travelStylesRecycler, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.travelStylesRecycler = travelStylesRecycler;
  }

  public TravelStyleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView travelStylesRecycler) {
    this.variant = 2;
    this.rootView = rootView;
    this.travelStylesRecycler = travelStylesRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelStyleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout parameters and the caller adds the
    // root itself.
    View root = inflater.inflate(R.layout.fragment_travel_style_selection, parent, false);
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view not found.
    // Example: with no title_txt child, the block exits right after id was set to title_txt.
    missingId: {
      id = R.id.sub_title_txt;
      TextView subTitleTxt = (TextView) ViewBindings.findChildViewById(root, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.travel_styles_recycler;
      RecyclerView travelStylesRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (travelStylesRecycler == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new TravelStyleSelectionBinding((ConstraintLayout) root, travelStylesRecycler);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
