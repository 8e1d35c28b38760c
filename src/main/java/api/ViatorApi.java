/*
 * Declares Retrofit suspend calls for products and locations: fetch one product by id, search
 * products, look up locations in bulk from a map body, and run a free-text search. Every call
 * sends an exp-api-key header plus Accept and Accept-Language headers, and the free-text call also
 * sets Content-Type. The nested Defaults helpers forward to searchProducts and freeTextSearch with
 * fixed header strings, so a caller only supplies the body and continuation.
 */
package api;

import java.util.HashMap;

import uk.co.dalnovan.model.thingstodo.requests.product.GetProductsRequest;
import uk.co.dalnovan.model.thingstodo.requests.search.SearchRequest;
import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocationResponse;
import uk.co.dalnovan.model.thingstodo.responses.product.FullThingsToDoProduct;
import uk.co.dalnovan.model.thingstodo.responses.search.SearchResponse;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ViatorApi {
    /**
     * productId fills the path segment, so the product is chosen by URL rather than by a query
     * parameter.
     */
    @GET("products/{productId}")
    Object getProduct(@Path("productId") String productId, @Header("exp-api-key")String API_KEY,  @Header("Accept") String acceptHeader, @Header("Accept-Language") String language, Continuation<? super FullThingsToDoProduct> continuation);

    @POST("products/search")
    Object searchProducts(@Body GetProductsRequest body,
                          @Header("exp-api-key") String API_KEY,
                          @Header("Accept") String acceptHeader,
                          @Header("Accept-Language") String language,
                          Continuation<? super ThingsToDoResponse> continuation);
    /**
     * The body is a plain map turned into the request body by the configured converter, so its
     * keys and value types are not checked at compile time.
     */
    @POST("locations/bulk")
    Object getLocations(@Body HashMap<String, Object> body,
                             @Header("exp-api-key") String API_KEY,
                             @Header("Accept") String acceptHeader,
                             @Header("Accept-Language") String language,
                             Continuation<? super ViatorLocationResponse> continuation);

    /**
     * This is the only call here that sets Content-Type explicitly, alongside the shared key,
     * Accept and Accept-Language headers.
     */
    @POST("search/freetext")
    Object freeTextSearch(@Body SearchRequest body,
                          @Header("exp-api-key") String API_KEY,
                          @Header("Accept") String acceptHeader,
                          @Header("Accept-Language") String language,
                          @Header("Content-Type") String contentType,
                          Continuation<? super SearchResponse> continuation);

    // Default argument implementations; the passed header values are ignored
    final class Defaults {
        /**
         * Returns whatever searchProducts returns, which for a suspend call is either the decoded
         * ThingsToDoResponse or the coroutine suspension marker.
         */
        public static Object searchProductsDefault(
                ViatorApi receiver, GetProductsRequest body, String apiKey, String acceptHeaderFormat,
                String languagePreference, Continuation continuation,
                int mask, Object defaultParam) {
            // The Accept value asks for version 2.0 of the JSON format, and the language is fixed
            // to en.
            return receiver.searchProducts(
                    body,
                    "YOUR_VIATOR_API_KEY",
                    "application/json;version=2.0", // Default value for acceptHeaderFormat
                    "en", // Default value for languagePreference
                    continuation);
        }

        // Default free text search
        public static Object freeTextSearchDefault(
                ViatorApi defaultImpl, SearchRequest body, String exp_api_key, String accept_json2,
                String accept_language_en, String content_type_json, Continuation completion,
                int mask, Object defaultParam) {
            // Works like searchProductsDefault but adds a fixed application/json Content-Type, and
            // returns the result of freeTextSearch unchanged.
            return defaultImpl.freeTextSearch(
                    body, // The request body
                    "YOUR_VIATOR_API_KEY", // API key
                    "application/json;version=2.0", // Default value for acceptHeaderFormat
                    "en", // Default value for languagePreference
                    "application/json", // Default value for contentType
                    completion // The continuation for async execution
            );
        }

    }
}
