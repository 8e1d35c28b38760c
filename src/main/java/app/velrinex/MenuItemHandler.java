/*
 * Popup-menu listener with two behaviours chosen by kind, and each reads the two untyped fields as
 * different types. Kind 0 treats them as an EditTodoDialog and an Attachment and handles the
 * delete, rename and open items for that attachment. Any other kind treats them as a Context and a
 * no-argument callback. For the delete item, it shows a confirmation whose Delete button gets the
 * callback wrapped in ThunkAction and DialogActionListener. Both branches report every click as
 * handled.
 */
package app.velrinex;

import kotlin.jvm.functions.Function0;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.Objects;

import app.plans.edit.DialogActionListener;
import app.plans.edit.PlanDialogs;
import app.plans.edit.ThunkAction;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;

public final class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {

    public MenuItemHandler(Object context, Object onDelete, int kind) {
        this.kind = kind;
        this.context = context;
        // Despite the parameter name, callback holds the Attachment for kind 0 and the no-argument
        // function for every other kind.
        this.callback = onDelete;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                EditTodoDialog dialog = (EditTodoDialog)context;
                Attachment attachment = (Attachment)callback;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                int itemId = item.getItemId();
                // Item ids other than delete_file, edit_file_name and open_file take no action but
                // still return true.
                if (itemId != R.id.delete_file) {
                    if (itemId != R.id.edit_file_name) {
                        if (itemId == R.id.open_file) {
                            dialog.attachmentSelected(attachment);
                        }
                    } else {
                        Context context = dialog.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // The name dialog starts from the current title, and TitleEditCallback
                        // stores the edited title and redraws that row.
                        PlanDialogs.showNameDialog(context, attachment.getTitle(), "Edit", new TitleEditCallback(attachment, dialog));
                    }
                } else {
                    AttachmentAdapter adapter = dialog.attachmentAdapter;
                    Objects.requireNonNull(adapter);
                    // The index must be read before removal, because notifyItemRemoved needs it.
                    // remove drops the first equal element, which is the same one indexOf found.
                    int position = adapter.attachments.indexOf(attachment);
                    adapter.attachments.remove(attachment);
                    adapter.notifyItemRemoved(position);
                }
                return true;
            }
            default: {
                Context context = (Context)this.context;
                Function0 onDelete = (Function0)callback;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
                if (item.getItemId() == R.id.delete) {
                    String title = context.getString(R.string.delete_plan);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.delete_plan)");
                    ThunkAction positiveHandler =
                            new ThunkAction(onDelete);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(title);
                    builder.setMessage("Are you sure?");
                    builder.setPositiveButton("Delete", new DialogActionListener(positiveHandler, 0));
                    // A null Cancel listener means the dialog just closes and the callback never
                    // runs.
                    builder.setNegativeButton("Cancel", null);
                    builder.create().show();
                }
                return true;
            }
        }
    }

    public final int kind;
    public final Object context;
    public final Object callback;
}
