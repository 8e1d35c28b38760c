package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.ui.flight.MiniGettingHereFragment;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;

// Split out of ClickDispatcher (case 6), moved word for word.
public final class GettingHereTodoClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public GettingHereTodoClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        MiniGettingHereFragment miniGettingHereFragment = (MiniGettingHereFragment) first;
        Todo todo = (Todo) this.second;
        Intrinsics.checkNotNullParameter(miniGettingHereFragment, "this$0");
        // The view model comes from the fragment's lazy holder and is created on first use.
        TodoViewModel todoModel = (TodoViewModel) miniGettingHereFragment.todoViewModelLazy.getValue();
        // Completion is set on the object itself before selectTodo, so the selected to-do is
        // already marked complete when the edit screen opens.
        todo.setComplete(true);
        todoModel.selectTodo(todo);
        NavController navController = NavHostFragment.findNavController(miniGettingHereFragment);
        int editTodoId = R.id.nav_edit_todo;
        Pair[] addDetailsArgs = new Pair[1];
        addDetailsArgs[0] = new Pair<>("addDetails", Boolean.TRUE);
        // The null third argument passes no navigation options.
        navController.navigate(editTodoId, BundleKt.bundleOf(addDetailsArgs), null);
        return;
    }
}
