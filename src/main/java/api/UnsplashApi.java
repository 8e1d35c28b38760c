/*
 * Declares one Retrofit suspend photo search that sends client id, query text, content filter,
 * orientation and page size as query parameters. perPage is a String, so passing null leaves it
 * out.
 */
package api;

import uk.co.dalnovan.model.unsplash.UnsplashResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UnsplashApi{

    @GET("search/photos")
    Object searchPhotos(@Query("client_id") String clientId,
                        @Query("query") String query,
                        @Query("content_filter") String content_filter,
                        @Query("orientation") String orientation,
                        @Query("per_page") String perPage,
                        Continuation<? super UnsplashResponse> continuation);
}
