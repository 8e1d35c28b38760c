/*
 * Delete button of an attachment row: a tap hands the row's attachment to the adapter's onDelete
 * callback, which decides what removing it means.
 */
package app.adapters;

import android.view.View;
import app.velrinex.AttachmentAdapter;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.todo.Attachment;

// Split out of ClickDispatcher (case 19), moved word for word.
public final class AttachmentDeleteClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public AttachmentDeleteClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        AttachmentAdapter attachmentAdapter = (AttachmentAdapter) first;
        Attachment attachment = (Attachment) this.second;
        // Both captured values are checked before use, so a null adapter or attachment throws here
        // and never reaches the callback.
        Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        attachmentAdapter.onDelete.invoke(attachment);
        return;
    }
}
