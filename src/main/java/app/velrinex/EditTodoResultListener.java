package app.velrinex;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import app.databinding.TodoBinding;

import app.map.tasks.DismissDialogListener;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;

public final class EditTodoResultListener implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {

    public EditTodoResultListener(EditTodoDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object result) {
        EditTodoDialog dialog = this.dialog;
        ActivityResult activityResult = (ActivityResult)result;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intent data = activityResult.getData();
        // A cancelled picker gives no data Intent or no Uri, and either case returns without
        // changing anything.
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // The mask keeps only the read and write grants that the picker returned. Taking
                // them as persistable lets the stored Uri string be opened again after this
                // process ends. If the Uri has no persistable grant, the call throws
                // SecurityException.
                dialog.requireContext().getContentResolver().takePersistableUriPermission(uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                Cursor cursor = dialog.requireContext().getContentResolver().query(uri, null, null, null, null, null);
                Attachment attachment = null;
                if (cursor != null) {
                    try {
                        // Only the first row is read. An empty cursor leaves attachment null, so
                        // the fallback below is used.
                        if (cursor.moveToFirst()) {
                            Integer displayNameIndex = cursor.getColumnIndex("_display_name");
                            // getColumnIndex returns -1 for a missing column, and that case
                            // becomes a null name instead of a read at index -1.
                            if (displayNameIndex.intValue() == -1) {
                                displayNameIndex = null;
                            }
                            String name = displayNameIndex != null ? cursor.getString(displayNameIndex.intValue()) : null;
                            int sizeIndex = cursor.getColumnIndex("_size");
                            String size;
                            if (!cursor.isNull(sizeIndex)) {
                                size = cursor.getString(sizeIndex);
                                Intrinsics.checkNotNullExpressionValue(size, "it.getString(sizeIndex)");
                            } else {
                                size = "Unknown";
                            }
                            String uriString = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                            // A non-null size is parsed again as a long, so "2048" becomes 2048L.
                            // A null size column gives a null byte count, not a parse of
                            // "Unknown".
                            Long sizeBytes = cursor.isNull(sizeIndex) ? null : Long.parseLong(size);
                            attachment = new Attachment(uriString, name, sizeBytes);
                        }
                    }
                    catch (Throwable throwable) {
                        // The error is rethrown, and the finally block still closes the cursor and
                        // passes that error along, so a failed read does not leak the cursor.
                        try {
                            throw throwable;
                        }
                        finally {
                            CloseableKt.closeFinally(cursor, throwable);
                        }
                    }
                    // Reached only when no exception was thrown, because the catch above always
                    // rethrows.
                    CloseableKt.closeFinally(cursor, null);
                }
                // Covers both a null cursor and an empty one: the attachment gets the fixed title
                // "Attachment" and no size.
                if (attachment == null) {
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                    attachment = new Attachment(uriString, "Attachment", null);
                }
                AttachmentAdapter adapter = dialog.attachmentAdapter;
                Objects.requireNonNull(adapter);
                adapter.attachments.add(attachment);
                // The new item is the last one, so a list that has just grown to 3 items notifies
                // position 2.
                adapter.notifyItemInserted(adapter.attachments.size() - 1);
                TodoBinding todoBinding = dialog.binding;
                if (todoBinding != null) {
                    View attachmentWarning = todoBinding.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(attachmentWarning, "binding.attachmentWarning");
                    // hidden stays 1 only for an empty list. An attachment was just added, so the
                    // size is at least 1 here and setVisibility receives 0.
                    int hidden = 1;
                    if (dialog.attachmentAdapter.attachments.size() > 0) {
                        hidden = 0;
                    }
                    attachmentWarning.setVisibility(hidden != 0 ? 8 : 0);
                } else {
                    // A null binding means the late-initialised property was read before it was
                    // set, and the Kotlin error for that case is raised instead of a plain
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EditTodoDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Todo todo = dialog.getViewModel().getSelectedTodo().getValue();
        if (todo != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(dialog.requireContext(), 0).setTitle("Delete item");
            builder.setMessage("Are you sure?");
            builder.setPositiveButton("Delete", new TodoDeleteConfirmListener(dialog));
            builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.editTodoDismiss);
            builder.show();
        }
        return true;
    }

    public final EditTodoDialog dialog;
}
