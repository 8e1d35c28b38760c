package app.velrinex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.TodoItemBinding;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoAdapter extends RecyclerView.Adapter {

    public final class TodoViewHolder extends RecyclerView.ViewHolder {

        public TodoViewHolder(TodoItemBinding todoBinding) {
            super(todoBinding.getRoot());
            this.binding = todoBinding;
        }

        public static final int ITEM_TYPE = 0;
        public final TodoItemBinding binding;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TodoViewHolder holder = (TodoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Todo todo = todos.get(position);
        Intrinsics.checkNotNullParameter(todo, "todo");
        holder.binding.setTodo(todo);

        final View root = holder.binding.getRoot();
        root.setOnClickListener(new app.adapters.TodoDeleteClickListener(this, todo));

        CompoundButton checkBox = holder.binding.completedCheckBox;
        checkBox.setOnCheckedChangeListener(new TodoCheckListener(this, todo));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        TodoItemBinding binding = (TodoItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_todo, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TodoViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return todos.size();
    }

    public TodoAdapter(Function1<? super Todo, Unit> onDelete,
                Function2<? super Todo, ? super Boolean, Unit> onCheckedChange) {
        super();
        EmptyList emptyList = EmptyList.INSTANCE;
        this.todos = emptyList;
        this.onDelete = (Function1<Todo, Unit>) onDelete;
        this.onCheckedChange = (Function2<Todo, Boolean, Unit>) onCheckedChange;
    }

    public List<Todo> todos;
    public final Function1<Todo, Unit> onDelete;
    public final Function2<Todo, Boolean, Unit> onCheckedChange;
}
