/*
 * Base data-binding class for a trip-plan form: it keeps the cancel and save buttons, a checkbox,
 * and the name and notes inputs. A subclass supplies setViewModel to attach a TripViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public abstract class TripPlanBindingBase extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final MaterialButton cancelButton;

  public final CheckBox checkBox;

  public final EditText nameInput;

  public final EditText notesInput;

  public final MaterialButton saveButton;

  public TripViewModel mViewModel;

  public TripPlanBindingBase(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton saveButton, CheckBox checkBox,
      EditText nameInput, EditText notesInput) {
    // The 1 tells ViewDataBinding that the subclass tracks one observable local field.
    super(_bindingComponent, _root, 1);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.checkBox = checkBox;
    this.nameInput = nameInput;
    this.notesInput = notesInput;
  }

  public abstract void setViewModel(TripViewModel viewModel);
}
