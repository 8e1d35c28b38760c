/*
 * Declares one Retrofit suspend call to the geoline endpoint that sends getgeojson and ids as
 * query parameters and decodes a GeoLine.
 */
package api;

import uk.co.dalnovan.model.wikiMap.GeoLine;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoLineApi {

    @GET("geoline")
    Object getGeoLine(@Query("getgeojson") String getGeojson, @Query("ids") String ids, Continuation<? super GeoLine> continuation);
}
