package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.tour.product.Itinerary;

/**
 * Missing from the tree; written from its callers: the base of the tour itinerary row binding
 * (ItineraryStopBinding, layout list_item_tour_itinerary) that ItineraryAdapter holds. Its views
 * come in the order ItineraryStopBinding passes them.
 */
public abstract class KeyedNode extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView orderText;
    public final TextView titleText;
    public final View topLine;
    public final TextView durationText;
    public final View bottomLine;
    public Itinerary itinerary;

    public KeyedNode(Object bindingComponent, View root, TextView descriptionText, TextView orderText,
            TextView titleText, View topLine, TextView durationText, View bottomLine) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.orderText = orderText;
        this.titleText = titleText;
        this.topLine = topLine;
        this.durationText = durationText;
        this.bottomLine = bottomLine;
    }

    public abstract void setItinerary(Itinerary itinerary);
}
