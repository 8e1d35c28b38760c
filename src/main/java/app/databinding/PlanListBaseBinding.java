/*
 * Abstract base for list layouts that holds a RecyclerView and a title TextView supplied by
 * subclasses, and declares zero observable local fields to the library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanListBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public PlanListBaseBinding(Object dataBindingComponent, View root, RecyclerView recyclerView, TextView titleText) {
        super(dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
