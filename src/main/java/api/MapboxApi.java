/*
 * Declares two Retrofit suspend calls: a free-text place search near a proximity point, and a
 * route lookup for a transport profile between coordinates. Both pass the access token as a query
 * parameter.
 */
package api;

import uk.co.dalnovan.model.openroute.autocomplete.SearchItem;
import uk.co.dalnovan.model.openroute.route.Route;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapboxApi {

    @GET("geocoding/v5/mapbox.places/{query}.json")
    Object searchPlaces(@Path("query") String query, @Query("proximity") String proximity, @Query("access_token") String accessToken, Continuation<? super SearchItem[]> continuation);

    /**
     * latLngs fills a single path segment, so all coordinates must already be joined into one
     * string before the call.
     */
    @GET("directions/v5/mapbox/{transportProfile}/{latLngs}")
    Object getRoute(@Path("transportProfile") String transportProfile, @Path("latLngs") String latLngs, @Query("alternatives") boolean alternatives, @Query("geometries") String geometries, @Query("language") String language, @Query("overview") String overview, @Query("steps") boolean steps, @Query("access_token") String accessToken, Continuation<? super Route> continuation);
}
