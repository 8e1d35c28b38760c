/*
 * Holds a divider and two icon-and-label pairs for one map action row, with an abstract setItem
 * through which a concrete subclass receives the action.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

    public static final int defaultFlags;

    public ui.MapAction item;

    public final View divider;

    public final ImageView leftIcon;

    public final TextView leftLabel;

    public final ImageView rightIcon;

    public final TextView rightLabel;

    static {
        defaultFlags = 0;
    }

    /**
     * Only stores the views; the 0 passed to super means no observable local fields are tracked
     * here.
     */
    public ItemImageBinding(Object bindingComponent, View root, View divider, ImageView leftIcon, TextView leftLabel, ImageView rightIcon, TextView rightLabel) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
    }

    public abstract void setItem(ui.MapAction item);
}
