/*
 * Holds the views of a route list row for data binding (title, icon, subtitle, distance and time)
 * and keeps the bound Route in mRoute, which the subclass sets through setRoute.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.flight.shared.Route;

public abstract class RouteItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public Route mRoute;

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView distanceText;
    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RouteItemBinding(Object _bindingComponent, View _root
        , TextView titleText, ImageView iconView, TextView subTitleText, TextView distanceText
        , TextView timeText) {
        // No observable field slots are reserved, so the row observes nothing itself.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subTitleText;
        this.distanceText = distanceText;
        this.timeText = timeText;

    }

    public abstract void setRoute(Route route);
}
