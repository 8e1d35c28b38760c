/*
 * Holds typed references to a list row's title, description and icon views, handed in by a
 * subclass that finds them in the inflated row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView descriptionText;

  public final ImageView iconImage;

  public final TextView titleText;

  public ListItemBinding(Object _bindingComponent, View _root, TextView descriptionText,
      ImageView iconImage, TextView titleText) {
    // Zero local fields: the row observes nothing.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
