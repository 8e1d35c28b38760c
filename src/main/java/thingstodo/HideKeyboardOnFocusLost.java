package thingstodo;

import android.view.View;

import p0.d0_2;
import p0.s0_2;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

/**
 * Holds no state, so one shared INSTANCE serves every view.
 */
public final class HideKeyboardOnFocusLost implements View.OnFocusChangeListener {
    public static final HideKeyboardOnFocusLost INSTANCE = new HideKeyboardOnFocusLost();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = ListOfThingsToDoFragment.DEFAULT_VALUE;
        // Only losing focus matters. Gaining focus leaves the keyboard alone.
        if (hasFocus) {
            return;
        }
        s0_2 controller = d0_2.j(view);
        if (controller == null) {
            return;
        }
        // 8 is the IME insets type
        controller.a(8);
    }
}
