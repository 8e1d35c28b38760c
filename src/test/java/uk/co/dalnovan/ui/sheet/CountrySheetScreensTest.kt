/*
 * Robolectric tests that start the app from MainActivity, reach the map and the bottom sheet's nav
 * host, and then check what each country, city, trip and stop screen shows by reading its bindings
 * and adapters. Each test first seeds its inputs: Firestore documents, the PREFS shared
 * preferences, Room rows through the app component, or the activity-scoped trip and stop view
 * models. It then navigates with open, tapCountry or onMap, openTrip or openStop, and calls settle
 * with a condition before it asserts. Every helper reads the lateinit activity and sheet fields,
 * so startApp, or a test's own setup of both fields, must run before any helper.
 */
package uk.co.dalnovan.ui.sheet

import androidx.databinding.DataBindingUtil
import app.databinding.CountLimitBinding
import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import uk.co.dalnovan.WebServicesRule
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.dalnovan.settle
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.model.visa.Visa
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
import app.events.coroutines.PlaceItem
import ui.CountryModeItem
import uk.co.dalnovan.ui.sheet.disease.MiniDiseaseFragment
import uk.co.dalnovan.ui.sheet.events.MiniEventsFragment
import uk.co.dalnovan.ui.sheet.mivatec.AdviceMainFragment
import uk.co.dalnovan.model.map.ZoomState
import uk.co.dalnovan.model.mivatec.Advice
import uk.co.dalnovan.model.mivatec.Advisory
import uk.co.dalnovan.model.mivatec.MivaTec
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.sheet.country.CountryFactsFragment
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment
import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment
import uk.co.dalnovan.ui.sheet.mivatec.MiniMivaTecFragment

