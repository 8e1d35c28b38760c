/*
 * Abstract binding for a layout with a list, an empty-state text and a container, exposing a
 * nullable Integer count that a subclass applies through setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CounterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout container;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public Integer count;

    static {
        DEFAULT_VALUE = 0;
    }

    public CounterBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        // Passes 0 observable fields, so this base sets up no field observation, and the count
        // reaches the views through setCount.
        super(bindingComponent, view, 0);
        this.container = constraintLayout;
        this.itemList = recyclerView;
        this.emptyText = textView;
    }

    public abstract void setCount(Integer count);
}
