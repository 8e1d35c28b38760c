package app.velrinex;

import android.content.DialogInterface;

import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;

/** app.map.tasks.DialogClickListener's case 1 (hub split, body moved word for word). */
public final class TodoDeleteConfirmListener implements DialogInterface.OnClickListener {
    public TodoDeleteConfirmListener(EditTodoDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
                EditTodoDialog editTodoDialog = target;
                TodoViewModel viewModel = editTodoDialog.getViewModel();
                Todo todo = viewModel.getSelectedTodo().getValue();
                // The deletion runs in the view model's scope, so it outlives the dialog.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> DeleteTodoContinuationKt.deleteTodo(todo, viewModel, (kotlin.coroutines.Continuation) c));
                // The dismiss runs right away, without waiting for the deletion to finish.
                editTodoDialog.dismiss();
                return;
    }

    public final EditTodoDialog target;
}
