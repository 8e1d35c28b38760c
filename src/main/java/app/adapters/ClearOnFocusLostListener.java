/*
 * When focus leaves the view, hides the soft keyboard through the view's insets controller, if
 * there is one. It then passes an empty string to the filter callback. Gaining focus does nothing.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ClearOnFocusLostListener implements View.OnFocusChangeListener {
    public final kotlin.jvm.functions.Function1 filter;
    public ClearOnFocusLostListener(kotlin.jvm.functions.Function1 filter) { this.filter = filter; }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        kotlin.jvm.functions.Function1 filter = this.filter;
        Intrinsics.checkNotNullParameter(filter, "$filter");
        if (hasFocus) return;

        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(v);
        if (controller != null) {
            // 8 is the input method window type
            controller.hide(8);
        }

        filter.invoke("");
    }
}
