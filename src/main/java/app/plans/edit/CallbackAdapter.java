/*
 * Passes the Material date picker's positive-button selection straight to a Kotlin one-argument
 * function. Both the kind 0 branch and the fall-through path do the same thing: they check the
 * callback and invoke it with the selection.
 */
package app.plans.edit;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements MaterialPickerOnPositiveButtonClickListener {
    @Override
    public final void onPositiveButtonClick(Object obj) {
        switch (kind) {
            case 0: {
                Function1 function1 = callback;
                // Throws before invoking if the callback is null, so a null callback fails on
                // click rather than at construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
        Function1 function1 = callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public CallbackAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;
    public final Function1 callback;
}
