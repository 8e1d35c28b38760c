/*
 * Declares one Retrofit suspend call to search.php that sends the query, polygon_geojson and
 * format values and decodes the reply as nested LatLng arrays.
 */
package api;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NominatimApi {

    @GET("search.php")
    Object searchPolygon(@Query("q") String id,@Query("polygon_geojson") String polygon,@Query("format") String format, Continuation<?  super LatLng[][]> continuation);
}
