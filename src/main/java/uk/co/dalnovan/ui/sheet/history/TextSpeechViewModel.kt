/*
 * Holds the speaking flag and the detected language used by the paragraph list. It detects a
 * text's language on device with ML Kit and translates text through the translation repository.
 * Each translation that returns text increments a usage counter in the expert repository's
 * preferences.
 */
package uk.co.dalnovan.ui.sheet.history

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.ExpertRepo
import app.repo.TranslationRepo
import app.location.utils.PrefsHelper
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TextSpeechViewModel @Inject constructor(
    private val repo: TranslationRepo,
    private val expertRepo: ExpertRepo
) : ViewModel() {

    /**
     * Holds the detected language code, or null after a failed detection; the list uses it as the
     * target language for translate.
     */
    var translatedText = MutableLiveData<String?>()
    var speakingState = MutableLiveData(false)

    fun setSpeaking(speaking: Boolean) {
        Log.d("TextSpeech", "toggleIsSpeaking: $speaking")
        speakingState.value = speaking
    }

    // Detects the language of the text on device
    fun identifyTranslation(textToTranslate: String) {
        // With a 0.8 confidence threshold, a low-confidence result succeeds with ML Kit's
        // undetermined code rather than failing.
        val languageIdentifier = LanguageIdentification.getClient(
            LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.8f)
                .build()
        )
        languageIdentifier.identifyLanguage(textToTranslate)
            .addOnSuccessListener { languageCode ->
                translatedText.value = languageCode
            }
            .addOnFailureListener {
                translatedText.value = null
            }
            .addOnCompleteListener {
                // Closes the client once the task completes, whether it succeeded or failed.
                languageIdentifier.close()
            }
    }

    suspend fun translate(text: String, targetLanguage: String?): String? {
        // Returns null without calling the repository when no language is set.
        if (targetLanguage == null) {
            return null
        }

        // Takes only the first translation's text. The counter increases only when that text is
        // non-null, and apply returns the text unchanged.
        return repo.translate(targetLanguage, text)?.data?.translations?.firstOrNull()?.translatedText?.apply {
            with(expertRepo.prefs) {
                val translationsUsed = getInt("usedTranslations", 0)
                PrefsHelper.accessor.putValue(this, "usedTranslations", translationsUsed + 1)
            }
        }
    }
}
