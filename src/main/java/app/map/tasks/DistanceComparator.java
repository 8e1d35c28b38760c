/*
 * Orders NearbyLandmark items by distance from the view model's current location address. It
 * recomputes both distances on every comparison and writes them onto the landmarks as a side
 * effect.
 */
package app.map.tasks;

import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.path.PathKt;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class DistanceComparator<T> implements Comparator {
  public final MapViewModel viewModel;

  public DistanceComparator(MapViewModel mapViewModel) {
    this.viewModel = mapViewModel;
  }

  @Override
  public final int compare(Object t, Object t2) {
    // The distance is PathKt.distanceDiff truncated to int; without a location or coordinates it
    // stays 0, so with no location every pair compares equal.
    NearbyLandmark nearbyLandmark = (NearbyLandmark) t;
    LatLng latLng;
    LocationAddress locationAddress =
        viewModel.locationAddress.getValue();
    Integer num = 0;
    if (locationAddress != null && (latLng = locationAddress.getLatLng()) != null) {
      num = Integer.valueOf((int) PathKt.distanceDiff(latLng, nearbyLandmark.getLatLng()));
    }
    nearbyLandmark.setDistanceInMeters(num);
    Integer distanceInMeters = nearbyLandmark.getDistanceInMeters();
    NearbyLandmark nearbyLandmark2 = (NearbyLandmark) t2;
    LocationAddress locationAddress2 =
        viewModel.locationAddress.getValue();
    Integer num2 = 0;
    if (locationAddress2 != null) {
      LatLng latLng2 = locationAddress2.getLatLng();
      if (latLng2 != null) {
        num2 =
            Integer.valueOf((int) PathKt.distanceDiff(latLng2, nearbyLandmark2.getLatLng()));
      }
    }
    // For example, stored distances of 1200 and 350 give a positive result, so the second landmark
    // sorts first.
    nearbyLandmark2.setDistanceInMeters(num2);
    return kotlin.comparisons.ComparisonsKt.compareValues(
        distanceInMeters, nearbyLandmark2.getDistanceInMeters());
  }
}
