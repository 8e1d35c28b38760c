/*
 * Hides the soft keyboard when a view loses focus, using one shared listener instance that holds
 * no state.
 */
package thingstodo;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

public final class HideKeyboardOnFocusLost implements View.OnFocusChangeListener {
    public static final HideKeyboardOnFocusLost INSTANCE = new HideKeyboardOnFocusLost();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = ListOfThingsToDoFragment.DEFAULT_VALUE;
        // Gaining focus does nothing. Only losing focus leads to a hide request.
        if (hasFocus) {
            return;
        }
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        // With no controller available for the view, the call does nothing and raises no error.
        if (controller == null) {
            return;
        }
        // 8 is the IME insets type
        controller.hide(8);
    }
}
