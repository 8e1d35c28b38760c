/*
 * Binding for a form with an AutoCompleteTextView dropdown and a submit button; it declares no
 * variables, so it only gives typed access to these two views.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DropdownFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AutoCompleteTextView dropdown;
    public final MaterialButton submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Tracks no observable fields.
     */
    public DropdownFormBinding(Object bindingComponent, View view, AutoCompleteTextView autoCompleteTextView, MaterialButton button) {
        super(bindingComponent, view, 0);
        dropdown = autoCompleteTextView;
        submitButton = button;
    }
}
