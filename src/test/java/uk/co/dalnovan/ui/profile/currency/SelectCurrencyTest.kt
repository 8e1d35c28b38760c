package uk.co.dalnovan.ui.profile.currency

import android.content.Context
import androidx.room.Room
import api.ExchangeRatesApi
import app.repo.CountryRepo
import app.repo.MoneyRepo
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.countries.Currency

/** The currency picker's list (rated currencies, one entry per currency) and its search. */
@RunWith(RobolectricTestRunner::class)
class SelectCurrencyTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun ratedCurrenciesAreListedAndSearched() {
        val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        val countryRepo = CountryRepo(db.countryDao(), Gson(), context.resources, FirebaseFirestore.getInstance(), prefs)
        runBlocking {
            countryRepo.addCountriesIfNeeded()
            // The raw countries carry no currency: give them one each, as the country data does.
            val currencies = mapOf("GB" to Currency("GBP", "British Pound", "£"),
                "FR" to Currency("EUR", "Euro", "€"), "ES" to Currency("EUR", "Euro", "€"))
            db.countryDao().insertAll(db.countryDao().getByCodes(listOf("GB", "FR", "ES"))
                .map { it.copy(currency = currencies[it.id]) })
        }
        countryRepo.countries.observeForever { }
        // Room's flow answers on its own thread; wait until the list reaches the main thread.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (countryRepo.countries.value?.all { it.currency != null } == true) break
            Thread.sleep(20)
        }
        prefs.edit().putFloat("GBP", 0.79f).putFloat("EUR", 0.92f).apply()
        val rates = Retrofit.Builder().baseUrl("http://localhost/").build().create(ExchangeRatesApi::class.java)

        val model = SelectCurrencyViewModel(countryRepo, MoneyRepo(rates, prefs))
        // France and Spain share the euro: it is listed once.
        assertEquals(listOf("EUR", "GBP"), model.visibleCurrencies.value!!.map { it.id })

        model.filterCurrencies("pound")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("GBP"), model.visibleCurrencies.value!!.map { it.id })
    }
}
