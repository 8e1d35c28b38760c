package app.velrinex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemClickDispatcher;

import app.databinding.TodoItemBinding;

import app.util.j_2;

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
        // The cast assumes onCreateViewHolder is the only source of holders for this adapter.
        TodoViewHolder holder = (TodoViewHolder) viewHolder;
        j_2.k(holder, "holder");
        Todo todo = todos.get(position);
        j_2.k(todo, "todo");
        holder.binding.setTodo(todo);

        final View root = holder.binding.getRoot();
        root.setOnClickListener(new ItemClickDispatcher(this, todo, 20));

        CompoundButton checkBox = holder.binding.completedCheckBox;
        checkBox.setOnCheckedChangeListener(new TodoCheckListener(this, todo));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.k(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = TodoItemBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView attaches the row view itself.
        TodoItemBinding binding = (TodoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todo, parent, false, null);
        j_2.j(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TodoViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return todos.size();
    }

    public TodoAdapter(bg.l_2<? super Todo, qf.l_2> onDelete,
                bg.p_2<? super Todo, ? super Boolean, qf.l_2> onCheckedChange) {
        super();
        rf.p_2 emptyList = rf.p_2.v;
        this.todos = emptyList;
        this.onDelete = (bg.l_2<Todo, qf.l_2>) onDelete;
        this.onCheckedChange = (bg.p_2<Todo, Boolean, qf.l_2>) onCheckedChange;
    }

    public List<Todo> todos;
    public final bg.l_2<Todo, qf.l_2> onDelete;
    public final bg.p_2<Todo, Boolean, qf.l_2> onCheckedChange;
}
