/*
 * Holds a frame layout, a recycler view and an integer kind, all fixed at construction;
 * getContainer hands back the frame layout whatever the kind is.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerHolder {
    public final int kind;
    public final FrameLayout container;
    public final RecyclerView recycler;

    public ContainerHolder(FrameLayout container, RecyclerView recycler, int kind) {
        this.kind = kind;
        this.container = container;
        this.recycler = recycler;
    }

    // Every kind of holder has the frame layout as its root.
    public final FrameLayout getContainer() {
        // Every case, and any kind outside 0 to 5, returns the same field, so kind never changes
        // the result.
        switch (kind) {
            case 0:
                return container;
            case 1:
                return container;
            case 2:
                return container;
            case 3:
                return container;
            case 4:
                return container;
            case 5:
                return container;
            default: return container;
        }
    }
}
