package app.adapters;

import android.view.View;
import app.velrinex.TodoAdapter;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.todo.Todo;

// Split out of ClickDispatcher (case 20), moved word for word.
public final class TodoDeleteClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public TodoDeleteClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        TodoAdapter todoAdapter = (TodoAdapter) first;
        Todo deletedTodo = (Todo) this.second;
        Intrinsics.checkNotNullParameter(todoAdapter, "this$0");
        // Both checks throw on a null field, so this listener never invokes onDelete with null.
        Intrinsics.checkNotNullParameter(deletedTodo, "$todo");
        todoAdapter.onDelete.invoke(deletedTodo);
        return;
    }
}
