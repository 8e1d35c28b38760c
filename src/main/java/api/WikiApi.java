/*
 * Declares Retrofit suspend calls for a wiki query endpoint: page lookups by id or title that
 * return PagesRes, and coordinate-based nearby searches that return NearbyLandmark arrays. Each
 * query comes in two forms, one taking a full URL through @Url and one fixed to the base URL
 * through @GET("."). Defaults.getNearbyLandmarksDefault fills selected nearby-search arguments
 * from a bit mask and then calls getNearbyLandmarks.
 */
package api;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.model.wikiPage.PagesRes;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WikiApi {

    @GET
    Object getPages(@Url String url,@Query("pageids") Integer pageIds,@Query("titles") String titles, @Query("format") String format, @Query("action") String action, @Query("prop") String prop,@Query("explaintext") String explaintext, @Query("piprop") String piprop, @Query("pilicense") String pilicense,@Query("exsectionformat") String exsectionformat, Continuation<? super PagesRes> continuation);

    @GET
    Object getNearbyLandmarksFromUrl(@Url String url, @Query("ggscoord") String coordinates, @Query("format") String format, @Query("generator") String generator, @Query("action") String query, @Query("prop") String properties, @Query("ggsradius") int radius, @Query("ggslimit") int limit, @Query("coprop") String coproperties, @Query("colimit") int colimit, Continuation<? super  NearbyLandmark[]> continuation);

    /**
     * "." resolves to the base URL itself, so the request goes to exactly that address with only
     * the query parameters appended.
     */
    @GET(".")
    Object getPagesByIds(@Query("pageids") Integer pageIds,@Query("titles") String titles, @Query("format") String format, @Query("action") String action, @Query("prop") String prop,@Query("explaintext") String explaintext, @Query("piprop") String piprop, @Query("pilicense") String pilicense,@Query("exsectionformat") String exsectionformat, Continuation<? super PagesRes> continuation);

    @GET(".")
    Object getNearbyLandmarks(@Query("ggscoord") String coordinates, @Query("format") String format, @Query("generator") String generator, @Query("action") String query, @Query("prop") String properties, @Query("ggsradius") int radius, @Query("ggslimit") int limit, @Query("coprop") String coproperties,@Query("colimit") int colimit,  Continuation<? super  NearbyLandmark[]> continuation);


    final class Defaults {
        /**
         * Each mask bit from 2 upward stands for one argument after coordinates, and a set bit
         * replaces the passed value with a fixed one; coordinates is always passed as given. For
         * example, mask 6 (2|4) sends format json and generator geosearch and keeps the other
         * arguments as passed. Mask 0 passes every argument through.
         */
        public static Object getNearbyLandmarksDefault(WikiApi receiver, String coordinates, String format, String generator, String action, String properties, int radius, int limit, String coproperties, int colimit, Continuation continuation, int mask, Object defaultParam) {
            // The fixed values are radius 10000, limit 500 and colimit 500, with prop and coprop
            // given as pipe-separated lists.
            return receiver.getNearbyLandmarks(
                    coordinates,
                    (mask & 2) != 0 ? "json" : format,
                    (mask & 4) != 0 ? "geosearch" : generator,
                    (mask & 8) != 0 ? "query" : action,
                    (mask & 16) != 0 ? "coordinates|pageimages|description|mapdata" : properties,
                    (mask & 32) != 0 ? 10000 : radius,
                    (mask & 64) != 0 ? 500 : limit,
                    (mask & 128) != 0 ? "type" : coproperties,
                    (mask & 256) != 0 ? 500 : colimit,
                    continuation);
        }
    }
}
