/*
 * Declares one Retrofit suspend call that reads the latest endpoint, sending base and places as
 * query parameters and decoding an ExchangeRatesResponse.
 */
package api;

import uk.co.dalnovan.model.money.ExchangeRatesResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExchangeRatesApi {

    @GET("latest")
    Object getLatestRates(@Query("base") String base, @Query("places") int places, Continuation<? super ExchangeRatesResponse> continuation);
}
