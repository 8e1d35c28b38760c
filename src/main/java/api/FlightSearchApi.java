/*
 * Declares one Retrofit suspend call that queries the search endpoint with origin, destination,
 * date range and sort as query parameters, sends the content type and API key as headers, and
 * decodes a FlightSingleResponse.
 */
package api;

import uk.co.dalnovan.model.flight.single.FlightSingleResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FlightSearchApi {

    @GET("search")
    Object searchFlights(@Query("fly_from") String from, @Query("fly_to") String to, @Query("date_from") String dateFrom, @Query("date_to") String dateTo, @Query("sort") String sort, @Header("Content-Type") String contentType, @Header("apikey") String api_key, Continuation<? super FlightSingleResponse> continuation);
}
