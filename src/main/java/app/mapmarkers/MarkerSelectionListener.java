/*
 * Callback for map taps: a selected id, or a decoded place.
 */
package app.mapmarkers;

import uk.co.dalnovan.model.map.MapMarkedPlace;

public interface MarkerSelectionListener {
    void onPointIdSelected(long id);

    void onPlaceSelected(MapMarkedPlace mapMarkedPlace);
}
