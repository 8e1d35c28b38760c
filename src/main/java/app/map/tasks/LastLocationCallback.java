/*
 * Pushes each new last-known location into the map view as a Mapbox point, but only while tracking
 * is switched on in the fragment's trackingEnabled field, which PreferenceToggleCallback updates.
 */
package app.map.tasks;

import com.mapbox.geojson.Point;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.location.utils.LocationUtilsKt;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.map.mapview.MapView;

public final class LastLocationCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public LastLocationCallback(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        LocationAddress lastLocation = (LocationAddress) o;
        MapsFragment mapsFragment = this.fragment;
        // Objects.equals against TRUE treats a null trackingEnabled the same as false, so nothing
        // is drawn before tracking has been set.
        if (Objects.equals(mapsFragment.trackingEnabled, Boolean.TRUE)) {
            MapView mapView = mapsFragment.binding.mapView;
            Point point = LocationUtilsKt.toPoint(lastLocation.getLatLng());
            mapView.setLastLocation(point);
        }
        return Unit.INSTANCE;
    }
}
