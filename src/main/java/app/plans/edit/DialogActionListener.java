/*
 * Adapts a Kotlin no-argument callback into a dialog button listener. The action code given at
 * construction only picks which parameter name the null check reports, and every branch runs the
 * same stored callback. Codes 0, 1 and 2 are matched explicitly, and any other value falls to the
 * default branch.
 */
package app.plans.edit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Function0 listener;
    public DialogActionListener(Function0 listener, int action) {
        this.action = action; this.listener = listener;
    }
    /**
     * The dialog and which arguments are ignored. The button this listener is attached to decides
     * when the callback fires.
     */
    @Override public final void onClick(DialogInterface dialog, int which) {
        final Function0 function0 = this.listener;
        switch(action) {
            case 0: {
                Intrinsics.checkNotNullParameter(function0, "$onDelete");
                function0.invoke();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function0, "$onExit");
                function0.invoke();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(function0, "$onExit");
                function0.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(function0, "$onUndownload");
                function0.invoke();
                break;
            }
        }
    }
}
