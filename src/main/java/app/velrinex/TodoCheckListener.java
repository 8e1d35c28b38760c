package app.velrinex;

import android.widget.CompoundButton;

import app.util.j_2;

import uk.co.dalnovan.model.todo.Todo;

public final class TodoCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TodoAdapter adapter = owner;
        Todo todo = this.todo;
        j_2.k(adapter, "this$0");
        j_2.k(todo, "$todo");
        adapter.onCheckedChange.o(todo, isChecked);
    }

    public TodoCheckListener(TodoAdapter adapter, Todo todo) {
        owner = adapter;
        this.todo = todo;
    }

    public final Todo todo;
    public final TodoAdapter owner;
}
