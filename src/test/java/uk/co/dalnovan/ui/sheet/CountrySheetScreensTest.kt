package uk.co.dalnovan.ui.sheet

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.dalnovan.R
import uk.co.dalnovan.model.visa.VisaResponse
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.sheet.visa.VisaFragment
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment
import uk.co.dalnovan.ui.sheet.disease.AllDiseasesFragment
import uk.co.dalnovan.ui.sheet.thingstodo.MiniThingsToDoFragment
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import com.google.android.gms.maps.model.LatLng
import lists.InfoListAdapter
import android.widget.TextView
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import uk.co.dalnovan.ui.sheet.disease.CountryDiseaseFragment
import uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import app.di.AppComponent
import app.sims.SimBreakdownAdapter
import app.sims.SimCardAdapter
import app.outlets.OutletAdapter
import app.trip.TripViewFragment
import com.google.firebase.Timestamp
import stopview.StopVariantOneFragment
import stopview.StopVariantTwoFragment
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.model.traveltip.TravelTip
import uk.co.dalnovan.ui.common.adapters.PartnerAdapter
import uk.co.dalnovan.ui.plans.trip.outlets.AllOutletsFragment
import uk.co.dalnovan.ui.plans.trip.outlets.MiniOutletFragment
import uk.co.dalnovan.ui.plans.trip.sims.SimMiniFragment
import uk.co.dalnovan.ui.plans.trip.sims.SimsBreakdownFragment
import uk.co.dalnovan.ui.plans.trip.sims.StopSimMiniFragment
import uk.co.dalnovan.ui.plans.trip.stop.tips.MiniTipsFragment
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsFragment
import webservices.WebServicesServer

