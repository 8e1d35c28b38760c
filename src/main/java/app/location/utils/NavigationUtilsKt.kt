/*
 * Extension helpers that move between screens: navigation-graph moves with chosen animations and
 * back-stack popping, launches of other activities, browser and email intents, and prompts gated
 * by stored preference flags. Most graph moves go through navigateWithAnim: navigateTo unpacks a
 * NavCommand into it, and showDiscoveryDetails turns a PlaceItem into arguments with toBundle
 * before calling it. The Fragment helpers reach the NavController through the host activity's
 * nav_host_fragment, so the fragment must be attached to an activity holding that container. The
 * tutorial and review helpers write a flag after acting, so later calls behave differently.
 */
@file:JvmName("NavigationUtilsKt")

package app.location.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.dispatch.DiscoveryResultCallback
import app.navigation.NavCommand
import app.repo.TravelStyleResultHandler
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.expert.ExpertActivity
import uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog
import uk.co.dalnovan.ui.search.SearchActivity
import uk.co.dalnovan.ui.tutorial.TutorialActivity
import viewgroup.logEvent
import viewgroup.logException

fun Fragment.showTravelStyleDialog(
    directionOnStyleSelected: (NavCommand) -> Unit
) {
    // The listener is tied to viewLifecycleOwner, so this must run while the fragment has a view;
    // the listener goes away with that view, and the result arrives under the "travelStyleReq"
    // key.
    val dialog = SingleOrMultiDialog()
    dialog.show(parentFragmentManager, null)
    parentFragmentManager.setFragmentResultListener(
        "travelStyleReq", viewLifecycleOwner,
        TravelStyleResultHandler(directionOnStyleSelected))
}

// MainActivity's own lookup (its navController getter), so these helpers need no cast to it.
private val FragmentActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/**
 * Hands the bottom-nav menu item to NavigationUI so the graph moves as if that tab were tapped;
 * the activity must contain main_bottom_nav or the !! throws.
 */
fun Fragment.selectBottomNavItem(id: Int) {
    val mainActivity = requireActivity()
    val menu = mainActivity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!.menu
    val menuItem = menu.findItem(id)

    NavigationUI.onNavDestinationSelected(menuItem, mainActivity.navController)
}

/**
 * Base keys are always present; subtype extras are added on top. The when checks NearbyLandmark
 * before Discovery and Country, so that order decides the extras for an item that is several of
 * these. For example, a Discovery yields DiscoveryType, discoveryLatLng and discoveryId, and a
 * plain PlaceItem yields only the first two.
 */
fun PlaceItem.toBundle(): Bundle {
    val bundle = bundleOf(
        "DiscoveryType" to discoveryType,
        "discoveryLatLng" to latLng.toKeyString()
    )

    val country = this as? Country
    val nearbyLandmark = this as? NearbyLandmark
    val discovery = this as? Discovery

    val bundleExtra = when {
        nearbyLandmark != null -> {
            // The whole landmark goes along as a Gson JSON string next to its id.
            val landmarkJSON = Gson().toJson(nearbyLandmark)
            bundleOf(
                "landmarkId" to nearbyLandmark.id,
                "landmark" to landmarkJSON
            )
        }
        discovery != null -> bundleOf("discoveryId" to discovery.id)
        country != null -> bundleOf("discoveryCountryId" to country.id)
        else -> bundleOf()
    }

    bundle.putAll(bundleExtra)

    return bundle
}

/**
 * Despite the nullable type this returns a controller or throws: requireActivity throws when
 * detached, and the cast throws when nav_host_fragment is absent.
 */
fun Fragment.getNavController(): NavController? {
    val mainActivity = requireActivity()
    return mainActivity.navController
}

fun Context.createSearchIntent(): Intent {
    return Intent(this, SearchActivity::class.java).apply {
        putExtra("countries", true)
        putExtra("searchOnlyPlaces", true)
        putExtra("showRecents", false)
        putExtra("showPoints", false)
        putExtra("hint", "Where are you from?")
    }
}

