package app.plans.edit;

import android.content.DialogInterface;

import app.util.AppUtils;
import functions.Function0;

/**
 * Runs the captured callback when a dialog button is pressed.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Function0 listener;
    public DialogActionListener(Function0 listener, int action) {
        this.action = action; this.listener = listener;
    }
    @Override public final void onClick(DialogInterface dialog, int which) {
        final Function0 function0 = this.listener;
        // Every branch invokes the same listener; action changes only the name reported when it is
        // null.
        switch(action) {
            case 0: {
                AppUtils.checkNotNullParameter(function0, "$onDelete");
                function0.invoke();
                break;
            }
            case 1: {
                AppUtils.checkNotNullParameter(function0, "$onExit");
                function0.invoke();
                break;
            }
            case 2: {
                AppUtils.checkNotNullParameter(function0, "$onExit");
                function0.invoke();
                break;
            }
            default: {
                AppUtils.checkNotNullParameter(function0, "$onUndownload");
                function0.invoke();
                break;
            }
        }
    }
}