/**
 * The country sheet's screens from the app's start: MainActivity, its map, and the bottom sheet's
 * nav host (nav_sheet), opened the way the map opens them for a chosen country. Passport GB; its
 * visas in the Firestore stand-in: France visa free for 90 days, nothing for Spain.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySheetScreensTest {
    private lateinit var server: WebServicesServer

    @Before
    fun start() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        FirebaseFirestore.getInstance().collection("visas").document("GB")
            .set(VisaResponse(listOf(VisaResponse.VisaResponseItem("FR", "90"))))
    }

    @After
    fun stop() {
        System.clearProperty("webservices.url")
        server.stop()
    }

    private fun settle(done: () -> Boolean = { false }, ms: Long = 3_000) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var sheet: NavHostFragment

    /** The app from its launcher activity, with passport GB set as the profile sets it. */
    private fun startApp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val map = ViewModelProvider(activity)[MapViewModel::class.java]
        runBlocking { map.visaRepository.setUsersPassportCountry("GB") }
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val maps = mainHost.childFragmentManager.primaryNavigationFragment!!
        sheet = maps.childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
    }

    private fun open(destination: Int, countryCode: String): Fragment {
        sheet.navController.navigate(destination, bundleOf("CountryCode" to countryCode))
        settle()
        return sheet.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun visaSheetShowsFranceVisaFreeAndLeavesSpainUnfilled() {
        startApp()
        val france = open(R.id.nav_visa_info_fragment, "FR") as VisaFragment
        settle({ france.binding.descriptionText.text.isNotEmpty() })
        assertEquals("Visa free", france.binding.visaTitleText.text.toString())
        assertEquals("You can stay in France for up to 90 days without a visa.", france.binding.descriptionText.text.toString())
        assertEquals("United Kingdom", france.binding.passportCountryText.text.toString())

        val spain = open(R.id.nav_visa_info_fragment, "ES") as VisaFragment
        assertEquals("", spain.binding.descriptionText.text.toString())
    }

    @Test
    fun dashboardIsTheSheetsFirstScreenAndListsTheStepsLeft() {
        startApp()
        val dashboard = sheet.childFragmentManager.primaryNavigationFragment as DashboardFragment
        val start = dashboard.childFragmentManager.fragments.filterIsInstance<GettingStartedFragment>().single()
        settle({ start.adapter.itemCount > 0 })
        // The steps not yet done, each with the key its tap acts on.
        assertTrue(start.adapter.items.isNotEmpty() && start.adapter.items.all { it.stringRef != null })
        assertEquals(View.VISIBLE, start.binding.root.visibility)
        // No last location: the nearby things to do are emptied and their card hides.
        val things = dashboard.childFragmentManager.fragments.filterIsInstance<MiniThingsToDoFragment>().single()
        assertEquals(View.GONE, things.binding.secondaryLayout.visibility)
    }

    @Test
    fun tripDiseasesListFranceAndATapOpensItsHealthPage() {
        startApp()
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(7, "Paris and Madrid", mutableListOf(
            Stop(1, "Paris", LatLng(48.86, 2.35), "FR", 3, null, null, null),
            Stop(2, "Madrid", LatLng(40.42, -3.70), "ES", 2, null, null, null)), null, false)
        val all = open(R.id.nav_all_diseases, "FR") as AllDiseasesFragment
        val adapter = all.binding.recycler.adapter as InfoListAdapter
        assertEquals(listOf("Lyme disease", "Tick-borne encephalitis"), adapter.items.map { it.title })
        assertEquals("Present in France", adapter.items[0].subtitle)
        adapter.onItemSelected.invoke(adapter.items[0])
        assertEquals("https://www.who.int/health-topics/lyme-disease", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun countryCardsShowTheVisaAndTheDiseasesOfTheChosenCountry() {
        startApp()
        val map = ViewModelProvider(activity)[MapViewModel::class.java]
        // The country sheet's cards, as the discovery sheet hosts them.
        val visa = MiniVisaFragment()
        val diseases = CountryDiseaseFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, visa).add(android.R.id.content, diseases).commitNow()
        map.mapSelection.value = MapSelection(country = map.countryRepository.getCountry("FR"))
        ViewModelProvider(activity)[StopViewModel::class.java].selectedCountry.value = map.countryRepository.getCountry("FR")
        val view = visa.requireView()
        settle({ view.findViewById<TextView>(R.id.visa_title_txt)!!.text.isNotEmpty() })
        assertEquals("Visa free", view.findViewById<TextView>(R.id.visa_title_txt)!!.text.toString())
        assertEquals("You can stay in France for up to 90 days without a visa.", view.findViewById<TextView>(R.id.description_txt)!!.text.toString())
        assertEquals(2, diseases.binding.countryList.adapter!!.itemCount)

        // Spain: no visa row and no diseases, so both cards hide.
        map.mapSelection.value = MapSelection(country = map.countryRepository.getCountry("ES"))
        ViewModelProvider(activity)[StopViewModel::class.java].selectedCountry.value = map.countryRepository.getCountry("ES")
        settle({ view.visibility == View.GONE })
        assertEquals(View.GONE, view.visibility)
        assertEquals(View.GONE, diseases.binding.root.visibility)
    }

    @Test
    fun dashboardListsThingsToDoNearTheLastLocation() {
        // The last known location (London), as the location updates store it.
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("PREFS", 0).edit().putString("LastLatLng", "51.5072|-0.1276").commit()
        startApp()
        val cities = ViewModelProvider(activity)[MapViewModel::class.java].cityRepository
        settle({ runBlocking { cities.getClosestCity(LatLng(51.5072, -0.1276), null, maxDistance = 7500) } != null })
        // The dashboard searches near the last location each time its view is made.
        sheet.navController.navigate(R.id.nav_dashboard_fragment)
        settle()
        val dashboard = sheet.childFragmentManager.primaryNavigationFragment as DashboardFragment
        val things = dashboard.childFragmentManager.fragments.filterIsInstance<MiniThingsToDoFragment>().single()
        settle({ things.adapter.itemCount > 0 }, 10_000)
        // data.json: the two products of Viator destination 737 (London).
        assertEquals(listOf("Tower of London Tour", "Thames River Cruise"), things.adapter.thingsToDo.map { it.title })
        assertEquals(View.VISIBLE, things.binding.secondaryLayout.visibility)
        assertEquals(View.GONE, things.binding.expandableTitleTxt.visibility)
    }

    private val paris = Stop(1, "Paris", LatLng(48.86, 2.35), "FR", 3, null, null, null)
    private val madrid = Stop(2, "Madrid", LatLng(40.42, -3.70), "ES", 2, null, null, null)

    /** The trip's page as the plans open it: ViewPlanFragment's pager shows TripViewFragment. */
    private fun openTrip(vararg stops: Stop): TripViewFragment {
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(7, "Trip", stops.toMutableList(), null, false)
        sheet.navController.navigate(R.id.nav_view_plan_fragment)
        var page: TripViewFragment? = null
        settle({ page = sheet.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<TripViewFragment>().firstOrNull(); page?.view != null })
        return page!!
    }

    /** The stop's overview as the stop screen opens it (its pager's first page). */
    private fun openStop(stop: Stop): Fragment {
        ViewModelProvider(activity)[StopViewModel::class.java].setSelectedStop(stop, null)
        sheet.navController.navigate(R.id.nav_view_stop_fragment)
        var page: Fragment? = null
        settle({ page = sheet.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .firstOrNull { it is StopVariantOneFragment || it is StopVariantTwoFragment }; page?.view != null })
        return page!!
    }

    @Test
    fun stopInFranceShowsItsSimAndSavedTipsAndTheTipsScreenListsThem() {
        startApp()
        // Tips asked before for Paris, as TravelTipsRepo stores the answers.
        val tips = ((activity.application as ExplorerApplication).generatedComponent() as AppComponent).database.get().travelTipDao()
        runBlocking { tips.upsertTravelTips(listOf(
            TravelTip("Travel tips for Paris in France", "Buy a carnet of metro tickets.", Timestamp.now(), "Top tips", "Paris, France"),
            TravelTip("Which areas should I avoid in Paris in France?", "Keep an eye on bags around Chatelet.", Timestamp.now(), "Areas to avoid", "Paris, France"),
        )) }
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        settle({ !trips.simPlanRepository.simPlans.value.isNullOrEmpty() }, 10_000)
        // A stop reads the plans its SimRepo found stored when it was made: those of an earlier start.
        startApp()
        val overview = openStop(paris)
        // The stop's SIMs: plans whose first coverage is France, cheapest first.
        val stopSims = overview.childFragmentManager.fragments.filterIsInstance<StopSimMiniFragment>().single()
        settle({ stopSims.adapter.itemCount > 0 })
        assertEquals(listOf("Bonjour 5GB"), stopSims.adapter.simCards.map { it.planName })
        val mini = overview.childFragmentManager.fragments.filterIsInstance<MiniTipsFragment>().single()
        settle({ mini.binding.textValue != null })
        assertEquals(View.VISIBLE, mini.binding.root.visibility)
        assertEquals("Tips for Paris", mini.binding.label.text.toString())

        mini.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is TipsFragment })
        val screen = sheet.childFragmentManager.primaryNavigationFragment as TipsFragment
        settle({ screen.binding.tipsRecycler.adapter != null })
        assertEquals("Tips for Paris", screen.binding.selectedLocation.text.toString())
        assertEquals(listOf("Top tips", "Areas to avoid"), (screen.binding.tipsRecycler.adapter as app.tips.TravelTipAdapter).tips.map { it.title })
        assertEquals(View.GONE, screen.binding.loadingContainer.visibility)
        assertEquals(View.GONE, screen.binding.errorContainer.visibility)
    }

    @Test
    fun tripThroughFranceAndSpainShowsTheFrenchSimWithItsPriceAndTheBreakdown() {
        startApp()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        settle({ !trips.simPlanRepository.simPlans.value.isNullOrEmpty() }, 10_000)
        val sims = openTrip(paris, madrid).childFragmentManager.fragments.filterIsInstance<SimMiniFragment>().single()
        settle({ sims.adapter.itemCount > 0 })
        // The cheapest plan among those covering most of the trip (France of France and Spain).
        assertEquals(listOf("Bonjour 5GB"), sims.adapter.simCards.map { it.planName })
        assertEquals("SIMs to cover 50% of your trip", sims.binding.emptyText.text.toString())
        assertEquals(View.GONE, sims.binding.container.visibility)
        sims.binding.itemList.measure(0, 0); sims.binding.itemList.layout(0, 0, 1000, 1000)
        val card = sims.binding.itemList.findViewHolderForAdapterPosition(0) as SimCardAdapter.SimCardViewHolder
        assertEquals("\$13.50 - Buy Now", card.binding.buyButton.text.toString())

        sims.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is SimsBreakdownFragment })
        val breakdown = sheet.childFragmentManager.primaryNavigationFragment as SimsBreakdownFragment
        settle({ breakdown.adapter.itemCount > 0 })
        assertEquals(listOf("Bonjour 5GB"), breakdown.adapter.simPlans.map { it.planName })
    }

    @Test
    fun tripThroughFranceListsItsPlugTypesAndTheAdapterPartner() {
        startApp()
        val outlets = openTrip(paris, madrid).childFragmentManager.fragments.filterIsInstance<MiniOutletFragment>().single()
        val adapter = outlets.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.outlet_recycler)!!.adapter as OutletAdapter
        settle({ adapter.itemCount > 0 })
        assertEquals(listOf("Type C", "Type E"), adapter.items.map { it.title })
        assertEquals("Used in France", adapter.items[0].subtitle)

        outlets.requireView().findViewById<View>(R.id.view_all_btn)!!.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is AllOutletsFragment })
        val all = sheet.childFragmentManager.primaryNavigationFragment!!.requireView()
        val allOutlets = all.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.outlet_recycler)!!.adapter as OutletAdapter
        val partners = all.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.adapters_recycler)!!.adapter as PartnerAdapter
        settle({ partners.itemCount > 0 })
        assertEquals(listOf("Type C", "Type E"), allOutlets.items.map { it.title })
        // Passport GB: the GB adapter link only (the US adapters are offered to US users).
        assertEquals(listOf("https://amzn.to/YOUR_LINK_GB"), partners.items.map { it.url })
    }

    @Test
    fun spainWithNoSavedTipsNoSimAndNoPlugDataShowsWhatTheScreensFallBackTo() {
        startApp()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        settle({ !trips.simPlanRepository.simPlans.value.isNullOrEmpty() }, 10_000)
        val page = openTrip(madrid)
        val sims = page.childFragmentManager.fragments.filterIsInstance<SimMiniFragment>().single()
        val outlets = page.childFragmentManager.fragments.filterIsInstance<MiniOutletFragment>().single()
        settle({ sims.adapter.itemCount > 0 && sims.binding.emptyText.text.isNotEmpty() })
        // No plan covers Spain: every plan matches 0, so the cheapest one overall is offered, covering 0%.
        assertEquals(listOf("Thai Data 5GB"), sims.adapter.simCards.map { it.planName })
        assertEquals("SIMs to cover 0% of your trip", sims.binding.emptyText.text.toString())
        val plugs = outlets.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.outlet_recycler)!!.adapter as OutletAdapter
        assertEquals(0, plugs.itemCount)

        // No tips saved for Madrid and no answer service: the tips screen shows its error view.
        val mini = openStop(madrid).childFragmentManager.fragments.filterIsInstance<MiniTipsFragment>().single()
        settle({ mini.binding.textValue != null })
        assertEquals("Tips for Madrid", mini.binding.label.text.toString())
        mini.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is TipsFragment })
        val screen = sheet.childFragmentManager.primaryNavigationFragment as TipsFragment
        settle({ screen.binding.loadingContainer.visibility == View.GONE })
        assertEquals(View.VISIBLE, screen.binding.errorContainer.visibility)
        assertEquals(View.GONE, screen.binding.tipsRecycler.visibility)
    }
}
