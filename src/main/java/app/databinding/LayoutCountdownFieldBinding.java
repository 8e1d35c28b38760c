/*
 * Base binding for a label-and-count field: two text views plus the label and count variables that
 * a subclass binds through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCountdownFieldBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public String label;
    public Integer count;
    public LayoutCountdownFieldBinding(Object _bindingComponent, View _root, TextView primaryText, TextView secondaryText) {
        // No local observable fields.
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setLabel(String label);

    public abstract void setCount(Integer count);

}