fun Context?.openUrl(url: String, logIt: Boolean = true) {
    // Chrome is requested first. If it is missing, the ActivityNotFoundException is logged and a
    // plain VIEW intent lets the system pick a handler. A null receiver starts nothing, but events
    // are still logged.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage("com.android.chrome")
    try {
        this?.let { context ->
            context.startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        logException(e)
        this?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    if (logIt) logEvent(2, bundleOf("url" to Uri.parse(url).host))

    if (url.contains("booking.com")) {
        logEvent(4, null)
    }
}

/**
 * popCurrent maps to goHome and popInclusive to isForward, which picks slide over fade. Animation
 * stays on by default.
 */
fun NavController.navigateTo(navRequest: NavCommand): kotlin.Any = run {
    val actionId = navRequest.destinationId
    val args = navRequest.args
    val goHome = navRequest.popCurrent
    val isForward = navRequest.popInclusive
    val popUpTo = navRequest.popUpTo

    this.navigateWithAnim(
        actionId,
        args = args,
        goHome = goHome,
        isForward = isForward,
        popUpTo = popUpTo
    )
}

@JvmOverloads
fun NavController.navigateWithAnim(
    @IdRes
    actionId: Int,
    args: Bundle? = null,
    goHome: Boolean = false,
    isForward: Boolean = false,
    @IdRes
    popUpTo: Int? = null,
    animate: Boolean = true,
    popUpToHome: Boolean = false,
    singleTop: Boolean = false
): kotlin.Any {
    // Forward navigation slides, anything else fades
    val enterAnim: Int
    val exitAnim: Int
    val popEnterAnim: Int
    val popExitAnim: Int
    // -1 is the NavOptions value for no animation.
    if (animate) {
        enterAnim = if (isForward) R.anim.slide_in_right else R.anim.fade_in
        exitAnim = if (isForward) R.anim.slide_out_left else R.anim.fade_out
        popEnterAnim = if (isForward) R.anim.slide_in_left else R.anim.fade_in
        popExitAnim = if (isForward) R.anim.slide_out_right else R.anim.fade_out
    } else {
        enterAnim = -1
        exitAnim = -1
        popEnterAnim = -1
        popExitAnim = -1
    }

    // -1 leaves the back stack unpopped. Later checks override earlier ones: popUpTo beats goHome,
    // and popUpToHome (only when popUpTo is null) beats goHome too. For example, goHome=true with
    // popUpToHome=true sets the current destination id.
    var onBackId = -1
    return try {
        if (goHome) {
            // Back press returns to the start destination of the graph
            val startDestination = graph.findStartDestination()
            Log.d("devD", "navigateWithAnim: onback will go to: " + startDestination.displayName)
            onBackId = startDestination.id
        }

        if (popUpTo != null) {
            onBackId = popUpTo
        }

        if (popUpToHome && popUpTo == null) {
            val destination = currentBackStackEntry?.destination
            if (destination != null) {
                onBackId = destination.id
            }
        }

        Log.d("devD", "navigateWithAnim: $actionId ${args} goHome: $goHome popupto: $popUpTo")

        val options = NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setPopUpTo(onBackId, false)
            .setEnterAnim(enterAnim).setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim)
            .build()
        // Any failure, such as an action unknown from the current destination, is logged and
        // swallowed. Callers get Unit on success and the Int from Log.d on failure.
        navigate(actionId, args, options)
        Unit
    } catch (e: Exception) {
        logException(e)
        Log.d("devD", "navigateWithAnim: $e")
    }
}

fun Fragment.sendFeedbackEmail() {
    // SENDTO with a mailto URI limits handlers to email apps; with none installed the error is
    // only logged.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Explorer feedback")
    try {
        this.startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        logException(e)
    }
}

suspend fun Fragment.requestInAppReview() {
    val googleApi = GoogleApiAvailability.getInstance()
    val resultCode = googleApi.isGooglePlayServicesAvailable(requireContext())
    // 0 is ConnectionResult.SUCCESS; any other code shows Play services' own resolution dialog
    // instead of the review.
    if (resultCode != 0) {
        val errorDialog = googleApi.getErrorDialog(this, resultCode, 0)
        errorDialog?.show()
        return
    }

    val reviewManager = ReviewManagerFactory.create(requireContext())
    val review = reviewManager.requestReviewFlow().await() ?: return
    // launchReviewFlow is not awaited, and hasReviewed is set whether or not the review sheet
    // appears. requireActivity throws if the fragment was detached while await suspended.
    reviewManager.launchReviewFlow(requireActivity(), review)

    context?.let {
        PrefsHelper.accessor.putValue(PrefsHelper.accessor.getPrefs(it), "hasReviewed", true)
    }
}

fun Fragment.openExpertFeature(type: Int? = null) {
    // Reads the "PREFS" file directly rather than through PrefsHelper. A true flag shows the limit
    // toast instead of opening ExpertActivity.
    val isExpert = context?.getSharedPreferences("PREFS", Context.MODE_PRIVATE)?.getBoolean("isExpert", false) ?: false
    if (isExpert) {
        Toast.makeText(
            requireContext(),
            "Sorry, you've reached the limits for this feature!", Toast.LENGTH_LONG).show()
    } else {
        val intent = Intent(requireContext(), ExpertActivity::class.java)

        type?.also { intent.putExtra("featureSelected", it) }

        startActivity(intent)
    }
}

fun Fragment.showDiscoveryDetails(
    point: PlaceItem,
    onBackHome: Boolean = true
): kotlin.Any {
    val bundle = point.toBundle()
    // Arguments come from toBundle. isForward stays false, so the move fades, and onBackHome makes
    // the current destination the popUpTo target.
    return NavHostFragment.findNavController(this).navigateWithAnim(
        actionId = R.id.action_show_discovery,
        args = bundle,
        popUpToHome = onBackHome
    )
}

fun Fragment.showTutorialOnce(
    showWhich: String,
    tutorialTitle: String,
): Boolean {
    // Without a context it reports true, as if the tutorial were handled. The preference key is
    // showWhich itself, so each tutorial is tracked separately. The flag is written right after
    // launch, not when the tutorial is finished.
    val context = context ?: return true

    val prefs = PrefsHelper.accessor.getPrefs(context)

    if (!prefs.getBoolean(showWhich, false)) {
        val intent = Intent(context, TutorialActivity::class.java).apply {
            putExtra("tutorialToShow", showWhich)
            putExtra("tutorialTitle", tutorialTitle)
        }

        startActivity(intent)
        PrefsHelper.accessor.putValue(prefs, showWhich, true)
        return true
    }
    return false
}

fun Fragment.registerPlaceResultLauncher(): ActivityResultLauncher<Intent> {
    // registerForActivityResult must be called before the fragment reaches STARTED, e.g. during
    // initialization or onCreate, or it throws; results go to DiscoveryResultCallback.
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DiscoveryResultCallback(this)
    )
}

fun Activity?.hasShowTripExtra(): Boolean {
    // Only presence matters: any string extra, even an empty one, gives true, while a null
    // activity or missing extra gives false.
    val trip = this?.intent?.getStringExtra("showTrip")
    return trip != null
}
