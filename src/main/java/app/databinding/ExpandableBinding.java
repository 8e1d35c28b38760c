/*
 * Abstract binding whose only exposed view is an expandable recycler view; subclasses supply the
 * root and that view to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public abstract class ExpandableBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final ExpandableRecyclerView recycler;

    public ExpandableBinding(Object bindingComponent, View root, ExpandableRecyclerView recycler) {
        // The 0 passed to the base class means this binding reserves no slots for observable
        // fields or LiveData.
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }
}
