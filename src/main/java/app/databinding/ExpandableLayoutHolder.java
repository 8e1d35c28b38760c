/*
 * Holds a container layout, an extra container and an expandable list, and records in mode which
 * of the two constructors built it. The constructors take the same three views in different
 * orders, so they are told apart by argument types alone. getContainer returns container whatever
 * mode holds.
 */
package app.databinding;

import android.widget.LinearLayout;

import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public final class ExpandableLayoutHolder {
    public final LinearLayout container;
    public final LinearLayout extraContainer;
    public final ExpandableRecyclerView expandableList;
    // tells which of the two constructors built this holder
    public final int mode;

    public ExpandableLayoutHolder(LinearLayout container, LinearLayout extraContainer, ExpandableRecyclerView expandableList){
        mode = 1;
        this.container = container;
        this.expandableList = expandableList;
        this.extraContainer = extraContainer;
    }

    /**
     * The list comes second and the extra container third here, the reverse of the other
     * constructor; passing arguments in the wrong order fails to compile rather than swapping the
     * layouts.
     */
    public ExpandableLayoutHolder(LinearLayout container, ExpandableRecyclerView expandableList, LinearLayout extraContainer){
        mode = 0;
        this.container = container;
        this.extraContainer = extraContainer;
        this.expandableList = expandableList;
    }

    /**
     * Both switch branches return container, so the result does not depend on mode.
     */
    public final LinearLayout getContainer(){
        switch (mode) {
            case 0:
                return this.container;
            default:
                return this.container;

        }

    }
}
