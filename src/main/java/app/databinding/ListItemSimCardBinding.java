/*
 * Declares a SIM plan row binding: references to its buy button, flag image, two text views and
 * container, plus the plan the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.airalo.SimPlan;

public abstract class ListItemSimCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final Button buyButton;

  public final ImageView flagImage;

  public final TextView secondaryText;

  public final TextView mainText;

  public final ConstraintLayout container;

  public SimPlan mSimPlan;

  public ListItemSimCardBinding(Object _bindingComponent, View _root, Button buyButton,
      ImageView flagImage, TextView secondaryText, TextView mainText, ConstraintLayout container) {
    // Zero local fields are observed by this binding.
    super(_bindingComponent, _root, 0);
    this.buyButton = buyButton;
    this.flagImage = flagImage;
    this.secondaryText = secondaryText;
    this.mainText = mainText;
    this.container = container;
  }

  /**
   * The row implementation stores the plan, marks it dirty and requests a rebind; the views change
   * on the next executeBindings.
   */
  public abstract void setSimPlan(SimPlan simPlan);
}
