/*
 * Handles a dialog button press by selecting an activity plan, drawing its route on the map and
 * moving the camera to it. The constructor stores the fragment, plan and user location. onClick
 * reads them back, updates the activity view model, then the map view model, then zooms to the
 * route's waypoints plus the user's position.
 */
package app.map.tasks;

import android.content.DialogInterface;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class ActivityRouteClickListener implements DialogInterface.OnClickListener {
    public ActivityRouteClickListener(MapsFragment fragment, ActivityPlan activityPlan, LatLng userLocation) {
        this.fragment = fragment;
        this.activity = activityPlan;
        this.userLocation = userLocation;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MapsFragment fragment = this.fragment;
        ActivityPlan route = this.activity;
        LatLng userLocation = this.userLocation;
        // The plan is selected with false as the second argument before its route is handed to the
        // map view model.
        fragment.getActivityViewModel().selectPlan(route, false);
        fragment.getMapViewModel().setRoute(route.getRoute());
        Route route2 = route.getRoute();
        // Fit the camera to the route's waypoints and the user's position
        List list = kotlin.collections.CollectionsKt.toMutableList(route2.getWaypointLatLngs());
        // toMutableList returns a new list, so adding the user location does not change the list
        // the route returned.
        list.add(userLocation);
        fragment.zoomToPoints(list, true, true, null);
    }

    public final ActivityPlan activity;
    public final MapsFragment fragment;
    public final LatLng userLocation;
}
