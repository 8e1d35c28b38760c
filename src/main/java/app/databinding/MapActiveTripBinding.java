/*
 * Gives an active-trip map screen typed references to four text views and the fragment container
 * that hosts the map. It also declares two view model variables, which a concrete subclass binds
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;

public abstract class MapActiveTripBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FragmentContainerView mapContainer;

    public final TextView distanceText;

    public final TextView durationText;

    public MapViewModel mapViewModel;

    public ActiveTripViewModel activeTripViewModel;

    public MapActiveTripBinding(final Object request, final View root, final TextView titleText, final TextView subtitleText, final FragmentContainerView mapContainer, final TextView distanceText, final TextView durationText) {
        // Reserves four local observable-field slots, which a subclass uses when it registers
        // observed values and then receives their changes in onFieldChange.
        super(request, root, 4);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mapContainer = mapContainer;
        this.distanceText = distanceText;
        this.durationText = durationText;
    }

    public abstract void setMapViewModel(MapViewModel mapViewModel);

    public abstract void setActiveTripViewModel(ActiveTripViewModel activeTripViewModel);
}
