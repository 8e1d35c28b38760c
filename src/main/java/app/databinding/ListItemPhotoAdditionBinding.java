/*
 * Base data binding for a photo-addition list item, holding its card, background view and image
 * view, fixed at construction and observing no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPhotoAdditionBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final CardView cardView;

  public final View backgroundView;

  public final ImageView imageView;

  /**
   * The card arrives as the middle argument.
   */
  public ListItemPhotoAdditionBinding(Object _bindingComponent, View _root,
      View backgroundView, CardView card, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.cardView = card;
    this.imageView = imageView;
  }
}
