/*
 * Declares Retrofit suspend calls for tours: a form-encoded token request sent to a URL given per
 * call, a fetch of one tour by numeric id, and a filtered tour search. The fetch and the search
 * each take an Authorization header string, and the token request sends its own Authorization and
 * Content-Type headers.
 */
package api;

import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.model.tour.search.TourSearchResponse;
import uk.co.dalnovan.model.tour.token.TourRadarToken;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TourRadarApi {

    @POST
    @retrofit2.http.FormUrlEncoded
    Object requestToken(@retrofit2.http.Url String url, @Header("Content-Type") String type, @Header("Authorization") String auth, @retrofit2.http.Field("grant_type") String grantType, Continuation<? super TourRadarToken> continuation);

    @GET("tours/{id}")
    Object getTour(@Path("id") int id, @Header("Authorization") String auth, Continuation<? super FullTour> continuation);

    /**
     * Most filters are boxed Integer or String, so any passed as null are left out of the query
     * and only the given ones narrow the search.
     */
    @GET("tours/search")
    Object searchTours(@Query("continent") Integer continentId, @Query("country") Integer countryId, @Query("city") Integer cityId, @Query("price") String price,
                       @Query("duration") String duration, @Query("operator") Integer operatorId, @Query("start_city") Integer startCityId,
                       @Query("end_city") Integer endCityId, @Query("primary_country") Integer primaryCountryId, @Query("age") String age, @Query("date_range") String dateRange,
                       @Query("group_size") Integer groupSize, @Query("guide_language") Integer guideLanguage, @Query("sort_by") String sortBy, @Query("page") Integer page,
                       @Query("currency") String currency, @Header("Authorization") String auth, Continuation<? super TourSearchResponse> continuation);
}
