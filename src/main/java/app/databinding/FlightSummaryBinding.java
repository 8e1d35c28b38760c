/*
 * Holds the views of a flight summary row and its two bound variables, flight and isSelected, for
 * a subclass to bind through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.flight.shared.Flight;

public abstract class FlightSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView statusText;
    public final ImageView iconView;
    public final TextView durationText;
    /**
     * Hold the last values given to the setters, which the implementation reads when it binds.
     */
    public Flight flight;
    public Boolean isSelected;
    public FlightSummaryBinding(Object _bindingComponent, View _root, TextView nameText, TextView dateText, TextView priceText, TextView statusText, ImageView iconView, TextView durationText) {
        // 0 means no local observable fields are registered at this level.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.durationText = durationText;
    }
    public abstract void setFlight(Flight flight);

    public abstract void setIsSelected(Boolean isSelected);

}
