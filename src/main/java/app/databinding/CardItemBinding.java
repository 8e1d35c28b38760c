/*
 * Holds a data-binding reference to a card item's primary text view and, with the longer
 * constructor, its container and secondary text view; the binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  public FrameLayout mContainer;
  

  public CardItemBinding(Object _bindingComponent, View _root, TextView primaryText,
      FrameLayout container, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.mContainer = container;
    this.mSecondaryText = secondaryText;
  }

  /**
   * Leaves mContainer and mSecondaryText null, so code reading them must allow for that.
   */
  public CardItemBinding(Object _bindingComponent, View _root, TextView primaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
  }

  public TextView mSecondaryText;
  
}
