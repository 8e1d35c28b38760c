/*
 * Save button of the to-do edit dialog: it checks the title and copies the inputs and attachments
 * into the to-do. It then starts saving it in the background, reports the change under
 * "editTodoReq" and closes the dialog.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;
import app.databinding.TodoBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;

// Split out of ClickDispatcher (case 21), moved word for word.
public final class TodoSaveClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public TodoSaveClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int emptyTitle = 0;
        Object first = this.first;
        EditTodoDialog editTodoDialog = (EditTodoDialog) first;
        Todo editedTodo = (Todo) this.second;
        Intrinsics.checkNotNullParameter(editTodoDialog, "this$0");
        TodoBinding checkBinding = editTodoDialog.binding;
        if (checkBinding == null) {
            // An unset binding throws an uninitialized-property error, so a tap before the views
            // are bound never reaches the save.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is trimmed only for this check: "   " counts as empty, while " Pack " passes
        // and is stored with its spaces below.
        if (StringsKt.trim((CharSequence) checkBinding.noteInput.getText().toString()).toString().length() == 0) {
            emptyTitle = 1;
        }
        if (emptyTitle != 0) {
            // 1 is Toast.LENGTH_LONG. The dialog stays open so the title can still be entered.
            Toast.makeText(editTodoDialog.requireContext(), "Please enter a title", 1).show();
            return;
        }
        TodoBinding titleBinding = editTodoDialog.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title comes from noteInput and the description from nameInput.
        editedTodo.setTitle(titleBinding.noteInput.getText().toString());
        TodoBinding descriptionBinding = editTodoDialog.binding;
        if (descriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editedTodo.setDescription(descriptionBinding.nameInput.getText().toString());
        // The attachment list is taken from the dialog's adapter as it stands when Save is tapped.
        editedTodo.setAttachments(editTodoDialog.attachmentAdapter.attachments);
        TodoViewModel todoViewModel = editTodoDialog.getViewModel();
        // launch returns at once, so the result below is sent and the dialog closed without
        // waiting for the save to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> app.velrinex.UpdateTodoContinuationKt.updateTodo(editedTodo, todoViewModel, (kotlin.coroutines.Continuation) c));
        Pair[] todoChangedArgs = new Pair[1];
        todoChangedArgs[0] = new Pair<>("todoChanged", Boolean.TRUE);
        FragmentKt.setFragmentResult(editTodoDialog, "editTodoReq", BundleKt.bundleOf(todoChangedArgs));
        editTodoDialog.dismiss();
        return;
    }
}
