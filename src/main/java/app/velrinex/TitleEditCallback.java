/*
 * Kotlin one-argument function, passed to PlanDialogs.showNameDialog by MenuItemHandler. It writes
 * the new title into the attachment, tells the dialog's attachment adapter that the attachment's
 * row changed, and returns Unit.
 */
package app.velrinex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;

public final class TitleEditCallback extends Lambda implements Function1 {

    public TitleEditCallback(Attachment attachment, EditTodoDialog dialog) {
        super(1);
        this.attachment = attachment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object newTitle) {
        String str = (String)newTitle;
        Intrinsics.checkNotNullParameter(str, "it");
        this.attachment.setTitle(str);
        AttachmentAdapter adapter = dialog.attachmentAdapter;
        Attachment attachment = this.attachment;

        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // The row is found by indexOf, so with duplicate equal attachments the first one in the
        // list is redrawn.
        adapter.notifyItemChanged(adapter.attachments.indexOf(attachment));
        return Unit.INSTANCE;
    }

    public final Attachment attachment;
    public final EditTodoDialog dialog;
}
