/*
 * Kotlin function reference that passes a tapped attachment to attachmentSelected on the bound
 * EditTodoDialog and returns Unit.
 */
package uk.co.dalnovan.ui.plans.trip.checklist;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.model.todo.Attachment;

public final class AttachmentSelectedHandler extends FunctionReferenceImpl implements Function1 {
    public AttachmentSelectedHandler(Object obj) {
        super(1, obj, EditTodoDialog.class, "attachmentSelected", "attachmentSelected(Luk/co/dalnovan/model/todo/Attachment;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Attachment attachment = (Attachment) o;
        // A null attachment throws here, before the dialog is reached, since attachmentSelected
        // reads its URI.
        Intrinsics.checkNotNullParameter(attachment, "p0");
        ((EditTodoDialog) this.receiver).attachmentSelected(attachment);
        return Unit.INSTANCE;
    }
}
