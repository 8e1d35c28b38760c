/*
 * Holds the container and ExpandableRecyclerView views of a layout that has no variables; the 0
 * passed to the base constructor means no fields are observed.
 */
package app.databinding;

public abstract class ExpandableListBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.LinearLayout container;
    public final uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView expandableList;

    public ExpandableListBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.LinearLayout container, uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView expandableList
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.expandableList = expandableList;
    }

}
