/*
 * Holds typed references to the add-plan text view and its frame container; a subclass finds both
 * views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AddPlanBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView addPlanText;

  public final FrameLayout addPlanContainer;

  public AddPlanBinding(Object _bindingComponent, View _root, AppCompatTextView addPlanText,
      FrameLayout addPlanContainer) {
    // Zero local fields: nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.addPlanText = addPlanText;
    this.addPlanContainer = addPlanContainer;
  }
}
