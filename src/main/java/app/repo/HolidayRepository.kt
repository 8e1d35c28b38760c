package app.repo

import android.content.SharedPreferences
import app.data.CountryDao
import app.location.utils.PrefsHelper
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.holiday.HolidayResponse

/**
 * Missing from the tree; written from its caller (FreshHolidaysCoroutine). The holidays of each
 * country come from Firestore (misc/holidays, beside misc/travel-advice) into the Country table's
 * holidays column, which the country sheets read; lastHolidayUpdate is written when some were stored.
 */
class HolidayRepository(
    private val firestore: FirebaseFirestore,
    private val countryDao: CountryDao,
    private val preferences: SharedPreferences,
) {
    suspend fun refreshHolidays() {
        val holidays = responseOrNull {
            firestore.collection("misc").document("holidays").get().await()
        }?.toObject(HolidayResponse::class.java)?.holidays ?: return

        var stored = false
        for (countryHoliday in holidays) {
            // Countries not stored (yet) are skipped.
            val country = countryDao.getByCode(countryHoliday.countryCode) ?: continue
            country.holidays = countryHoliday.holidays
            countryDao.update(country)
            stored = true
        }

        if (stored) {
            PrefsHelper.accessor.putValue(preferences, "lastHolidayUpdate", System.currentTimeMillis())
        }
    }
}
