/*
 * Translates English text into a target language through TranslateApi and logs an event with the
 * character count and language after a response.
 */
package app.repo

import viewgroup.logEvent
import androidx.core.os.bundleOf
import api.TranslateApi
import uk.co.dalnovan.model.translation.TranslateResponse
import uk.co.dalnovan.model.translation.request.TranslationRequest

class TranslationRepo(
    private val api: TranslateApi
) {
    suspend fun translate(targetLanguageCode: String, text: String): TranslateResponse? {
        // When responseOrNull yields null, the also block is skipped, so nothing is logged and
        // null is returned.
        return responseOrNull {
            api.translate(
                TranslationRequest("text", text, targetLanguageCode, "en"),
                "application/json",
                "YOUR_TRANSLATE_API_KEY",
            )
        }?.also {
            logEvent(
                22, bundleOf(
                    "count" to text.length,
                    "language" to targetLanguageCode
                )
            )
        }
    }
}
