/*
 * Shows SelectCurrencyFragment in a bare FragmentActivity and drives it through its list and its
 * search. The App, Host and Component classes answer the Hilt lookups. showDialog drops a view
 * model built by modelWith into the dialog's store as soon as the dialog is created. The dialog
 * therefore works over the in-memory Room database and the PREFS rates that modelWith prepared.
 * The two tests differ only in the currencies and rates they pass in.
 */
package uk.co.dalnovan.ui.profile.currency

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyAdapter
import androidx.room.Room
import api.ExchangeRatesApi
import app.currency.SelectCurrencyInjector
import app.repo.CountryRepo
import app.repo.MoneyRepo
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.TestFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import uk.co.dalnovan.R
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.countries.Currency

/** The currency picker dialog: it lists the rated currencies and a tap returns the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelectCurrencyScreenTest.App::class)
class SelectCurrencyScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because modelWith reads and writes the country table
     * directly from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun tappingACurrencyReturnsItAndCloses() {
        // Only GB is given a currency, the pound, and only GBP has a rate, so row 0 is expected to
        // be the pound.
        val model = modelWith(mapOf("GB" to Currency("GBP", "British Pound", "£")), mapOf("GBP" to 0.79f))

        val (host, dialog) = showDialog(model)
        var chosen: Bundle? = null
        // The dialog reports its pick as a fragment result under the key ChangeCurrency on the
        // host's manager, and this listener keeps the bundle.
        host.supportFragmentManager.setFragmentResultListener("ChangeCurrency", host) { _, result -> chosen = result }

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.currency_list)!!
        // A RecyclerView makes no view holders until it is measured and laid out; the 1000 by 2000
        // frame gives the row room to appear.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("GBP", chosen!!.getString("ChangeCurrency"))
        assertEquals("£", chosen!!.getString("UserCurrencySymbol"))
        // Once a pick is made the dialog is no longer added, meaning it dismissed itself.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aSecondSearchShowsItsOwnCurrency() {
        val model = modelWith(
            mapOf("GB" to Currency("GBP", "British Pound", "£"), "FR" to Currency("EUR", "Euro", "€")),
            mapOf("GBP" to 0.79f, "EUR" to 0.92f)
        )
        val dialog = showDialog(model).second
        // The search field is the action view of the first menu item on the dialog's toolbar.
        val search = dialog.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.getItem(0).actionView as SearchView

        // "pound" shows one row, then "euro" shows one row: the euro's.
        search.setQuery("pound", false)
        // Idling after each query lets any work it queued finish before the next query or the
        // check.
        ShadowLooper.idleMainLooper()
        search.setQuery("euro", false)
        ShadowLooper.idleMainLooper()

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.currency_list)!!
        // Only EUR remains, so the second query filtered the full list again rather than the
        // pound-only result.
        assertEquals(listOf("EUR"), (list.adapter as CurrencyAdapter).currencies.map { it.id })
    }

    /** The dialog's view model over the stored countries, each code in [currencies] given that
     *  currency, with the exchange [rates] already saved. */
    private fun modelWith(currencies: Map<String, Currency>, rates: Map<String, Float>): SelectCurrencyViewModel {
        val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        val countryRepo = CountryRepo(db.countryDao(), Gson(), context.resources, FirebaseFirestore.getInstance(), prefs)
        runBlocking {
            countryRepo.addCountriesIfNeeded()
            // Countries are loaded first. The ones whose id is a key of currencies are then read
            // back and stored again with that currency.
            db.countryDao().insertAll(db.countryDao().getByCodes(currencies.keys.toList()).map { it.copy(currency = currencies[it.id]) })
        }
        // An empty observer keeps the LiveData active so that it receives the countries.
        countryRepo.countries.observeForever { }
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all, until the number of
        // countries with a currency equals the map's size. With two codes, for example, it stops
        // once two countries carry one. If that count is never reached, the loop simply ends.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (countryRepo.countries.value?.count { it.currency != null } == currencies.size) break
            Thread.sleep(20)
        }
        // Each rate is put as a Float under its currency code, all in one editor.
        prefs.edit().apply { rates.forEach { (code, rate) -> putFloat(code, rate) } }.apply()
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(ExchangeRatesApi::class.java)
        return SelectCurrencyViewModel(countryRepo, MoneyRepo(api, prefs))
    }

    /** Shows the dialog in a test host. Until the app's components join, the view model is put in
     *  the dialog's store as the app's factory would make it. */
    private fun showDialog(model: SelectCurrencyViewModel): Pair<Host, SelectCurrencyFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The false argument means only fragments of this manager are watched, not their child
        // fragments.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // Building a provider on the new fragment's store, with a factory that returns
                // model, puts that instance in the store under SelectCurrencyViewModel. Any later
                // lookup of that class in the same store then finds it.
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
                })[SelectCurrencyViewModel::class.java]
            }
        }, false)
        val dialog = SelectCurrencyFragment()
        dialog.show(host.supportFragmentManager, "currency")
        // Runs the show transaction so the dialog's view exists when the caller gets it back.
        ShadowLooper.idleMainLooper()
        return host to dialog
    }

    /** Test application standing in for the Hilt application (its one flag: the default). */
    class App : android.app.Application(), GeneratedComponentManager<Any> {
        /**
         * The entry point answers the fragment context flag with an empty set.
         */
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** Test host standing in for a Hilt activity: its fragments' component is [Component]. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The Material theme is set before super.onCreate so the dialog's Material views can
            // inflate in this host.
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                // The fragment argument is ignored, and each build gives a new Component.
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }
    }

    class Component : FragmentComponent, GeneratedComponent, SelectCurrencyInjector, DefaultViewModelFactories.FragmentEntryPoint {
        /**
         * A no-op, so the injection step changes nothing.
         */
        override fun initializeCurrencies() {}
        override fun getHiltInternalFactoryFactory() = TestFactoryFactory.empty()
    }
}
