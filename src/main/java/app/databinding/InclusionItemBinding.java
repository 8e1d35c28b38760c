/*
 * Abstract binding for an inclusion row that exposes title, subtitle and divider views; subclasses
 * implement the two setters and keep the values in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.tour.model.Inclusion;

public abstract class InclusionItemBinding extends ViewDataBinding {
  public static final int FIELD_COUNT = 0;

  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public Inclusion mItem;

  public Boolean mVisible;

  public Inclusion inclusion;

  public Boolean visible;

  public InclusionItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView titleText, @NonNull View divider, @NonNull TextView subtitleText) {
    // FIELD_COUNT is 0, so no listener slots are reserved for observable fields.
    super(_bindingComponent, _root, FIELD_COUNT);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
  }

  public abstract void setInclusion(@Nullable Inclusion item);

  public abstract void setVisible(@Nullable Boolean visible);
}
