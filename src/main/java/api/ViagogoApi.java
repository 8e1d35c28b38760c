/*
 * Declares Retrofit suspend calls for an events catalogue: a keyword and local-date search that
 * takes an Authorization header, and a form-encoded OAuth token request.
 */
package api;

import uk.co.dalnovan.model.OAuthToken;
import uk.co.dalnovan.model.events.viagogo.search.ViagogoSearchResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ViagogoApi {

    @GET("catalog/events/search")
    Object searchEvents(@Query("q") String keyword, @Query("dateLocal") String dateLocal, @Header("Authorization") String auth, Continuation<? super ViagogoSearchResponse> continuation);

    /**
     * The URL is given whole on each call. grant_type and scope are sent as form fields in the
     * body rather than as query parameters.
     */
    @POST
    @retrofit2.http.FormUrlEncoded
    Object requestToken(@retrofit2.http.Url String url, @Header("Content-Type") String type, @Header("Authorization") String auth, @retrofit2.http.Field("grant_type") String grantType, @retrofit2.http.Field("scope") String scope, Continuation<? super OAuthToken> continuation);
}
