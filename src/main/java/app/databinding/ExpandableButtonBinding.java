/*
 * Plain holder for the views of an expandable button layout plus a variant index, all set once in
 * the constructor; nothing here inflates or looks up views.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public final class ExpandableButtonBinding {
  // Layout variant index given at construction.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableRecyclerView expandableRecyclerView;

  @NonNull
  public final MaterialButton expandableTitleTxt;

  @NonNull
  public final LinearLayout secondaryLayout;

  /**
   * Stores each argument as given without checking it, so callers must supply the non-null views
   * themselves.
   */
  public ExpandableButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout secondaryLayout, @NonNull ExpandableRecyclerView expandableRecyclerView,
      @NonNull MaterialButton expandableTitleTxt, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.expandableRecyclerView = expandableRecyclerView;
    this.expandableTitleTxt = expandableTitleTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