/**
 * The country sheet's screens from the app's start: MainActivity, its map, and the bottom sheet's
 * nav host (nav_sheet), opened the way the map opens them for a chosen country. Passport GB; its
 * visas in the Firestore stand-in: France visa free for 90 days, nothing for Spain.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySheetScreensTest {
    @get:Rule
    val services = WebServicesRule()

    /**
     * Runs before each test and before any activity is built, so the GB visa document exists when
     * the app first reads visas.
     */
    @Before
    fun start() {
        // The document holds one item, France with 90, which the visa sheet quotes as days. Spain
        // has no item, which is why the Spain screens below stay empty or hidden.
        FirebaseFirestore.getInstance().collection("visas").document("GB")
            .set(VisaResponse(listOf(VisaResponse.VisaResponseItem("FR", "90"))))
    }

    /**
     * Assigned by startApp, or directly by a test that skips it. Every helper and many asserts
     * read it, and reading it before assignment throws.
     */
    private lateinit var activity: MainActivity
    /**
     * The sheet's NavHostFragment. The primaryNavigationFragment of its childFragmentManager is
     * the screen on show, and every helper returns that screen or waits on it.
     */
    private lateinit var sheet: NavHostFragment

    /** The app from its launcher activity, with passport GB set as the profile sets it. */
    private fun startApp() {
        // setup() runs the activity through create, start, resume and visible, so its fragment
        // managers and both nav hosts exist before settle and startedSheet are called.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // ViewModelProvider(activity) returns the instance kept in the activity's store, so every
        // later call with the same activity gets this same MapViewModel and its repositories.
        val map = ViewModelProvider(activity)[MapViewModel::class.java]
        // runBlocking waits for the passport to be stored before the sheet is fetched, so screens
        // opened later find GB.
        runBlocking { map.visaRepository.setUsersPassportCountry("GB") }
        sheet = startedSheet(activity)
    }

    /**
     * Navigates the sheet to destination and passes the country in a CountryCode argument. After
     * settle it returns whatever screen is then primary.
     */
    private fun open(destination: Int, countryCode: String): Fragment {
        // The bundle key has to match the argument name the destinations read. The same name is
        // checked later through requireArguments on the advice page.
        sheet.navController.navigate(destination, bundleOf("CountryCode" to countryCode))
        settle()
        // NavHostFragment marks the current destination's fragment as primary navigation fragment.
        // The !! fails the test at once if no screen became primary.
        return sheet.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun visaSheetShowsFranceVisaFreeAndLeavesSpainUnfilled() {
        startApp()
        // The cast fails the test if the destination opened a screen of another type.
        val france = open(R.id.nav_visa_info_fragment, "FR") as VisaFragment
        // The visa text is filled in after a lookup, so the test waits until the description is
        // non-empty instead of waiting a fixed time.
        settle({ france.binding.descriptionText.text.isNotEmpty() })
        assertEquals("Visa free", france.binding.visaTitleText.text.toString())
        assertEquals("You can stay in France for up to 90 days without a visa.", france.binding.descriptionText.text.toString())
        // The passport line names GB's country, which shows that the passport stored in startApp
        // reached this screen.
        assertEquals("United Kingdom", france.binding.passportCountryText.text.toString())

        // Spain has no item in the GB document, so its description is expected to keep its empty
        // value.
        val spain = open(R.id.nav_visa_info_fragment, "ES") as VisaFragment
        assertEquals("", spain.binding.descriptionText.text.toString())
    }

    @Test
    fun passportPickerLeftWithBackKeepsTheVisaSheet() {
        startApp()
        val france = open(R.id.nav_visa_info_fragment, "FR") as VisaFragment
        settle({ france.binding.descriptionText.text.isNotEmpty() })
        // The button starts the country picker for a result. Robolectric records that intent on
        // the activity's shadow and does not run the picker.
        france.binding.changePassportButton.performClick()
        // Back from the country picker: no result intent.
        val shadow = shadowOf(activity)
        // The result goes back with the very intent the button started, RESULT_CANCELED and no
        // data, as a back press in the picker gives. If the click started nothing, the .intent
        // access throws.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        settle()
        // After the cancel, the screen must have no progress bar left showing and must still show
        // the earlier passport.
        assertEquals(View.GONE, france.binding.progressBar.visibility)
        assertEquals("United Kingdom", france.binding.passportCountryText.text.toString())
    }

    @Test
    fun homeCountryPickedOnTheStartSheetStoresItsVisasAndFranceShowsItsVisaCard() {
        // startApp is not used here, so no passport is stored, and the dashboard's getting-started
        // steps still include UserPassport.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        sheet = startedSheet(activity)
        // With no navigation yet, the primary screen is the sheet's start destination, the
        // dashboard. single() fails unless exactly one getting-started child exists.
        val start = (sheet.childFragmentManager.primaryNavigationFragment as DashboardFragment).childFragmentManager.fragments.filterIsInstance<GettingStartedFragment>().single()
        settle({ start.adapter.itemCount > 0 })
        // Calling the adapter's onItemSelected with the UserPassport item acts as a tap on that
        // row, which is expected to start the picker read below.
        start.adapter.onItemSelected.invoke(start.adapter.items.single { it.stringRef == "UserPassport" })
        // The country picker (SearchActivity) hands back United Kingdom.
        val shadow = shadowOf(activity)
        // RESULT_OK with SelectionType countries and placeId GB is the shape of result the app
        // reads from the picker.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SelectionType", "countries").putExtra("placeId", "GB"))
        // Mode 0 is Context.MODE_PRIVATE. The test reads the same PREFS file as the app.
        val prefs = activity.getSharedPreferences("PREFS", 0)
        // The test waits for the LastRetrievedVisaInfo key to appear, then checks that key
        // together with the stored UserPassport value.
        settle({ prefs.contains("LastRetrievedVisaInfo") })
        assertTrue(prefs.contains("LastRetrievedVisaInfo") && prefs.getString("UserPassport", null) == "GB")
        // Asks the repository directly, so the stored visas are checked apart from any screen. If
        // France has no row, ?. gives null and the assert fails.
        assertEquals(Visa.VisaType.VISA_FREE, runBlocking { ViewModelProvider(activity)[MapViewModel::class.java].visaRepository.getVisa("FR") }?.visaType)
        // Then a tap at a point inside France opens the discovery screen, and its visa card is
        // expected to show the same visa-free result.
        val visa = (tapCountry(LatLng(46.6, 2.4)) as DiscoveryFragment).childFragmentManager.fragments.filterIsInstance<MiniVisaFragment>().single().requireView()
        settle({ visa.findViewById<TextView>(R.id.visa_title_txt)!!.text.isNotEmpty() })
        assertEquals("Visa free", visa.findViewById<TextView>(R.id.visa_title_txt)!!.text.toString())
    }

    @Test
    fun dashboardIsTheSheetsFirstScreenAndListsTheStepsLeft() {
        startApp()
        // No navigation has happened, so the primary screen is the nav graph's start screen, which
        // the cast requires to be the dashboard.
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
    fun theDashboardsFeedbackLineOnAPhoneWithNoMailAppDoesNotCrash() {
        startApp()
        val dashboard = sheet.childFragmentManager.primaryNavigationFragment as DashboardFragment
        // No activity answers the feedback mail's mailto intent.
        shadowOf(activity.application).checkActivities(true)
        // Drops the intents recorded during start-up, so the assert below sees only what the click
        // started.
        shadowOf(activity).clearNextStartedActivities()
        // The click builds the mailto intent that no activity can now take.
        dashboard.binding.firstTxt.performClick()
        settle()
        // The test passes only if performClick returns normally and no activity was recorded as
        // started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun tripDiseasesListFranceAndATapOpensItsHealthPage() {
        startApp()
        // The trip goes into the activity-scoped TripViewModel before navigation, so the diseases
        // screen opened next can find the FR and ES stops there.
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(7, "Paris and Madrid", mutableListOf(
            Stop(1, "Paris", LatLng(48.86, 2.35), "FR", 3, null, null, null),
            Stop(2, "Madrid", LatLng(40.42, -3.70), "ES", 2, null, null, null)), null, false)
        val all = open(R.id.nav_all_diseases, "FR") as AllDiseasesFragment
        val adapter = all.binding.recycler.adapter as InfoListAdapter
        // Only the French diseases appear. Madrid's ES stop adds none, which fits the trip card
        // test below that hides the card for Spain alone.
        assertEquals(listOf("Lyme disease", "Tick-borne encephalitis"), adapter.items.map { it.title })
        assertEquals("Present in France", adapter.items[0].subtitle)
        // Invoking onItemSelected with the first row acts as a tap on Lyme disease. The started
        // intent carries that disease's health page as its data.
        adapter.onItemSelected.invoke(adapter.items[0])
        assertEquals("https://www.who.int/health-topics/lyme-disease", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** A country tapped on the map (MapsFragment.selectCountry) opens the sheet's screen for it. */
    private fun tapCountry(at: LatLng): Fragment = onMap { it.selectCountry(at, ZoomState.getState(ZoomState.COUNTRY)) }

    /** Acts on the map's own fragment and returns the sheet screen that it opens. */
    private fun onMap(tap: (MapsFragment) -> Unit): Fragment {
        // The map lives in the activity's main nav host, not in the sheet, so it is found through
        // the activity's supportFragmentManager.
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Keeps the screen shown before the tap, so the wait below can tell a new screen from the
        // old one.
        val before = sheet.childFragmentManager.primaryNavigationFragment
        tap(mainHost.childFragmentManager.primaryNavigationFragment as MapsFragment)
        // Waits until the primary screen differs from before and has a view, so callers can read
        // its child fragments and bindings. A tap that leaves the same screen never meets this
        // condition.
        settle({ sheet.childFragmentManager.primaryNavigationFragment.let { it != before && it?.view != null } })
        return sheet.childFragmentManager.primaryNavigationFragment!!
    }

    /** France's travel advice as the Firestore document holds it (MainActivity reads it into Room at start). */
    private fun franceAdvice() = FirebaseFirestore.getInstance().collection("misc").document("travel-advice")
        .set(MivaTec(listOf(Advice("FR", Advisory("Exercise a high degree of caution", 3.4f, "", 5, "2026-12-01 12:00:00"), "Europe", "France"))))

    @Test
    fun countryChosenOnTheMapShowsItsFactsAdviceAndVisaCardsAndTheAdviceCardOpensItsPage() {
        // Written before startApp so that the read at start-up finds France's advisory.
        franceAdvice()
        startApp()
        // The point 46.6, 2.4 lies in France, so selecting a country there at country zoom opens a
        // DiscoveryFragment for FR.
        val france = tapCountry(LatLng(46.6, 2.4)) as DiscoveryFragment
        val cards = france.childFragmentManager.fragments
        val facts = cards.filterIsInstance<CountryFactsFragment>().single()
        val advice = cards.filterIsInstance<MiniMivaTecFragment>().single()
        val visa = cards.filterIsInstance<MiniVisaFragment>().single().requireView()
        // All three cards fill asynchronously, so one wait covers the facts adapter, the advice
        // title and the visa title before any assert reads them.
        settle({ facts.binding.expandableList.adapter != null && advice.requireView().findViewById<TextView>(R.id.risk_title_txt)!!.text.isNotEmpty()
                && visa.findViewById<TextView>(R.id.visa_title_txt)!!.text.isNotEmpty() })
        // Population, area and cost of living are compared with the passport country's (GB: 67,000,000, 243,610 km², 62 / 100).
        assertEquals(listOf("Paris/Capital/null", "French/Spoken languages/null", "68,000,000/Population/▲ 1% More than GB",
            "551,695 km²/Area/▲ 126% More than GB", "63 / 100/Cost of living index/▲ 2% More than GB", "EUR (€)/Euro/null"),
            (facts.binding.expandableList.adapter as InfoListAdapter).items.map { "${it.title}/${it.subtitle}/${it.text?.let { t -> "$t ${it.label}" }}" })
        // Worked numbers for the list above: 68,000,000 over 67,000,000 is about 1.49% more and
        // shows as 1%; 551,695 over 243,610 is about 126.5% more and shows as 126%; 63 over 62 is
        // about 1.61% more and shows as 2%. So each percentage is rounded to the nearest whole
        // number. Rows with no comparison print null for text and label.
        assertEquals(View.VISIBLE, facts.binding.container.visibility)
        // Score 3.4: medium risk.
        assertEquals("Medium risk", advice.requireView().findViewById<TextView>(R.id.risk_title_txt)!!.text.toString())
        assertEquals("Visa free", visa.findViewById<TextView>(R.id.visa_title_txt)!!.text.toString())
        // A country has no city: the tips card takes the country's name.
        assertEquals("Tips for France", cards.filterIsInstance<MiniTipsFragment>().single().binding.label.text.toString())

        // The advice card opens the country's travel advice: the score and the GOV.UK summary (web-services replacement).
        advice.requireView().findViewById<View>(R.id.container)!!.performClick()
        // The click navigates the sheet to the advice page. The wait is on the screen type because
        // the page's view may not exist yet.
        settle({ sheet.childFragmentManager.primaryNavigationFragment is CountryMivaTecFragment })
        val page = sheet.childFragmentManager.primaryNavigationFragment as CountryMivaTecFragment
        // The detail text is filled after the advice text is fetched, so this wait gets the larger
        // limit passed to settle.
        settle({ page.binding.detailText.text.isNotEmpty() }, 10_000)
        // The source line shows franceAdvice's score of 3.4 against 5.0, and the title line shows
        // its count of 5 sources.
        assertEquals("3.4 / 5.0", page.binding.sourceText.text.toString())
        assertEquals("Based on 5 active sources", page.binding.titleText.text.toString())
        // Not an expert: the unlock card is offered.
        assertEquals(View.VISIBLE, page.binding.contentFrame.visibility)
        // trim() drops any whitespace around the rendered advice text before the compare.
        assertEquals("Safety and security\n\nTerrorists are likely to try to carry out attacks in France.", page.binding.detailText.text.toString().trim())

        // Spain: facts only; no advice in Firestore and no visa row, so those cards stay hidden.
        sheet.navController.popBackStack()
        // Popping the advice page brings back France's discovery screen, so Spain's tap has to
        // replace that screen before onMap's wait can end.
        settle()
        val spain = tapCountry(LatLng(40.4, -3.7)) as DiscoveryFragment
        val spainFacts = spain.childFragmentManager.fragments.filterIsInstance<CountryFactsFragment>().single()
        settle({ spainFacts.binding.expandableList.adapter != null })
        assertEquals(listOf("Madrid" to "Capital", "Spanish" to "Spoken languages", "48,000,000" to "Population",
            "505,990 km²" to "Area", "50 / 100" to "Cost of living index", "EUR (€)" to "Euro"),
            (spainFacts.binding.expandableList.adapter as InfoListAdapter).items.map { it.title to it.subtitle })
        // Spain's advice and visa cards are still child fragments. Only their root views are
        // expected to be GONE.
        assertEquals(View.GONE, spain.childFragmentManager.fragments.filterIsInstance<MiniMivaTecFragment>().single().requireView().visibility)
        assertEquals(View.GONE, spain.childFragmentManager.fragments.filterIsInstance<MiniVisaFragment>().single().requireView().visibility)
    }

    @Test
    fun cityChosenOnTheMapShowsItsThingsToDoAndNoCountryCards() {
        startApp()
        // London's position. The city lookup below must find a city within 7500 of it before the
        // map is tapped there.
        val london = LatLng(51.5072, -0.1276)
        val cities = ViewModelProvider(activity)[MapViewModel::class.java].cityRepository
        // City data loads after start-up, so the wait polls getClosestCity, run inside
        // runBlocking, until it gives a city near London.
        settle({ runBlocking { cities.getClosestCity(london, null, maxDistance = 7500) } != null })
        // A point tapped at city zoom: the discovery sheet for the city there.
        val sheetForCity = onMap { it.showDiscovery(london, ZoomState.getState(ZoomState.CITY), null) } as DiscoveryFragment
        val cards = sheetForCity.childFragmentManager.fragments
        val things = cards.filterIsInstance<MiniThingsToDoFragment>().single()
        settle({ things.adapter.itemCount > 0 }, 10_000)
        assertEquals(listOf("Tower of London Tour", "Thames River Cruise"), things.adapter.thingsToDo.map { it.title })
        // A city selection carries no country: the facts, advice and visa cards stay hidden.
        assertEquals(View.GONE, cards.filterIsInstance<CountryFactsFragment>().single().binding.container.visibility)
        assertEquals(View.GONE, cards.filterIsInstance<MiniMivaTecFragment>().single().requireView().visibility)
        assertEquals(View.GONE, cards.filterIsInstance<MiniVisaFragment>().single().requireView().visibility)

        // Madrid's city has no Viator destination: its sheet empties the list; Kyoto's lists Kyoto's.
        fun thingsAt(at: LatLng) = (onMap { it.showDiscovery(at, ZoomState.getState(ZoomState.CITY), null) } as DiscoveryFragment)
            .childFragmentManager.fragments.filterIsInstance<MiniThingsToDoFragment>().single()
        // Each thingsAt call goes through onMap, so each one opens a new DiscoveryFragment with
        // its own things-to-do card.
        val madrid = thingsAt(LatLng(40.4168, -3.7038))
        settle({ madrid.adapter.itemCount == 0 }, 10_000)
        assertEquals(0, madrid.adapter.itemCount)
        // Kyoto is read from a new card after Madrid's, so a filled list here shows that a known
        // city still loads its products.
        val kyoto = thingsAt(LatLng(35.0116, 135.7681))
        settle({ kyoto.adapter.itemCount > 0 }, 10_000)
        assertEquals(listOf("Kyoto Temples Walk"), kyoto.adapter.thingsToDo.map { it.title })
    }

    @Test
    fun spainsAdviceCardOpensItsGovUkAdvice() {
        // Only Spain has advice here, scored 2.9. It is written before startApp so that start-up
        // finds it.
        FirebaseFirestore.getInstance().collection("misc").document("travel-advice")
            .set(MivaTec(listOf(Advice("ES", Advisory("Take normal precautions", 2.9f, "", 5, "2026-12-03 10:00:00"), "Europe", "Spain"))))
        startApp()
        val advice = (tapCountry(LatLng(40.4, -3.7)) as DiscoveryFragment).childFragmentManager.fragments.filterIsInstance<MiniMivaTecFragment>().single()
        settle({ advice.requireView().findViewById<TextView>(R.id.risk_title_txt)!!.text.isNotEmpty() })
        advice.requireView().findViewById<View>(R.id.container)!!.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is CountryMivaTecFragment })
        val page = sheet.childFragmentManager.primaryNavigationFragment as CountryMivaTecFragment
        settle({ page.binding.detailText.text.isNotEmpty() }, 10_000)
        // The GOV.UK page of the web-services replacement for "spain".
        assertEquals("Safety and security\n\nWatch for pickpockets in busy tourist areas.", page.binding.detailText.text.toString().trim())
    }

    @Test
    fun adviceWithoutAnUpdateDateShowsNoLastUpdatedLine() {
        // The same Spain advisory, but with an empty last field, the update date. The card's
        // last-updated line is then expected to stay empty.
        FirebaseFirestore.getInstance().collection("misc").document("travel-advice")
            .set(MivaTec(listOf(Advice("ES", Advisory("Take normal precautions", 2.9f, "", 5, ""), "Europe", "Spain"))))
        startApp()
        val advice = (tapCountry(LatLng(40.4, -3.7)) as DiscoveryFragment).childFragmentManager.fragments.filterIsInstance<MiniMivaTecFragment>().single()
        settle({ advice.requireView().findViewById<TextView>(R.id.risk_title_txt)!!.text.isNotEmpty() })
        assertEquals("", advice.requireView().findViewById<TextView>(R.id.last_updated_txt)!!.text.toString())
    }

    @Test
    fun aTripThroughThailandOpensTheAllDiseasesPageFromItsCard() {
        startApp()
        // Bangkok's TH code picks the diseases the trip page's card lists.
        val bangkok = Stop(3, "Bangkok", LatLng(13.75, 100.5), "TH", 4, null, null, null)
        val card = openTrip(bangkok).childFragmentManager.fragments.filterIsInstance<MiniDiseaseFragment>().single()
        // countries.json: four diseases in Thailand, more than the card's three rows, so "view all" shows.
        settle({ card.binding.viewAllBtn.visibility == View.VISIBLE })
        card.binding.viewAllBtn.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is AllDiseasesFragment })
        val all = sheet.childFragmentManager.primaryNavigationFragment as AllDiseasesFragment
        // The all-diseases page lists all four diseases in this order, where the card has room for
        // three rows.
        assertEquals(listOf("Dengue fever", "Malaria", "Japanese encephalitis", "Rabies"), (all.binding.recycler.adapter as InfoListAdapter).items.map { it.title })
    }

    @Test
    fun travelAdviceModeOpensTheRiskScaleAndACountryWithoutAdviceShowsNoScore() {
        franceAdvice()
        startApp()
        // The expert tier, as a purchase would set it (billing stays unpaid; only a test sets this).
        activity.getSharedPreferences("PREFS", 0).edit().putBoolean("isExpert", true).commit()
        // The country-mode dialog's "Travel advice" entry; from the dashboard the map opens the risk scale.
        ViewModelProvider(activity)[MapViewModel::class.java].setCountryMode(CountryModeItem.ListEntry(emptyList<Any>()).toMapAction())
        // The mode change goes through MapViewModel, and the app then navigates the sheet. The
        // wait checks both the screen type and a created view.
        settle({ sheet.childFragmentManager.primaryNavigationFragment?.view != null && sheet.childFragmentManager.primaryNavigationFragment is AdviceMainFragment })
        val scale = sheet.childFragmentManager.primaryNavigationFragment as AdviceMainFragment
        // The scale screen's travel-styles list is expected to hold four entries, counted through
        // the adapter with no layout needed.
        assertEquals(4, scale.binding.travelStylesRecycler.adapter!!.itemCount)

        // In this mode a tapped country opens its advice page: Spain has none, so no score or GOV.UK text; no unlock card for experts.
        val spain = tapCountry(LatLng(40.4, -3.7)) as CountryMivaTecFragment
        // In travel-advice mode the tap opens CountryMivaTecFragment directly, as the cast above
        // requires, and not the discovery screen.
        settle()
        // The CountryCode argument shows that the tap resolved Spain, passed under the same key
        // the open helper uses.
        assertEquals("ES", spain.requireArguments().getString("CountryCode"))
        // Spain has no advisory, so the source line is empty and the detail is hidden.
        // contentFrame is also hidden because isExpert was set to true above.
        assertEquals("", spain.binding.sourceText.text.toString())
        assertEquals(View.GONE, spain.binding.detailText.visibility)
        assertEquals(View.GONE, spain.binding.contentFrame.visibility)
    }

    @Test
    fun tripPageListsTheDiseasesOfItsCountriesAndHidesTheCardWithoutAny() {
        startApp()
        // Paris and Madrid together list only France's two diseases, since Spain adds none.
        val card = openTrip(paris, madrid).childFragmentManager.fragments.filterIsInstance<MiniDiseaseFragment>().single()
        assertEquals(listOf("Lyme disease", "Tick-borne encephalitis"), (card.binding.diseasesRecycler.adapter as InfoListAdapter).items.map { it.title })
        assertEquals(View.VISIBLE, card.binding.root.visibility)
        // Two diseases: every one has its row, so no "view all".
        assertEquals(View.GONE, card.binding.viewAllBtn.visibility)

        // openTrip replaces the active trip with Madrid alone and navigates again. The new page's
        // card finds no diseases and hides its root.
        val spainOnly = openTrip(madrid).childFragmentManager.fragments.filterIsInstance<MiniDiseaseFragment>().single()
        assertEquals(View.GONE, spainOnly.binding.root.visibility)
    }

    @Test
    fun stopInParisShowsTheFrenchDiseasesAndItsEventsAndMadridHidesBoth() {
        startApp()
        // A trip from tomorrow: Paris for its first three days.
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value =
            Trip(7, "Trip", mutableListOf(paris, madrid), java.util.Date(System.currentTimeMillis() + 86_400_000), false)
        // openStop stores Paris as the selected stop, navigates, and returns the first page of the
        // stop screen's pager.
        val overview = openStop(paris)
        val diseases = overview.childFragmentManager.fragments.filterIsInstance<CountryDiseaseFragment>().single()
        val events = overview.childFragmentManager.fragments.filterIsInstance<MiniEventsFragment>().single()
        // Both cards fill asynchronously, so one wait covers the events list and a diseases
        // adapter with France's two rows.
        settle({ events.adapter.items?.isNotEmpty() == true && diseases.binding.countryList.adapter?.itemCount == 2 }, 10_000)
        assertEquals(View.VISIBLE, diseases.binding.root.visibility)
        // Ticketmaster replacement: the Paris events of those days (Paris Jazz Night is in three days).
        assertEquals(listOf("Paris Jazz Night"), events.adapter.items.map { (it as PlaceItem).name })
        assertEquals(View.VISIBLE, events.binding.root.visibility)

        // Popping the Paris stop screen means openStop for Madrid builds a new stop screen with
        // new cards.
        sheet.navController.popBackStack()
        settle()
        val madridStop = openStop(madrid)
        val noDiseases = madridStop.childFragmentManager.fragments.filterIsInstance<CountryDiseaseFragment>().single()
        val noEvents = madridStop.childFragmentManager.fragments.filterIsInstance<MiniEventsFragment>().single()
        // Ticketmaster and the three Viagogo days find nothing for Madrid: the list is emptied.
        settle({ noEvents.adapter.items?.isEmpty() == true }, 10_000)
        // Madrid's cards stay as child fragments with hidden roots. They are not removed.
        assertEquals(View.GONE, noDiseases.binding.root.visibility)
        assertEquals(View.GONE, noEvents.binding.root.visibility)
    }

    @Test
    fun dashboardListsThingsToDoNearTheLastLocation() {
        // The last known location (London), as the location updates store it.
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("PREFS", 0).edit().putString("LastLatLng", "51.5072|-0.1276").commit()
        startApp()
        val cities = ViewModelProvider(activity)[MapViewModel::class.java].cityRepository
        // Waits for the city data before the location update, so the update can resolve London as
        // the nearest city.
        settle({ runBlocking { cities.getClosestCity(LatLng(51.5072, -0.1276), null, maxDistance = 7500) } != null })
        // A location update there, as the location service hands it on: the map's nearest city (London).
        ViewModelProvider(activity)[MapViewModel::class.java].locationRepo.updateLocation(android.location.Location("test").apply { latitude = 51.5072; longitude = -0.1276 }, null)
        // The dashboard searches near the last location each time its view is made.
        sheet.navController.navigate(R.id.nav_dashboard_fragment)
        // The navigation above comes after the location update, so the new dashboard view searches
        // with London already stored.
        settle()
        val dashboard = sheet.childFragmentManager.primaryNavigationFragment as DashboardFragment
        val things = dashboard.childFragmentManager.fragments.filterIsInstance<MiniThingsToDoFragment>().single()
        // Products are fetched after the view is made, so this wait gets the larger limit.
        settle({ things.adapter.itemCount > 0 }, 10_000)
        // data.json: the two products of Viator destination 737 (London).
        assertEquals(listOf("Tower of London Tour", "Thames River Cruise"), things.adapter.thingsToDo.map { it.title })
        assertEquals(View.VISIBLE, things.binding.secondaryLayout.visibility)
        assertEquals(View.GONE, things.binding.expandableTitleTxt.visibility)
        // The coming week's events of the nearest city: data.json's London events in two and five days, not the match in twenty.
        val events = dashboard.childFragmentManager.fragments.filterIsInstance<MiniEventsFragment>().single()
        // Events fill on their own after the products, so they need a separate wait.
        settle({ events.adapter.items?.isNotEmpty() == true }, 10_000)
        assertEquals(listOf("London Philharmonic: Winter Gala", "Les Misérables"), events.adapter.items.map { (it as PlaceItem).name })
    }

    /**
     * Stops shared by openTrip, openStop and several tests. JUnit makes a new test instance for
     * each test, so each test gets fresh copies.
     */
    private val paris = Stop(1, "Paris", LatLng(48.86, 2.35), "FR", 3, null, null, null)
    private val madrid = Stop(2, "Madrid", LatLng(40.42, -3.70), "ES", 2, null, null, null)

    /** The trip's page as the plans open it: ViewPlanFragment's pager shows TripViewFragment. */
    private fun openTrip(vararg stops: Stop): TripViewFragment {
        // The trip is set before navigating, so the trip page finds these stops when its view is
        // made. Its start date is null here.
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(7, "Trip", stops.toMutableList(), null, false)
        sheet.navController.navigate(R.id.nav_view_plan_fragment)
        // page is assigned inside the settle condition, so it holds the last value found when the
        // condition held. The search is among the plan screen's children, where its pager puts the
        // TripViewFragment.
        var page: TripViewFragment? = null
        settle({ page = sheet.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<TripViewFragment>().firstOrNull(); page?.view != null })
        // page is non-null here whenever the wait ended on its condition, which required a created
        // view.
        return page!!
    }

    /** The stop's overview as the stop screen opens it (its pager's first page). */
    private fun openStop(stop: Stop): Fragment {
        // The stop is selected before navigating, so the stop screen finds it when it is made. The
        // second argument is null in every test here.
        ViewModelProvider(activity)[StopViewModel::class.java].setSelectedStop(stop, null)
        sheet.navController.navigate(R.id.nav_view_stop_fragment)
        var page: Fragment? = null
        // The stop screen's first page is one of two layout variants, and firstOrNull takes
        // whichever one was created.
        settle({ page = sheet.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .firstOrNull { it is StopVariantOneFragment || it is StopVariantTwoFragment }; page?.view != null })
        return page!!
    }

    @Test
    fun stopInFranceShowsItsSimAndSavedTipsAndTheTipsScreenListsThem() {
        startApp()
        // Tips asked before for Paris, as TravelTipsRepo stores the answers.
        val tips = ((activity.application as ExplorerApplication).generatedComponent() as AppComponent).database.get().travelTipDao()
        // The rows go into Room through the app component's database before any stop screen asks.
        // Each tip's fourth value, Top tips or Areas to avoid, is what the tips screen lists as a
        // title.
        runBlocking { tips.upsertTravelTips(listOf(
            TravelTip("Travel tips for Paris in France", "Buy a carnet of metro tickets.", Timestamp.now(), "Top tips", "Paris, France"),
            TravelTip("Which areas should I avoid in Paris in France?", "Keep an eye on bags around Chatelet.", Timestamp.now(), "Areas to avoid", "Paris, France"),
        )) }
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // Waits until the SIM plans are loaded and held by the repository before the second
        // startApp.
        settle({ !trips.simPlanRepository.simPlans.value.isNullOrEmpty() }, 10_000)
        // A stop reads the plans its SimRepo found stored when it was made: those of an earlier start.
        startApp()
        // startApp replaced both activity and sheet, so openStop now works on the second activity.
        val overview = openStop(paris)
        // The stop's SIMs: plans whose first coverage is France, cheapest first.
        val stopSims = overview.childFragmentManager.fragments.filterIsInstance<StopSimMiniFragment>().single()
        // The stop's SIM list is filled asynchronously from the stored plans.
        settle({ stopSims.adapter.itemCount > 0 })
        assertEquals(listOf("Bonjour 5GB"), stopSims.adapter.simCards.map { it.planName })
        val mini = overview.childFragmentManager.fragments.filterIsInstance<MiniTipsFragment>().single()
        // textValue is the binding variable the card sets once its tip text is ready. Waiting for
        // it to be non-null keeps the label check from running too early.
        settle({ mini.binding.textValue != null })
        assertEquals(View.VISIBLE, mini.binding.root.visibility)
        assertEquals("Tips for Paris", mini.binding.label.text.toString())

        // Clicking the card navigates to the full tips screen for the same place.
        mini.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is TipsFragment })
        val screen = sheet.childFragmentManager.primaryNavigationFragment as TipsFragment
        settle({ screen.binding.tipsRecycler.adapter != null })
        assertEquals("Tips for Paris", screen.binding.selectedLocation.text.toString())
        assertEquals(listOf("Top tips", "Areas to avoid"), (screen.binding.tipsRecycler.adapter as app.tips.TravelTipAdapter).tips.map { it.title })
        // Loading and error panels both GONE means the screen ended in its list state.
        assertEquals(View.GONE, screen.binding.loadingContainer.visibility)
        assertEquals(View.GONE, screen.binding.errorContainer.visibility)
    }

    @Test
    fun aSavedTipInHtmlShorterThanItsMarkupShowsInFull() {
        startApp()
        // Over 200 characters with its markup, under 125 without it.
        val answer = "<p>Buy a <a href=\"https://www.ratp.fr/en/titres-et-tarifs/metro-and-rer-tickets-carnet-of-ten-t-plus-tickets\">carnet</a> " +
            "of metro tickets at <a href=\"https://www.ratp.fr/en/ticket-offices\">any station</a>.</p>"
        // The tip is stored before openStop, so the stop's tips card finds it. The assert below
        // expects the tags removed and none of the plain text cut.
        val tips = ((activity.application as ExplorerApplication).generatedComponent() as AppComponent).database.get().travelTipDao()
        runBlocking { tips.upsertTravelTips(listOf(TravelTip("Travel tips for Paris in France", answer, Timestamp.now(), "Top tips", "Paris, France"))) }
        val mini = openStop(paris).childFragmentManager.fragments.filterIsInstance<MiniTipsFragment>().single()
        settle({ mini.binding.textValue != null })
        mini.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is TipsFragment })
        val list = (sheet.childFragmentManager.primaryNavigationFragment as TipsFragment).binding.tipsRecycler
        settle({ list.adapter != null })
        // A RecyclerView binds no rows until it is measured and laid out. A 1000 by 1000 layout
        // gives row 0 a holder that findViewHolderForAdapterPosition can return.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        settle()
        // Position 0 is the only tip. The cast fails if the adapter uses another holder type.
        val row = list.findViewHolderForAdapterPosition(0) as app.tips.TravelTipAdapter.TipViewHolder
        assertEquals("Buy a carnet of metro tickets at any station.", row.binding.titleText.text.toString())
    }

    @Test
    fun tripThroughFranceAndJapanShowsTheFrenchSimWithItsPriceAndTheTwoSimBreakdown() {
        startApp()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // The SIM plans have to be loaded before the trip page opens, since its card is filled
        // from them.
        settle({ !trips.simPlanRepository.simPlans.value.isNullOrEmpty() }, 10_000)
        val tokyo = Stop(3, "Tokyo", LatLng(35.68, 139.69), "JP", 4, null, null, null)
        // Tokyo's JP stop together with Paris's FR stop makes a trip through two countries.
        val sims = openTrip(paris, tokyo).childFragmentManager.fragments.filterIsInstance<SimMiniFragment>().single()
        settle({ sims.adapter.itemCount > 0 })
        // The cheapest plan among those covering most of the trip (one of its two countries).
        assertEquals(listOf("Bonjour 5GB"), sims.adapter.simCards.map { it.planName })
        // The list is measured and laid out so row 0 has a bound holder, whose buy button carries
        // the plan's price.
        sims.binding.itemList.measure(0, 0); sims.binding.itemList.layout(0, 0, 1000, 1000)
        val card = sims.binding.itemList.findViewHolderForAdapterPosition(0) as SimCardAdapter.SimCardViewHolder
        // \$ escapes Kotlin's template sign, so the expected text starts with a literal dollar.
        assertEquals("\$13.50 - Buy Now", card.binding.buyButton.text.toString())
        // Two plans cover the whole trip, so the breakdown is offered.
        assertEquals("SIMs to cover 100% of your trip", sims.binding.emptyText.text.toString())
        assertEquals(View.VISIBLE, sims.binding.container.visibility)

        // The container click opens the breakdown, which lists one plan per country: France's
        // first, then Japan's.
        sims.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is SimsBreakdownFragment })
        val breakdown = sheet.childFragmentManager.primaryNavigationFragment as SimsBreakdownFragment
        settle({ breakdown.adapter.itemCount > 0 })
        assertEquals(listOf("Bonjour 5GB", "Moshi Moshi 10GB"), breakdown.adapter.simPlans.map { it.planName })
        breakdown.binding.recycler.measure(0, 0); breakdown.binding.recycler.layout(0, 0, 1000, 1000)
        val row = breakdown.binding.recycler.findViewHolderForAdapterPosition(0) as app.sims.SimBreakdownAdapter.SimBreakdownViewHolder
        // The row's button starts an intent whose data string is the link checked below.
        row.binding.actionButton.performClick()
        // data.json: Bonjour 5GB's plan page is https://www.airalo.com/bonjour-5gb; the options link is its store.
        assertEquals("https://tp.media/r?marker=YOUR_MARKER&trs=YOUR_TRS&p=8310&u=https%3A%2F%2Fwww.airalo.com&campaign_id=541",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun tripThroughFranceListsItsPlugTypesAndTheAdapterPartner() {
        startApp()
        // Type C is used in both countries, so its subtitle names both. Type E comes from France
        // alone, since Spain's list below has only C and F.
        val outlets = openTrip(paris, madrid).childFragmentManager.fragments.filterIsInstance<MiniOutletFragment>().single()
        val adapter = outlets.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.outlet_recycler)!!.adapter as OutletAdapter
        settle({ adapter.itemCount > 0 })
        assertEquals(listOf("Type C", "Type E", "Type F"), adapter.items.map { it.title })
        assertEquals("Used in Spain and France", adapter.items[0].subtitle)

        // view_all_btn navigates to the full outlets screen, which shows the same types plus a
        // partners list.
        outlets.requireView().findViewById<View>(R.id.view_all_btn)!!.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is AllOutletsFragment })
        val all = sheet.childFragmentManager.primaryNavigationFragment!!.requireView()
        val allOutlets = all.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.outlet_recycler)!!.adapter as OutletAdapter
        val partners = all.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.adapters_recycler)!!.adapter as PartnerAdapter
        // The partners list fills separately, so the wait is on its adapter.
        settle({ partners.itemCount > 0 })
        assertEquals(listOf("Type C", "Type E", "Type F"), allOutlets.items.map { it.title })
        // Passport GB: the GB adapter link only (the US adapters are offered to US users).
        assertEquals(listOf("https://amzn.to/YOUR_LINK_GB"), partners.items.map { it.url })
    }

    @Test
    fun spainWithNoSavedTipsAndNoSimGetsItsTipsAnsweredAndTheCheapestSim() {
        startApp()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        settle({ !trips.simPlanRepository.simPlans.value.isNullOrEmpty() }, 10_000)
        val page = openTrip(madrid)
        val sims = page.childFragmentManager.fragments.filterIsInstance<SimMiniFragment>().single()
        val outlets = page.childFragmentManager.fragments.filterIsInstance<MiniOutletFragment>().single()
        // The wait also needs the coverage line, which can fill after the list does.
        settle({ sims.adapter.itemCount > 0 && sims.binding.emptyText.text.isNotEmpty() })
        // No plan covers Spain: every plan matches 0, so the cheapest one overall is offered, covering 0%.
        assertEquals(listOf("Thai Data 5GB"), sims.adapter.simCards.map { it.planName })
        assertEquals("SIMs to cover 0% of your trip", sims.binding.emptyText.text.toString())
        val plugs = outlets.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.outlet_recycler)!!.adapter as OutletAdapter
        // Spain alone gives Type C and Type F, without France's Type E.
        assertEquals(listOf("Type C", "Type F"), plugs.items.map { it.title })

        // No tips saved for Madrid: the tips screen asks the askAiQuestions function, which answers from Spain's tips.
        val mini = openStop(madrid).childFragmentManager.fragments.filterIsInstance<MiniTipsFragment>().single()
        settle({ mini.binding.textValue != null })
        assertEquals("Tips for Madrid", mini.binding.label.text.toString())
        mini.binding.container.performClick()
        settle({ sheet.childFragmentManager.primaryNavigationFragment is TipsFragment })
        val screen = sheet.childFragmentManager.primaryNavigationFragment as TipsFragment
        // The wait ends once the loading panel is GONE. The list and error checks below then read
        // the finished state.
        settle({ screen.binding.loadingContainer.visibility == View.GONE })
        val tips = (screen.binding.tipsRecycler.adapter as app.tips.TravelTipAdapter).tips
        assertEquals(listOf("Top tips", "Areas to avoid", "Best time to visit", "Local food", "Essential phrases"), tips.map { it.title })
        // tips[1] is Areas to avoid, and its answer is Spain's, since nothing was saved for
        // Madrid.
        assertEquals("Mind your bags on the metro and in busy squares.", tips[1].answer)
        assertEquals(View.GONE, screen.binding.errorContainer.visibility)
    }

    @Test
    fun tripPageSumsUpTheVisasOfItsCountries() {
        startApp()
        // The trip page (ViewPlanFragment's TripViewFragment) hosts the visa summary in its visa_fragment.
        val summary = openTrip(paris, madrid).childFragmentManager.fragments.filterIsInstance<VisaTripSummaryFragment>().single()
        // The summary's root was inflated with data binding, so getBinding returns its existing
        // CountLimitBinding. The !! fails if that root has no binding.
        val card = DataBindingUtil.getBinding<CountLimitBinding>(summary.requireView())!!
        settle({ card.list.adapter != null })
        // Passport GB: France has a rule (visa free), Spain none; no country needs a visa.
        assertEquals(1, card.count)
        assertEquals(0, card.limit)
        assertEquals(listOf("Visa free" to "France"), (card.list.adapter as InfoListAdapter).items.map { it.title to it.subtitle })
    }
}
