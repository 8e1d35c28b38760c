/*
 * Declares Retrofit suspend calls for route geometry, location autocomplete, nearby points of
 * interest and elevation along a line. The three POST calls take an untyped HashMap body and an
 * Authorization header. Autocomplete sends its key as api_key in the query instead.
 */
package api;

import java.util.HashMap;

import uk.co.dalnovan.model.openroute.autocomplete.SearchItem;
import uk.co.dalnovan.model.openroute.elevation.Elevation;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapsApi {

    /**
     * profile is substituted into the path, so the transport mode picks the endpoint while the
     * body carries the coordinates and options.
     */
    @POST("v2/directions/{transportProfile}/geojson")
    Object getRouteGeoJson(@Body HashMap<String, Object> body, @Path("transportProfile") String profile, @Header("Authorization") String auth, Continuation<? super Route> continuation);

    /**
     * lon and lat are boxed, so passing null for them drops the focus point from the query; size
     * sets how many suggestions are requested.
     */
    @GET("geocode/autocomplete")
    Object autocompleteLocations(@Query("api_key") String auth, @Query("text") String query, @Query("focus.point.lon") Double lon, @Query("focus.point.lat") Double lat, @Query("size") int size, Continuation<? super SearchItem[]> continuation);

    @POST("pois")
    Object searchNearbyLandmarks(@Header("Authorization") String auth, @Body HashMap<String, Object> body, Continuation<? super NearbyLandmark[]> continuation);

    @POST("elevation/line")
    Object getElevationLine(@Body HashMap<String, Object> body, @Header("Authorization") String auth, Continuation<? super Elevation> continuation);
}
