/*
 * Abstract binding for a stop-editing form with three text inputs, a date text, a status text, an
 * icon and a confirm button. Subclass setters store the visible flag, the partner and the stop
 * view model in the m-prefixed fields, and the getters read them back. inflate creates the
 * concrete binding for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public abstract class StopEditBinding extends ViewDataBinding {
  public static final int FIELD_COUNT = 0;

  public final EditText cityInput;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final TextView statusText;

  public Partner mPartner;

  public StopViewModel mStopViewModel;

  public Boolean mVisible;

  public StopEditBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull EditText nameInput, @NonNull EditText notesInput, @NonNull TextView dateText,
      @NonNull EditText cityInput, @NonNull ImageView iconImage,
      @NonNull MaterialButton confirmButton, @NonNull TextView statusText) {
    // One listener slot is reserved in the base class for an observable field.
    super(_bindingComponent, _root, 1);
    this.nameInput = nameInput;
    this.notesInput = notesInput;
    this.dateText = dateText;
    this.cityInput = cityInput;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.statusText = statusText;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setPartner(@Nullable Partner partner);

  public abstract void setStopViewModel(@Nullable StopViewModel stopViewModel);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @Nullable
  public Partner getPartner() {
    return mPartner;
  }

  @Nullable
  public StopViewModel getStopViewModel() {
    return mStopViewModel;
  }

    /** Inflates fragment_mini_booking.xml; its root carries the layout tag the data binding mapper reads. */
    public static StopEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding mapper returns a StopEditBinding subclass for this
        // layout; any other type throws ClassCastException here.
        return (StopEditBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_mini_booking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
