/*
 * Keeps locally stored visa rules in step with the user's passport country, which is held in
 * shared preferences. getFreshVisaInfo reads that country's document from the Firestore "visas"
 * collection, turns each entry into a Visa with formatted text and a type, and stores the list
 * through the DAO. setUsersPassportCountry saves the country, clears old rows, then refetches.
 */
package app.repo

import android.content.SharedPreferences
import androidx.lifecycle.asLiveData
import app.data.VisaDao
import app.location.utils.PrefsHelper
import app.text.formatVisaText
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.visa.Visa
import uk.co.dalnovan.model.visa.VisaResponse

class VisaRepo(
    private val firestore: FirebaseFirestore,
    val visaDao: VisaDao,
    private val preferences: SharedPreferences
) {
    val scope = visaDao.observeAllVisas().asLiveData()

    suspend fun getFreshVisaInfo() {
        // Returns with nothing changed when no passport is set, or when the fetch or its
        // conversion gives null.
        val country = getUserPassportCountry() ?: return
        val visaResponse = responseOrNull {
            firestore.collection("visas").document(country).get().await()
        }?.toObject(VisaResponse::class.java)?.visas?.map {
            Visa(it.country, formatVisaText(it.visa), Visa.getType(it.visa))
        } ?: return

        visaDao.insertVisas(visaResponse)

        // The retrieval time is recorded only when at least one visa came back.
        if (visaResponse.isNotEmpty()) {
            PrefsHelper.accessor.putValue(preferences, "LastRetrievedVisaInfo", System.currentTimeMillis())
        }
    }

    suspend fun setUsersPassportCountry(country: String) {
        PrefsHelper.accessor.putValue(preferences, "UserPassport", country)
        visaDao.deleteAllVisas()
        getFreshVisaInfo()
    }

    fun getUserPassportCountry(): String? = preferences.getString("UserPassport", null)

    /** The mini visa card's subtitle: the passport the visa rules are for. */
    fun subtitle(): CharSequence = getUserPassportCountry().orEmpty()

    suspend fun getVisa(country: String): Visa? = visaDao.findVisaByName(country)
}
