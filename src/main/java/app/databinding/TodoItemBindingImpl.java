package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class TodoItemBindingImpl extends TodoItemBinding  {

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction, and the
     * constructor's invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public TodoItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, bindingObjects(bindingComponent, root));
    }

    private TodoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[3], (TextView) bindings[2]
            , (TextView) bindings[1]);
        // Tags are cleared once mapBindings has located the views, and the root is then tagged
        // with this binding so it can be looked up from the view.
        this.completedCheckBox.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dueDateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindingObjects(DataBindingComponent bindingComponent, View root) {
        // Four tagged views and no id-only views, so no id table is passed.
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void setTodo(uk.co.dalnovan.model.todo.Todo Todo) {
        this.todo = Todo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // binding id of the todo property
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTodo during binding sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.dalnovan.model.todo.Todo Todo = this.todo;
        java.lang.String TodoSubInfo = null;
        boolean TodoComplete = false;
        java.lang.String TodoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Todo != null) {
                    TodoSubInfo = Todo.getSubInfo();
                    TodoComplete = Todo.getComplete();
                    TodoTitle = Todo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.completedCheckBox, TodoComplete);
            TextViewBindingAdapter.setText(this.titleText, TodoSubInfo);
            TextViewBindingAdapter.setText(this.dueDateText, TodoTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
