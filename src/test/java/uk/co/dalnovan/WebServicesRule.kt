package uk.co.dalnovan

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment
import webservices.WebServicesServer

/**
 * Starts the web-services replacement for each test, points the app at it ("webservices.url", read
 * when the app first calls its services, so before MainActivity starts) and creates Picasso's
 * provider, as a phone does when the app starts; stops it and clears the property afterwards.
 */
class WebServicesRule : ExternalResource() {
    private lateinit var webServices: WebServicesServer

    override fun before() {
        webServices = WebServicesServer.start(0)
        System.setProperty("webservices.url", webServices.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    override fun after() {
        webServices.stop()
        System.clearProperty("webservices.url")
    }
}

/** Idles the main looper for [millis] milliseconds of its clock. */
fun idle(millis: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Idles the main looper (the app's coroutines, Room and the web services answer on other threads) until [get] gives a value. */
fun <T> waitFor(idleMillis: Long = 200, get: () -> T?): T {
    repeat(100) {
        idle(idleMillis)
        get()?.let { return it }
        Thread.sleep(50)
    }
    return get()!!
}

/**
 * Idles the main looper 200 ms of its clock at a time, with a short real pause for the app's other
 * threads, until [done] holds or [ms] milliseconds of real time have passed.
 */
fun settle(done: () -> Boolean = { false }, ms: Long = 3_000) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/**
 * The map's bottom-sheet host of MainActivity, once the map has opened its start sheet and shows
 * it: the map does so after the tracking state and a trip lookup arrive (setStartFragment), and a
 * sheet a test opens before that, or while that sheet's fragment is still being put in, is lost.
 */
fun startedSheet(activity: FragmentActivity): NavHostFragment {
    val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val maps = waitFor { mainHost.childFragmentManager.primaryNavigationFragment }
    val sheet = maps.childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
    waitFor { sheet.navController.previousBackStackEntry }
    // The navigator tags each destination's fragment with its back-stack entry's id.
    waitFor { sheet.childFragmentManager.primaryNavigationFragment?.takeIf { it.tag == sheet.navController.currentBackStackEntry?.id && it.isResumed } }
    return sheet
}

/** Rests the map camera on [at]; once the trip editor names the spot (starting with [named]), its add button adds it. */
fun addStop(editor: EditPlanFragment, trips: TripViewModel, at: LatLng, named: String = "") {
    trips.updateCameraPosition(at)
    waitFor { editor.binding.emptyText.text.toString().takeIf { it.isNotEmpty() && it.startsWith(named) } }
    editor.binding.backButton.performClick()
    idle()
}
