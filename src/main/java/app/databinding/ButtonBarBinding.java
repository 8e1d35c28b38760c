/*
 * Declares the typed view fields of a bar with a title and two buttons, each assigned once in the
 * constructor for generated subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  /**
   * No observable fields exist, so the base class is given zero listener slots.
   */
  public static final int FIELD_COUNT = 0;

  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  public ButtonBarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView titleText, @NonNull MaterialButton primaryButton,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialButton secondaryButton) {
    super(_bindingComponent, _root, FIELD_COUNT);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.buttonContainer = buttonContainer;
    this.secondaryButton = secondaryButton;
  }
}
