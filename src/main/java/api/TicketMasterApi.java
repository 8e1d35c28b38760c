/*
 * Declares one Retrofit suspend event search that sends date range, city, country code, page,
 * segment, sort order and API key as query parameters, and decodes a TicketMasterResponse.
 */
package api;

import uk.co.dalnovan.model.events.ticketmaster.TicketMasterResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TicketMasterApi {
    @GET("discovery/v2/events")
    Object searchEvents(@Query("startDateTime") String startDate, @Query("endDateTime") String endDate,@Query("city") String city, @Query("countryCode") String country, @Query("page") int page, @Query("segmentName") String segment, @Query("sort") String sortBy, @Query("apikey") String api_key, Continuation<? super TicketMasterResponse> continuation);
}
