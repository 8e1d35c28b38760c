package uk.co.dalnovan.ui.sheet.visa

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.repo.AffiliateRepo
import app.repo.CountryRepo
import app.repo.VisaRepo
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.visa.Visa
import uk.co.dalnovan.model.visa.VisaResponse

/**
 * The visa sheets' view model with the app's repositories: a GB passport's visas come from the
 * (in-memory) Firestore into the visa table; France has a visa row, Spain has none.
 */
@RunWith(RobolectricTestRunner::class)
class VisaViewModelTest {

    @Test
    fun franceHasAVisaForAGbPassportAndSpainHasNone() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("visa-test", Context.MODE_PRIVATE)
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("visas").document("GB").set(
            VisaResponse(listOf(VisaResponse.VisaResponseItem("FR", "90"), VisaResponse.VisaResponseItem("TH", "visa on arrival")))
        )
        val countryRepo = CountryRepo(db.countryDao(), Gson(), context.resources, firestore, prefs)
        val visaRepo = VisaRepo(firestore, db.visaDao(), prefs)
        val viewModel = VisaViewModel(visaRepo, prefs, countryRepo, AffiliateRepo())
        countryRepo.countries.observeForever { }

        runBlocking {
            countryRepo.addCountriesIfNeeded()
            visaRepo.setUsersPassportCountry("GB")
        }
        shadowOf(Looper.getMainLooper()).idle()

        val france = runBlocking { viewModel.findVisa("FR") }!!
        assertEquals(Visa.VisaType.VISA_FREE, france.visaType)
        assertEquals(90, france.daysLimit)
        // The countries LiveData is filled from Room's background query: wait for it.
        repeat(100) {
            if (viewModel.countryByCode("FR") == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("France", viewModel.countryByCode("FR")?.name)
        assertNull(runBlocking { viewModel.findVisa("ES") })
        // An on-arrival visa is offered through iVisa (its home page without a destination).
        val thailand = runBlocking { viewModel.findVisa("TH") }
        assertEquals("https://www.ivisa.com/?utm_source=explorer-app", viewModel.partnerFor(thailand, null)?.url)
        db.close()
    }
}
