package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.todo.Todo;

public abstract class TodoItemBinding extends ViewDataBinding {
    public static final int TODO_VARIABLE_ID;
    public final CheckBox completedCheckBox;
    
    public final TextView titleText;
    
    public final TextView dueDateText;
    /**
     * Starts null and is not final; this class never writes it.
     */
    public Todo todo;

    static {
        TODO_VARIABLE_ID = 0;
    }
    
    /**
     * The title comes before the due date. Both are TextViews, so passing them in swapped order
     * still compiles.
     */
    public TodoItemBinding(final Object o, final View view, final CheckBox completedCheckBox, final TextView titleText, final TextView dueDateText) {
        super(o, view, 0);
        this.completedCheckBox = completedCheckBox;
        this.titleText = titleText;
        this.dueDateText = dueDateText;
    }
    
    public abstract void setTodo(final Todo p0);
}
