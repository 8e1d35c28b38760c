/*
 * Seeds two Firestore documents in "visas", GB and US, sets the passport country and reads visas
 * back through VisaRepo.getVisa. Switching from GB to US must drop IN, which only GB lists, so the
 * stored visas are replaced rather than merged. The "LastRetrievedVisaInfo" preference must exist
 * after the first fetch.
 */
package app.repo

import android.content.Context
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.visa.Visa

/** Visa rules for the user's passport, read from the Firestore document into the Room table. */
@RunWith(RobolectricTestRunner::class)
class VisaRepoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    private val firestore = FirebaseFirestore.getInstance()
    private val repo = VisaRepo(firestore, db.visaDao(), prefs)

    @After
    fun tearDown() = db.close()

    @Test
    fun changingPassportReplacesTheVisasWithThatPassportsRules() = runBlocking {
        // The assertions below expect "90" to be read as daysLimit 90 and "e-visa" as
        // VisaType.VISA_ONLINE.
        firestore.collection("visas").document("GB").set(
            mapOf("visas" to listOf(mapOf("country" to "FR", "visa" to "90"), mapOf("country" to "IN", "visa" to "e-visa")))
        )
        firestore.collection("visas").document("US").set(mapOf("visas" to listOf(mapOf("country" to "FR", "visa" to "30"))))

        repo.setUsersPassportCountry("GB")
        assertEquals(90, repo.getVisa("FR")!!.daysLimit)
        assertEquals(Visa.VisaType.VISA_ONLINE, repo.getVisa("IN")!!.visaType)
        assertTrue(prefs.contains("LastRetrievedVisaInfo"))

        repo.setUsersPassportCountry("US")
        assertEquals(30, repo.getVisa("FR")!!.daysLimit)
        // IN is in the GB document only, so after the switch to US it must be gone.
        assertNull(repo.getVisa("IN"))
    }
}
