package app.velrinex;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import uk.co.dalnovan.model.todo.Todo;

public final class TodoCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TodoAdapter adapter = owner;
        Todo todo = this.todo;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(todo, "$todo");
        adapter.onCheckedChange.invoke(todo, isChecked);
    }

    public TodoCheckListener(TodoAdapter adapter, Todo todo) {
        owner = adapter;
        this.todo = todo;
    }

    public final Todo todo;
    public final TodoAdapter owner;
}
