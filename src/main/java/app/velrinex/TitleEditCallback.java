package app.velrinex;

import java.util.Objects;

import app.util.j_2;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;

/**
 * Runs after the name dialog. It changes the title in place and redraws that row.
 */
public final class TitleEditCallback extends cg.k_2 implements bg.l_2 {

    public TitleEditCallback(Attachment attachment, EditTodoDialog dialog) {
        super(1);
        this.attachment = attachment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object newTitle) {
        String str = (String)newTitle;
        j_2.k(str, "it");
        this.attachment.setTitle(str);
        AttachmentAdapter adapter = dialog.attachmentAdapter;
        Attachment attachment = this.attachment;

        Objects.requireNonNull(adapter);
        j_2.k(attachment, "attachment");
        // indexOf searches for the same instance that sits in the list. If that instance is no
        // longer listed, the index passed is -1.
        adapter.notifyItemChanged(adapter.attachments.indexOf(attachment));
        return qf.l_2.a;
    }

    public final Attachment attachment;
    public final EditTodoDialog dialog;
}
