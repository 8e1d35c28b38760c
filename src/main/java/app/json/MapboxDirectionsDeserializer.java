/*
 * Converts a Mapbox Directions JSON element into the app's openroute Route so that both routing
 * sources yield one model. A fresh Gson parses the element into a DirectionsResponse, and only its
 * first route is used. That route's geometry becomes the LatLng list, and each waypoint is then
 * looked up in that list to find its index. Each leg becomes a bare RouteSegment, and the weight
 * name picks the transport profile. Elevation and the surface, difficulty, green and steepness
 * data are not filled, since this response supplies none of them.
 */
package app.json;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.model.mapbox.directions.DirectionsResponse;
import uk.co.dalnovan.model.mapbox.directions.Leg;
import uk.co.dalnovan.model.mapbox.directions.Route;
import uk.co.dalnovan.model.mapbox.directions.Waypoint;
import uk.co.dalnovan.model.openroute.route.RouteSegment;
import uk.co.dalnovan.model.openstreet.GeojsonKt;

public final class MapboxDirectionsDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Gson gson = new Gson();
        DirectionsResponse response = gson.fromJson(json, DirectionsResponse.class);
        Log.d("kesD", "deserialize: " + response);
        // Kotlin's first throws NoSuchElementException when the response has no routes.
        Route route = CollectionsKt.first(response.getRoutes());
        List<LatLng> coordinates = GeojsonKt.osmCoordinatesToLatLng(route.getGeometry().getCoordinates());

        // For each waypoint, the index of the first coordinate at its location, or -1
        Iterable responseWaypoints = response.getWaypoints();
        List<Integer> waypoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseWaypoints, 10));

        for (Object item : responseWaypoints) {
            Waypoint waypoint = (Waypoint) item;
            int coordinateIndex = -1;
            int index = 0;
            for (LatLng coordinate : coordinates) {
                // A waypoint location is read as [longitude, latitude], so [-1.5, 53.8] matches
                // LatLng(53.8, -1.5). The doubles must be exactly equal, so a waypoint not lying
                // exactly on a geometry point gets -1.
                if (coordinate.longitude == ((Number) CollectionsKt.first(
                        waypoint
                                .getLocation())).doubleValue() &&
                        coordinate.latitude == ((Number) CollectionsKt.last(
                        waypoint
                                .getLocation())).doubleValue()
                ) {
                    coordinateIndex = index;
                    break;
                }
                index++;
            }

            waypoints.add(coordinateIndex);
        }

        // The casts drop fractions, so a distance of 1234.9 becomes 1234.
        int distance = (int) route.getDistance();
        int duration = (int) route.getDuration();

        Iterable legs = route.getLegs();
        List<RouteSegment> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
        for (Object item : legs) {
            Leg leg = (Leg) item;
            // Each leg gives one segment that carries only its distance and duration, with an
            // empty list in the last slot.
            RouteSegment segment =
                    new RouteSegment(
                            0.0,
                            0.0,
                            leg.getDistance(),
                            leg.getDuration(),
                            EmptyList.INSTANCE
                    );
            segments.add(segment);
        }
        uk.co.dalnovan.model.openroute.route.Route.TransportProfile profile;
        String weight = route.getWeight_name();
        // Only the exact weight name "cyclability" gives CYCLING. Any other name, including null,
        // gives WALKING.
        if (!(Intrinsics.areEqual(weight, "cyclability"))) {
            profile = uk.co.dalnovan.model.openroute.route.Route.TransportProfile.WALKING;
        } else {
            profile = uk.co.dalnovan.model.openroute.route.Route.TransportProfile.CYCLING;
        }

        // Elevation is an empty list, and both slots that the openroute path fills with ascent and
        // descent get 0 here.
        return new uk.co.dalnovan.model.openroute.route.Route(coordinates,
                EmptyList.INSTANCE,
                waypoints,
                distance,
                duration,
                segments,
                profile,
                null,
                null,
                null,
                null,
                0,
                0,
                null,
                true);
    }
}
