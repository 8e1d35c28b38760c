/*
 * Abstract binding for a product detail screen. It holds nineteen typed view references and one
 * nullable FullThingsToDoProduct variable, and leaves setProduct to a concrete subclass. Unlike
 * several other abstract bindings in this package, it declares no inflate helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator2;

import uk.co.dalnovan.model.thingstodo.responses.product.FullThingsToDoProduct;

public abstract class ThingsToDoProductBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView highlightsList;

  /**
   * CircleIndicator2 is the RecyclerView variant of the circle indicator; it shows nothing until a
   * caller attaches it to a RecyclerView together with a snap helper.
   */
  @NonNull
  public final CircleIndicator2 photoIndicator;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * mapFragment is a FragmentContainerView, so any fragment it shows is added through a fragment
   * manager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton bookButton;

  /**
   * The single variable; it is nullable, so a concrete subclass has to handle binding with no
   * product.
   */
  @Nullable
  public FullThingsToDoProduct product;

  public ThingsToDoProductBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root,
      @NonNull final MaterialButton reviewButton,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final RecyclerView photoList,
      @NonNull final RecyclerView highlightsList,
      @NonNull final CircleIndicator2 photoIndicator, @NonNull final RecyclerView reviewsList,
      @NonNull final TextView priceText, @NonNull final TextView durationText,
      @NonNull final TextView ratingCountText, @NonNull final RatingBar ratingBar,
      @NonNull final FragmentContainerView mapFragment, @NonNull final View divider,
      @NonNull final TextView descriptionText, @NonNull final TextView cancellationText,
      @NonNull final Toolbar toolbar, @NonNull final View bottomDivider,
      @NonNull final MaterialButton bookButton) {
    // Zero local observable field slots: this binding registers no observable field listeners.
    super(_bindingComponent, _root, 0);
    this.reviewButton = reviewButton;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.photoList = photoList;
    this.highlightsList = highlightsList;
    this.photoIndicator = photoIndicator;
    this.reviewsList = reviewsList;
    this.priceText = priceText;
    this.durationText = durationText;
    this.ratingCountText = ratingCountText;
    this.ratingBar = ratingBar;
    this.mapFragment = mapFragment;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.cancellationText = cancellationText;
    this.toolbar = toolbar;
    this.bottomDivider = bottomDivider;
    this.bookButton = bookButton;
  }

  /**
   * The only setter; the concrete subclass stores the product and decides which of the views it
   * fills.
   */
  public abstract void setProduct(@Nullable final FullThingsToDoProduct product);
}
