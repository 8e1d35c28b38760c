/*
 * Click listener for EditTodoDialog whose int kind selects the action. Kind 0 dismisses the
 * dialog. Any other kind asks the system document picker, through the dialog's launcher, for one
 * file of any type.
 */
package app.velrinex;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;

public final class EditTodoClickListener implements View.OnClickListener {

    public EditTodoClickListener(EditTodoDialog editTodoDialog, int kind) {
        this.kind = kind;
        dialog = editTodoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                DialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                EditTodoDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");

                dialog.launcher.launch(intent);
                return;
            }
        }
    }

    public final EditTodoDialog dialog;
    public final int kind;
}
