/*
 * Base data-binding class for an item card layout: it holds final references to the card's root
 * ConstraintLayout, two text views and four divider views, which a concrete subclass passes in
 * once it has resolved them from the inflated view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  public ItemCardBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView subtitleText, View firstDivider,
      View secondDivider, View thirdDivider, View fourthDivider, TextView titleText) {
    // Zero is the count of observable local fields, so this base class registers no change
    // listeners of its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }
}
