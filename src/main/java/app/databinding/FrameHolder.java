/*
 * Wraps a FrameLayout together with an integer type code, both fixed at construction, so a holder
 * never changes after it is built.
 */
package app.databinding;

import android.widget.FrameLayout;

public final class FrameHolder {
    public final int type;
    public final FrameLayout layout;

    // Every type is backed by the same root layout
    public final FrameLayout getLayout() {
        switch (type) {
            case 0:
                return layout;
            case 1:
                return layout;
            case 2:
                return layout;
            default:
                return layout;
        }
    }

    public FrameHolder(FrameLayout frameLayout, int type) {
        this.type = type;
        layout = frameLayout;
    }
}
