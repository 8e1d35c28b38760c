/*
 * Holds one itinerary row's six views and its current ItineraryItem. The subclass constructor
 * passes the views in from its mapped slots, and setItem stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.thingstodo.responses.product.ItineraryItem;

/** Binding base of list_item_itinerary (one stop of a product's itinerary); ItineraryItemBindingImpl binds it. */
public abstract class ItineraryItemBinding extends ViewDataBinding {
    /**
     * The subclass sets this with setTruncatedText. It never binds number, duration or either
     * line.
     */
    public final TextView descriptionTxt;
    public final TextView number;
    public final TextView locationTxt;
    public final View lineAbove;
    public final TextView duration;
    public final View lineBelow;
    public ItineraryItem item;

    public ItineraryItemBinding(Object bindingComponent, View root, TextView descriptionTxt, TextView number,
            TextView locationTxt, View lineAbove, TextView duration, View lineBelow) {
        // Zero observed local fields, so a setter call is the only thing that marks the row dirty.
        super(bindingComponent, root, 0);
        this.descriptionTxt = descriptionTxt;
        this.number = number;
        this.locationTxt = locationTxt;
        this.lineAbove = lineAbove;
        this.duration = duration;
        this.lineBelow = lineBelow;
    }

    /**
     * A null item blanks both bound texts.
     */
    public abstract void setItem(ItineraryItem item);
}
