/*
 * Declares one Retrofit suspend call that posts a TranslationRequest body, sends the content type
 * and API key as headers, and decodes a TranslateResponse.
 */
package api;

import uk.co.dalnovan.model.translation.TranslateResponse;
import uk.co.dalnovan.model.translation.request.TranslationRequest;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TranslateApi {
    @POST("language/translate/v2")
    Object translate(@Body TranslationRequest body, @Header("Content-Type") String contentType, @Header("x-goog-api-key") String key, Continuation<? super TranslateResponse> continuation);
}
