/*
 * Declares one Retrofit suspend call that fetches foreign travel advice for one country, placing
 * the name in the URL path and decoding a GovMivaTec.
 */
package api;

import uk.co.dalnovan.model.govcontent.GovMivaTec;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MivaTecApi {
    @GET("foreign-travel-advice/{countryName}")
    Object getMivaTec(@Path("countryName") String name, Continuation<? super GovMivaTec> continuation);
}
