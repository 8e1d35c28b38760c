/*
 * Binds a label inside a ConstraintLayout to a list of strings and a single text value. Subclasses
 * implement both setters, and setPlaceName forwards to setTextValue, so both routes end at the
 * same variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ListTextBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout container;
    public final TextView label;

    public List<String> items;

    public String textValue;

    public ListTextBinding(Object object, View view, TextView textView, ConstraintLayout constraintLayout) {
        super(object, view, 0);
        this.label = textView;
        this.container = constraintLayout;
    }

    public abstract void setItems(List<String> list);

    public abstract void setTextValue(String str);

    /** The place named in the card (its textValue), as MiniTipsFragment sets it. */
    public void setPlaceName(String placeName) {
        setTextValue(placeName);
    }
}
