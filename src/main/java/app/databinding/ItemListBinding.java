/*
 * Abstract data-binding base for a layout with a linear container, an action button, a root
 * constraint layout and a title text, all bound to a list of strings. Subclasses implement
 * setItems, and the static inflate method builds an instance through the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public abstract class ItemListBinding extends ViewDataBinding {
    public static final int ITEMS_VARIABLE_ID;
    public final LinearLayout container;
    
    public final MaterialButton actionButton;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView titleText;
    /**
     * Starts null and is not final; this class never writes or reads it.
     */
    public List<String> items;

    static {
        ITEMS_VARIABLE_ID = 0;
    }
    
    public ItemListBinding(final Object o, final View view, final LinearLayout container, final MaterialButton actionButton, final ConstraintLayout rootLayout, final TextView titleText) {
        // The trailing 0 is the local observable field count, so this binding tracks no observed
        // fields.
        super(o, view, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    
    public abstract void setItems(final List<String> p0);

    /** Inflates fragment_weather_estimate_mini.xml; its root carries the layout tag the data binding mapper reads. */
    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the inflated layout maps to a binding of some
        // other class.
        return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_weather_estimate_mini, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
