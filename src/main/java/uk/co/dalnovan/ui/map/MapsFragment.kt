/*
 * Hosts the main map screen: a Mapbox map with marker, polygon and polyline layers, plus a bottom
 * sheet whose pages are driven by a navigation controller. Taps, long presses and pans on the map
 * are routed by the current MapMode from MapViewModel to country, city, point, landmark or path
 * selection. Each selection sets shared view model state and then calls navigateSheet to open a
 * sheet page. Trip and activity-plan modes are ended through endMapActionMode, which saves, asks
 * for confirmation or calls resetMapState. onViewCreated must run before the other members: it
 * builds the annotation managers, the sheet controller and sheetBehavior they use, then registers
 * listeners and LiveData observers and replays any pending navigation or launch extras. The camera
 * is saved to preferences in onPause, then restored and cleared on the next view creation.
 */
package uk.co.dalnovan.ui.map

import viewgroup.logEvent
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.ContextMenu
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationSourceOptions
import com.mapbox.maps.plugin.annotation.ClusterOptions
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scaleBar
import com.mapbox.maps.toCameraOptions
import dagger.hilt.android.AndroidEntryPoint
import app.plans.edit.DateAdapter as DateCallback
import app.plans.edit.DialogActionListener as DialogAction
import app.plans.edit.CallbackAdapter as PickerClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.navigation.SheetDestinationListener
import app.mapmarkers.MarkerLayer
import app.mapmarkers.PolygonLayer
import app.mapmarkers.PolylineManager
import app.mapmarkers.MarkerSelectionListener
import app.map.tasks.ActivityRouteClickListener as AddRouteListener
import app.map.tasks.CountriesCallback
import app.map.tasks.ShowCountryContinuation
import app.map.tasks.addOrRemoveCountry
import app.map.tasks.MapUiRunnable as DelayedMapAction
import app.map.tasks.MapPreferenceChangeHandler
import app.map.tasks.MapsListConsumer
import app.map.tasks.MapToggleObserver
import app.map.tasks.LaunchAndRefresh as ExitPlanningAction
import app.map.tasks.BooleanNullCheckObserver
import app.map.tasks.StopUpdateAction as GoBackAction
import app.map.tasks.ProgressObserver
import app.map.tasks.PolylineWidthObserver
import app.map.tasks.showLandmarkDiscovery
import app.map.tasks.MarkerListUpdate
import app.map.tasks.TrailColourObserver
import app.map.tasks.AddressLocationCallback
import app.map.tasks.MapMode
import app.map.tasks.ActionModeObserver
import app.map.tasks.LandmarkDiscoveryHandler
import app.map.tasks.LastLocationCallback
import app.map.tasks.MapsFragmentClickListener
import app.map.tasks.DiscoveryResultListener
import app.map.tasks.MapsResultHandler
import app.map.tasks.MarkerSetCallback
import app.map.tasks.CountryModeHandler
import app.map.tasks.StartDateCallback as NewTripStartDateCallback
import app.map.tasks.SystemBarsToggle
import app.map.tasks.PathPointsUpdate
import app.map.tasks.HideCountriesToggle
import app.map.tasks.finishPlanAndReturnToFrag
import app.map.tasks.DismissDialogListener
import app.map.tasks.RouteObserver
import app.map.tasks.TripListCallback
import app.map.tasks.PathSelectedHandler
import app.map.tasks.SheetOffsetObserver
import app.map.tasks.SheetStateCallback as SheetSlideCallback
import app.map.tasks.ShowToast as ToastObserver
import app.map.tasks.SheetCornerAnimation as ToolbarAnimation
import app.map.tasks.IntPostAction as ToolbarMenuObserver
import app.map.tasks.PreferenceToggleCallback as TrackingObserver
import app.map.tasks.TopLandmarksCoroutine as TripCreationJob
import app.map.tasks.PlanSelectedHandler as TripObserver
import app.map.tasks.DateSelectObserver as TripStartDateCallback
import app.map.tasks.CtaObserver
import app.map.location.LocationPuckScaler
import app.map.location.PulseSettings
import app.map.location.QueryFeaturesCallback
import app.discovered.DiscoveredToggle
import uk.co.dalnovan.LocationUpdatesService
import uk.co.dalnovan.R
import app.databinding.MapScreenBinding
import androidx.databinding.DataBindingUtil
import uk.co.dalnovan.model.map.MapMarkedPlace
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.map.ZoomState
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.path.toLatLng
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import uk.co.dalnovan.ui.profile.ProfileViewModel
import uk.co.dalnovan.ui.search.SearchActivity
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel
import uk.co.dalnovan.ui.sheet.visa.VisaViewModel
import app.location.utils.formatDistance
import app.location.utils.PrefsHelper
import app.location.utils.getAddress
import app.location.utils.PermissionUtilsKt.hasLocationPermission
import app.location.utils.navigateTo
import app.navigation.NavCommand
import app.location.utils.selectBottomNavItem
import app.location.utils.openUrl
import app.location.utils.showTutorialOnce
import app.location.utils.openExpertFeature
import app.location.utils.fromPoint
import app.location.utils.toKeyString
import app.location.utils.placeName
import app.location.utils.toPoint
import app.location.utils.fromParts
import app.location.utils.toPointList
import kotlin.coroutines.suspendCoroutine

/**
 * Hilt entry point. The fragment itself implements the map click, long-click and move listeners
 * and MarkerSelectionListener. onViewCreated registers it on the map and sets it on the marker and
 * polyline managers.
 */
@AndroidEntryPoint
class MapsFragment : Fragment(), MarkerSelectionListener,
    OnMapClickListener, OnMapLongClickListener, OnMoveListener {

    /**
     * Set in onCreateView, and nothing in this class clears it. Every binding!! use assumes the
     * view already exists.
     */
    @JvmField var binding: MapScreenBinding? = null
    /**
     * Nav controller of the sheet_frag_host NavHostFragment, assigned in onViewCreated.
     * navigateSheet, hideSheet and getBottomSheetId all read its current destination or back
     * stack.
     */
    lateinit var bottomSheetController: NavHostController
    /**
     * Behaviour of topContainer, assigned in onViewCreated. Map taps collapse it, some toolbar
     * actions expand or collapse it, and onResume reads its state.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Compared with == true, so null counts as not tracking. A manual pan switches tracking off in
     * onMoveBegin, and zoomToUser skips the camera animation while tracking.
     */
    @JvmField var trackingEnabled: Boolean? = null
    /**
     * Holds the latest center lookup started by onMoveEnd in EDIT_TRIP mode. It is cancelled
     * before a new one starts, so only the last pan's lookup reaches updatePlanSelection.
     */
    var editJob: Job? = null

    /**
     * Every view model here is scoped to the host activity. Its state outlives this view and is
     * shared with the sheet pages hosted in the same activity.
     */
    val mapViewModel: MapViewModel by activityViewModels()
    val mapPreferencesViewModel: MapPreferencesViewModel by activityViewModels()
    val tripViewModel: TripViewModel by activityViewModels()
    val stopViewModel: StopViewModel by activityViewModels()
    val visaViewModel: VisaViewModel by activityViewModels()
    val profileViewModel: ProfileViewModel by activityViewModels()
    val activeTripViewModel: ActiveTripViewModel by activityViewModels()
    val activityViewModel: ActivityViewModel by activityViewModels()
    val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. openSearch launches SearchActivity through it, and
     * MapsResultHandler receives the result.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MapsResultHandler(this)
    )
    /**
     * Plays at most two streams at once. A sound is loaded in onViewCreated, and the pool is
     * released in onDestroy, after which it cannot be reused.
     */
    val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(2).setAudioAttributes(
        AudioAttributes
            .Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    ).build()

    /**
     * Each listener is a MapsFragmentClickListener built from this fragment and an integer code.
     * onViewCreated attaches more instances of the same class, with other codes, to the toolbar,
     * info panel and buttons.
     */
    @JvmField val zoomInListener = MapsFragmentClickListener(this, 9)
    @JvmField val zoomOutListener = MapsFragmentClickListener(this, 15)
    @JvmField val tripListener = MapsFragmentClickListener(this, 17)
    @JvmField val stopListener = MapsFragmentClickListener(this, 18)
    @JvmField val visaListener = MapsFragmentClickListener(this, 19)
    @JvmField val profileListener = MapsFragmentClickListener(this, 20)
    @JvmField val activeTripListener = MapsFragmentClickListener(this, 21)
    @JvmField val activityListener = MapsFragmentClickListener(this, 22)
    @JvmField val dashboardListener = MapsFragmentClickListener(this, 23)
    @JvmField val planListener = MapsFragmentClickListener(this, 10)
    @JvmField val discoveryListener = MapsFragmentClickListener(this, 11)
    @JvmField val searchListener = MapsFragmentClickListener(this, 12)
    @JvmField val settingsListener = MapsFragmentClickListener(this, 14)
    @JvmField val mapStyleListener = MapsFragmentClickListener(this, 13)
    @JvmField val layersListener = MapsFragmentClickListener(this, 14)
    @JvmField val downloadRouteListener = MapsFragmentClickListener(this, 16)

    /**
     * Returns null when location permission is missing or no position can be found. Otherwise it
     * reverse-geocodes the position, stores it in the view model and returns it.
     */
    suspend fun resolveCurrentLocation(): LatLng? {
        if (!hasLocationPermission(this)) return null
        // The view model's cached location is tried first. Only when that is null does the fused
        // provider request a fresh fix (priority argument 100, no cancellation token). A detached
        // fragment with a null context skips that request and returns null.
        val latLng = mapViewModel.getLastLocation()
            ?: context?.let { LocationServices.getFusedLocationProviderClient(it).getCurrentLocation(100, null) }
                ?.await()?.toLatLng()
            ?: return null
        val viewModel = mapViewModel
        // Geocoding needs a context. Without one the address is null, so both the title and the
        // stored address become null.
        val address = context?.let { latLng.getAddress(it) }
        // The title is replaced only while no address is selected, so a chosen place keeps its
        // title when the location refreshes.
        if (viewModel.selectedAddress.value == null) {
            viewModel.viewModelScope.launch { viewModel.setTitle(address?.placeName()) }
        }
        // A Location with provider "gps" carries only the coordinates into updateLocation.
        // Accuracy, time and altitude keep their defaults.
        val location = Location("gps")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        viewModel.updateLocation(location, address)
        return latLng
    }

    /**
     * Shows the discard-changes dialog. Only the positive button runs ExitPlanningAction, which
     * gets isTrip: true from the trip editor and false from the activity editor. Cancel just
     * closes the dialog.
     */
    fun confirmExitPlanning(isTrip: Boolean) {
        val context = requireContext()
        val onExit = ExitPlanningAction(this, isTrip)
        MaterialAlertDialogBuilder(context, 0)
            .setTitle("Exit planning?")
            .setMessage("Any changes you've made will not be saved.")
            .setPositiveButton("Exit planning", DialogAction(onExit, 1))
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Saves the activity plan being edited. It makes the last waypoint permanent, names the plan
     * after its end point, stores it, and opens the plan's view page in place of the current sheet
     * page.
     */
    suspend fun saveActivityPlan() {
        // A trailing tentative waypoint becomes permanent. Assigning the same list back to the
        // LiveData notifies observers even though only a flag inside one element changed.
        mapViewModel.waypoints.value?.lastOrNull()?.takeIf { it.tentative }?.let { point ->
            val viewModel = mapViewModel
            point.tentative = false
            viewModel.waypoints.value = viewModel.waypoints.value
        }
        val plan = activityViewModel.selectedPlan.value
        if (plan != null) {
            // Name the plan after the place where it ends
            val placeName = plan.endPoint?.let { endPoint ->
                context?.let { endPoint.getAddress(it) }
            }?.placeName()
            if (placeName != null) {
                // Example: an end point geocoded to "Oxford" and a plan type titled "Walking" give
                // "Oxford - walking". With no end point or no address, the title stays as it was.
                plan.title = placeName + " - " + plan.type.title.lowercase()
            }
        }
        // The saved message and the navigation below run whether or not a plan was selected; only
        // the insert depends on it.
        if (plan != null) activityViewModel.activityRepo.insert(plan)
        mapViewModel.showMessage(getString(R.string.plan_saved))
        navigateSheet(R.id.nav_view_activity_fragment, popCurrent = true)
    }

    /**
     * Returns at once when no trip is active. Otherwise it saves the trip and moves the sheet to
     * the trip's page, replacing the editor page and popping back to the dashboard first.
     */
    suspend fun saveTrip() {
        val trip = tripViewModel.activeTrip.value ?: return
        // A single-city trip takes its end stop's title as its name before savePlan stores it.
        if (trip.isSingleCityTrip) tripViewModel.updateTitle(trip.end.title)
        mapViewModel.showMessage(getString(R.string.plan_saved))
        tripViewModel.savePlan(null)
        if (trip.isSingleCityTrip) {
            // The last stop is selected along with its arrival date, its index and getStopPrior
            // for that index. Example: with stops [home, Rome], index is 1 and Rome is selected.
            val index = trip.stops.size - 1
            stopViewModel.setSelectedStop(
                trip.stops[index],
                trip.getStopArrivalDate(trip.stops[index]),
                index,
                trip.getStopPrior(index)
            )
            logEvent(12, null)
        }
        // Single-city trips land on the stop page and others on the plan page. Both replace the
        // current page and pop up to the dashboard.
        navigateSheet(
            if (trip.isSingleCityTrip) R.id.nav_view_stop_fragment else R.id.nav_view_plan_fragment,
            popCurrent = true,
            popUpTo = R.id.nav_dashboard_fragment
        )
    }

    /**
     * Decides what a plain tap in DEFAULT mode selects, in this order: a rendered feature whose
     * "type" is "city"; then a nearby landmark; then a country at COUNTRY zoom once countries are
     * loaded; then a point at any zoom other than STATE or CITY; otherwise the discovery page for
     * the current zoom.
     */
    suspend fun selectAtPoint(latLng: LatLng, zoomState: ZoomState) {
        val mapView = binding!!.mapView
        val point = latLng.toPoint()
        // queryRenderedFeatures works through a callback. suspendCoroutine suspends here until
        // QueryFeaturesCallback resumes it with a pair of feature and landmark, either of which
        // may be null.
        val (feature, landmark) = suspendCoroutine<Pair<QueriedFeature?, NearbyLandmark?>> { continuation ->
            mapView.map.queryRenderedFeatures(
                RenderedQueryGeometry(mapView.map.pixelForCoordinate(point)),
                RenderedQueryOptions(null, null),
                QueryFeaturesCallback(continuation)
            )
        }
        Log.d("MapsDebug", "selectAtPoint: $feature")
        // Only the feature's "type" string property is read. A missing feature or property gives
        // null, which falls through to the landmark check.
        val type = feature?.feature?.getStringProperty("type")
        if (type == "city") {
            // City taps always use the CITY zoom state, whatever the camera zoom is.
            showDiscovery(latLng, ZoomState.getState(ZoomState.CITY), null)
        } else if (landmark != null) {
            showLandmark(null, landmark.latLng, landmark)
        } else if (zoomState.id == ZoomState.COUNTRY && mapViewModel.countries.value != null) {
            selectCountry(latLng, zoomState)
        } else if (zoomState.id != ZoomState.STATE && zoomState.id != ZoomState.CITY) {
            selectPoint(latLng, zoomState, true)
        } else {
            showDiscovery(latLng, zoomState, null)
        }
    }

    /**
     * Offers to add the route of a saved plan that starts near the user. It returns silently when
     * there is no last location, no close plan, or the close plan has no route.
     */
    suspend fun checkPlanRoute() {
        val latLng = mapViewModel.getLastLocation() ?: return
        val plan = activityViewModel.activityRepo.getClosePlan(latLng)
        val planWithRoute = plan?.takeIf { it.route != null } ?: return
        // The distance runs from the plan's first point to the user and is truncated to a whole
        // number before formatting, so the plan needs at least one point.
        val distance = formatDistance(distanceDiff(planWithRoute.points.first(), latLng).toInt())
        val builder = MaterialAlertDialogBuilder(requireContext(), 0).setTitle("Add route?")
        builder.setMessage(
            "Your plan (" + planWithRoute.title + ") starts " + distance + " km from here, add route to the map?"
        )
        // Accepting hands the plan and the current position to AddRouteListener. Cancelling uses
        // the shared mapsDismiss listener.
        builder.setPositiveButton("Add route", AddRouteListener(this, planWithRoute, latLng))
        builder.setNegativeButton("Cancel", DismissDialogListener.mapsDismiss)
        builder.show()
    }

    /**
     * Every sheet move in this class goes through here, so the rule for transient pages below
     * applies to all of them. args, popInclusive and popUpTo pass unchanged into the NavCommand
     * given to navigateTo.
     */
    fun navigateSheet(
        destinationId: Int,
        args: Bundle? = null,
        popCurrent: Boolean = false,
        popInclusive: Boolean = false,
        popUpTo: Int? = null
    ) {
        val currentDestId = bottomSheetController.currentDestination?.id
        // Transient sheets are always replaced by the next destination
        val replace = if (currentDestId == R.id.nav_discovery_fragment
            || currentDestId == R.id.nav_prefs_fragment
            || currentDestId == R.id.nav_path_fragment
            || currentDestId == R.id.nav_location_fragment
        ) true else popCurrent
        // Example: from nav_path_fragment, a call with popCurrent = false still replaces the path
        // page, so Back does not return to it. From any other page, or with no current
        // destination, popCurrent decides.
        bottomSheetController.navigateTo(NavCommand(destinationId, args, replace, popInclusive, popUpTo))
    }

    /**
     * Scales the four floating map buttons to full size or to zero over 300 ms. Only their scale
     * changes, so hidden buttons keep their place in the layout.
     */
    fun showMapButtons(show: Boolean) {
        val scale = if (show) 1f else 0f
        binding!!.locateFab.animate().scaleX(scale).scaleY(scale).setDuration(300).start()
        binding!!.secondaryFab.animate().scaleX(scale).scaleY(scale).setDuration(300).start()
        binding!!.sheetButton.animate().scaleX(scale).scaleY(scale).setDuration(300).start()
        binding!!.extendedFab.animate().scaleX(scale).scaleY(scale).setDuration(300).start()
    }

    fun zoomTo(
        latLng: LatLng,
        zoom: Float? = null,
        animate: Boolean = true,
        saveCamera: Boolean = true,
        padding: EdgeInsets? = null
    ) {
        // With saveCamera true, the camera is recorded as it was before this move, so Back in
        // DEFAULT mode can return to it. A null zoom is passed to moveCamera as null.
        saveCameraState(saveCamera)
        binding!!.mapView.moveCamera(latLng.toPoint(), zoom?.toDouble(), animate, padding)
    }

    fun zoomToPoints(
        latLngs: List<LatLng>,
        animate: Boolean = true,
        saveCamera: Boolean = true,
        padding: EdgeInsets? = null
    ) {
        // Frames all the points in one camera. The default padding in Mapbox's EdgeInsets order
        // (top, left, bottom, right) is 0, 120, 300 and 120.
        saveCameraState(saveCamera)
        val mapView = binding!!.mapView
        val points = latLngs.toPointList(false)
        mapView.animateCamera(
            mapView.map.cameraForCoordinates(
                points,
                padding ?: EdgeInsets(0.0, 120.0, 300.0, 120.0)
            ),
            animate
        )
    }

    /**
     * Handles toolbar menu items by moving the sheet, changing its state, or acting on the current
     * mode. The result of super.onOptionsItemSelected is returned for every item, handled or not.
     */
    fun onToolbarItemClicked(item: MenuItem): Boolean {
        Log.d("MapsDebug", "setUpToolbar: going to profile: " + (item.itemId == R.id.profile))
        when (item.itemId) {
            R.id.calendar -> {
                // With a start date set, the calendar page opens above the plan page. Without one,
                // a date picker opens on today in UTC, and TripStartDateCallback receives the
                // chosen date.
                if (tripViewModel.hasStartDate()) {
                    navigateSheet(R.id.nav_all_stops_calendar, popUpTo = R.id.nav_view_plan_fragment)
                } else {
                    val picker = MaterialDatePicker.Builder.datePicker()
                        .setTheme(R.style.MaterialCalendarTheme)
                        .setTitleText("Select start date")
                        .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                        .build()
                    picker.addOnPositiveButtonClickListener(
                        PickerClickListener(DateCallback(TripStartDateCallback(this)), 0)
                    )
                    picker.show(childFragmentManager, null)
                }
            }

            // Ends the current mode through endMapActionMode's save path.
            R.id.confirm -> endMapActionMode(true)

            R.id.delete -> confirmDeleteTrip()

            R.id.edit -> {
                // Activity plans are edited with the sheet collapsed; trip details are edited with
                // it expanded.
                if (mapViewModel.mapActionMode.value == MapMode.VIEW_ACTIVITY) {
                    navigateSheet(R.id.nav_edit_activity_fragment)
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    navigateSheet(R.id.nav_edit_plan_details_fragment)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            R.id.edit_stop -> navigateSheet(R.id.nav_edit_stop_fragment)

            R.id.open_edit_trip_map -> {
                navigateSheet(R.id.nav_edit_plan_fragment)
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            R.id.profile -> selectBottomNavItem(R.id.profileHostFragment)

            R.id.set_as_discovered -> {
                // Only the first child of the sheet's NavHostFragment is checked. If it is not a
                // DiscoveredToggle, the item does nothing.
                val fragments = binding!!.fragmentContainer.getFragment<NavHostFragment>()
                    .childFragmentManager.fragments
                val discoveryFragment = fragments.getOrNull(0) as? DiscoveredToggle
                discoveryFragment?.onSetAsDiscovered()
            }

            R.id.stops_list -> navigateSheet(R.id.nav_all_stops, popUpTo = R.id.nav_view_plan_fragment)

            R.id.undo -> {
                // Undo acts only while editing an activity. It drops the last waypoint and posts
                // the list back; an empty or null list is posted unchanged.
                if (mapViewModel.mapActionMode.value == MapMode.EDIT_ACTIVITY) {
                    val wayPoints = mapViewModel.waypoints
                    val list = wayPoints.value
                    if (list != null && list.isNotEmpty()) list.removeAt(list.lastIndex)
                    wayPoints.postValue(list)
                }
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens what the launching intent asks for: a trip and optionally one of its stops, then
     * either visa info or a SIM plan link. Trip and stop ids arrive as decimal strings, and toLong
     * throws on anything else.
     */
    suspend fun handleLaunchExtras(extras: Bundle) {
        for (key in extras.keySet()) {
            Log.d("IntentStuff", key + " = \"" + extras.get(key) + '"')
        }
        val tripId = extras.getString("showTrip")?.toLong()
        val stopId = extras.getString("showStop")?.toLong()
        if (tripId != null) {
            mapViewModel.setMapActionMode(MapMode.VIEW_TRIP)
            tripViewModel.selectTripById(tripId)
            navigateSheet(R.id.nav_view_plan_fragment)
            // Selecting the stop needs the trip loaded by id. The stop page opens whether or not
            // the trip was found.
            if (stopId != null) {
                val trip = tripViewModel.tripRepo.getTripById(tripId)
                if (trip != null) stopViewModel.setSelectedStopById(trip, stopId)
                navigateSheet(R.id.nav_view_stop_fragment)
            }
        }
        // A visa request takes precedence over a SIM request. The visa page also needs
        // "countryCode"; without it nothing opens.
        if (extras.getString("showVisa") != null) {
            extras.getString("countryCode")?.let { showVisa(it) }
        } else if (extras.getString("showSim") != null) {
            // The showSim value is matched against the coverage names of the loaded SIM plans, and
            // the first match's URL is opened. With no plans or no match, the return leaves
            // handleLaunchExtras entirely.
            extras.getString("showSim")?.let { code ->
                val url = tripViewModel.simPlanRepository.simPlans.value?.firstOrNull { plan -> plan.coverages.any { it.name == code } }?.url ?: return
                context?.openUrl(url, true)
            }
        }
    }

    /**
     * postValue applies its value later on the main thread, so .value still holds the old trip and
     * plan when the lines below read it. When several posts are made before delivery, only the
     * last one is delivered.
     */
    fun resetObservers() {
        tripViewModel.activeTrip.postValue(null)
        activityViewModel.selectedPlan.postValue(null)
        // A trip or plan picked on the Plans tab (selectedTripId, selectedPlanId) is posted again
        // over the null, so the reset of the map it opens keeps it for its page.
        tripViewModel.activeTrip.value?.takeIf { it.id == tripViewModel.selectedTripId }?.let { tripViewModel.activeTrip.postValue(it) }
        activityViewModel.selectedPlan.value?.takeIf { it.id == activityViewModel.selectedPlanId }?.let { activityViewModel.selectedPlan.postValue(it) }
        // The selected stop is always cleared, even when the trip is kept.
        with(stopViewModel) {
            selectedStop.postValue(null)
        }
    }

    /**
     * Starts a trip from the current map selection. The user's position is the first stop, and the
     * selected city, when there is one, becomes a seven-day second stop. The analytics event is
     * logged even when there is no selection.
     */
    fun createTrip(method: String) {
        @Suppress("UNCHECKED_CAST") lifecycleScope.launch(block = TripCreationJob(null) as suspend CoroutineScope.() -> Unit)
        mapViewModel.mapSelection.value?.let { place ->
            lifecycleScope.launch {
                // Users who are not expert are limited to three trips. With three or more already,
                // openExpertFeature(3) opens and nothing is created.
                if (!mapViewModel.isExpert() && tripViewModel.tripsLiveData.value.orEmpty().size >= 3) {
                    openExpertFeature(3)
                    return@launch
                }

                val createCity = place.cityId != null
                val start = mapViewModel.getStopFromUserLocation()

                // Without a start location no trip is created, but the sheet still navigates and
                // the camera still moves.
                start?.let {
                    val end =
                        place.cityId?.let { cityId ->
                            mapViewModel.cityRepository.getCityById(cityId.toInt())?.let { city ->
                                Stop(city = city, days = 7)
                            }
                        }

                    tripViewModel.createTripFromStops(listOfNotNull(start, end).toMutableList())
                }
                if (createCity) sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                navigateSheet(
                    if (createCity) R.id.nav_plan_city_trip else R.id.nav_edit_plan_fragment
                )
                // The camera goes to the country's capital when it is known, otherwise to the
                // selected point. DelayedMapAction runs 250 ms after the zoom is requested.
                val latLng = place.country?.capitalLatLng?.fromParts() ?: place.latLng
                latLng?.let { coord ->
                    zoomTo(coord)
                    binding!!.mapView.postDelayed(DelayedMapAction(this@MapsFragment, coord, 1), 250)
                }
            }
        }
        logEvent(8, bundleOf("method" to method))
    }

    /**
     * Asks before deleting the plan. On Delete, deletePlan runs in a coroutine while the sheet
     * returns to the dashboard immediately, without waiting for the deletion.
     */
    fun confirmDeleteTrip() {
        val context = requireContext()
        val title = getString(R.string.delete_plan)
        val onDelete = {
            lifecycleScope.launch { deletePlan() }
            navigateSheet(R.id.nav_dashboard_fragment, popCurrent = true)
        }
        MaterialAlertDialogBuilder(context, 0)
            .setTitle(title)
            .setMessage("Are you sure?")
            .setPositiveButton("Delete", DialogAction(onDelete, 0))
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Returns to DEFAULT mode. It clears the trip, plan and stop, removes drawn waypoints and the
     * route, then pops one sheet page.
     */
    fun resetMapState() {
        resetObservers()
        binding!!.mapView.removeWaypoints()
        mapViewModel.setRoute(null)
        mapViewModel.setMapActionMode(MapMode.DEFAULT)
        hideSheet()
    }

    /**
     * Id of the sheet's current page, or null while the controller has no destination.
     */
    fun getBottomSheetId(): Int? {
        return bottomSheetController.currentDestination?.id
    }

    /**
     * Keeps a camera snapshot for five seconds. Example: a save at t=0 stores A, and at t=5 s A is
     * dropped. If a second save at t=2 s stores B, the first timer finds B and leaves it, because
     * the === check lets each timer clear only its own snapshot.
     */
    fun saveCameraState(enable: Boolean) {
        if (enable) {
            val saved = binding!!.mapView.map.cameraState.toCameraOptions()
            mapViewModel.cameraOptions = saved
            lifecycleScope.launch {
                delay(5000)
                if (mapViewModel.cameraOptions === saved) mapViewModel.cameraOptions = null
            }
        } else {
            mapViewModel.cameraOptions = null
        }
    }

    /**
     * Marker taps give haptic feedback. While editing a trip the map only zooms to the marker.
     * Otherwise a marker with a landmark id opens that landmark, and other markers do nothing.
     */
    override fun onPlaceSelected(place: MapMarkedPlace) {
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val currentMode = mapViewModel.mapActionMode.value
        if (currentMode == MapMode.EDIT_TRIP) {
            zoomTo(place.position)
        } else
            place.landmarkId?.let { showLandmark(it.toLong(), place.latLng) }
    }

    /**
     * Handles Back, and the first matching case wins. Open map preferences are closed; in
     * EDIT_TRIP on the details or discovery page, the sheet pops; in VIEW_TRIP away from the plan
     * page, the sheet pops; otherwise the current mode ends or, in DEFAULT, the selection is
     * cleared.
     */
    fun handleBackPress() {
        val currentDestId = bottomSheetController.currentDestination?.id
        Log.d("MapsDebug", "onBack: ${bottomSheetController.currentDestination?.id}")
        when {
            mapPreferencesViewModel.isVisible.value == true ->
                mapPreferencesViewModel.isVisible.postValue(false)

            mapViewModel.mapActionMode.value == MapMode.EDIT_TRIP &&
                    (currentDestId == R.id.nav_edit_plan_details_fragment || currentDestId == R.id.nav_discovery_fragment) ->
                hideSheet()

            mapViewModel.mapActionMode.value == MapMode.VIEW_TRIP && currentDestId != R.id.nav_view_plan_fragment -> {
                hideSheet()
            }

            else -> {
                if (mapViewModel.mapActionMode.value == MapMode.VIEW_TRIP) {
                    tripViewModel.run {
                        // popBack is true when the trip on screen is the one picked on the Plans
                        // tab. In that case the map resets and finishPlanAndReturnToFrag returns
                        // there. selectedTripId is cleared either way, so the next Back takes the
                        // normal path.
                        val popBack =
                            activeTrip.value?.id == selectedTripId
                        selectedTripId = null
                        if (popBack) {
                            resetMapState()
                            lifecycleScope.launch { finishPlanAndReturnToFrag() }
                            return
                        }
                    }
                }
                if (mapViewModel.mapActionMode.value == MapMode.VIEW_ACTIVITY) {
                    activityViewModel.run {
                        val popBack =
                            selectedPlan.value?.id == selectedPlanId
                        selectedPlanId = null
                        if (popBack) {
                            resetMapState()
                            lifecycleScope.launch { finishPlanAndReturnToFrag() }
                            return
                        }
                    }
                }
                // Any other mode that is not DEFAULT ends through endMapActionMode without saving.
                if (mapViewModel.mapActionMode.value != MapMode.DEFAULT) endMapActionMode(false)
                else {
                    binding!!.mapView.clearMapAnnotations()
                    mapViewModel.setMapSelection(null)
                    // The saved camera is restored only when a sheet page was actually popped. It
                    // is then cleared, so a later Back does not move the camera again.
                    if (hideSheet())
                        mapViewModel.cameraOptions?.let {
                            binding!!.mapView.animateCamera(it, true)
                            mapViewModel.cameraOptions = null
                        }
                }
            }
        }
    }

    /**
     * Opens search with context. The camera center is sent as "discoveryLatLng" only above STATE
     * zoom. The title is sent as "placeName" unless it is null, "Search here", or starts with
     * "Exploring".
     */
    fun openSearch() {
        val launcher = activityResultLauncher
        val intent = Intent(context, SearchActivity::class.java)

        if (binding!!.mapView.zoomState.id > ZoomState.STATE) {
            val center = binding!!.mapView.map.cameraState.center
            intent.putExtra("discoveryLatLng", center.fromPoint().toKeyString())
        }

        val placeName = mapViewModel.title.value
        if (placeName != null
            && placeName != "Search here"
            && !placeName.startsWith("Exploring")
        )
            intent.putExtra("placeName", placeName)
        launcher.launch(intent)
    }

    /**
     * Shrinks the app bar and reshapes the toolbar as the sheet slides. It acts only for offsets
     * from 0 to 1 while the sheet is not hidden, and posts each such offset to sheetOffset.
     */
    fun onBottomSheetSlide(slideOffset: Float) {
        with(binding!!) {
            // The container counts as expanded when it fills at least 90% of the root height; for
            // example, 1800 of 2000 pixels qualifies.
            val isExpanded = fragmentContainer.height >= root.height * 0.9
            if (slideOffset in 0.0..1.0
                && sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN
            ) {
                val animateToolbar = isExpanded || slideOffset == 0f
                // Example: offset 0.3 gives scale 0.7. Offset 0.95 gives 0.05, which is under 0.1
                // and snaps to 0.
                var scale = 1 - slideOffset
                if (scale < 0) scale = 0F
                if (scale < 0.1F) scale = 0F
                appBar.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(0)
                    .start()
                // The toolbar animation runs only when the sheet is expanded or the offset is
                // exactly 0. The margin goes from 32 at offset 0 to 0 at offset 1 (16 at 0.5),
                // applied through a 1 ms animation.
                if (animateToolbar) {
                    val margin = 32f
                    val anim: Animation = ToolbarAnimation(this@MapsFragment, margin - margin * slideOffset, slideOffset)
                    anim.duration = 1
                    toolbar.startAnimation(anim)
                }

                mapViewModel.sheetOffset.postValue(slideOffset)
            }
        }
    }

    /**
     * Clears markers and opens the discovery page for a point. Keys in the caller's bundle
     * override the defaults, for example a different "DiscoveryType".
     */
    fun showDiscovery(tapPoint: LatLng, zoomState: ZoomState, bundle: Bundle?) {
        binding!!.mapView.clearMapAnnotations()
        val discoveryStr = tapPoint.toKeyString()
        val args = bundleOf(
            "discoveryLatLng" to discoveryStr,
            "zoomStateId" to zoomState.id,
            "DiscoveryType" to DiscoveryType.CITY
        )
        if (bundle != null) args.putAll(bundle)
        navigateSheet(R.id.action_show_discovery, args)
    }

    /**
     * Selects the country under a tap at COUNTRY zoom. Tapping the already selected country does
     * nothing. Otherwise markers are cleared and a selection holding the country, which may be
     * null, is stored.
     */
    fun selectCountry(tapPoint: LatLng, zoomState: ZoomState) {
        val country = mapViewModel.getCountry(tapPoint)
        val alreadySelected =
            country != null && mapViewModel.mapSelection.value?.country?.id == country.id

        if (!alreadySelected) {
            binding!!.mapView.clearMapAnnotations()

            mapViewModel.setMapSelection(
                MapSelection(
                    tapPoint,
                    zoomState,
                    country
                )
            )

            // A found country is shown through ShowCountryContinuation, and the camera frames its
            // first polygon. With no country, the location page opens with one marker at the tap.
            if (country != null) {
                @Suppress("UNCHECKED_CAST") lifecycleScope.launch(block = ShowCountryContinuation(this, country, null) as suspend CoroutineScope.() -> Unit)
                zoomToPoints(country.polygons[0])
            } else {
                navigateSheet(R.id.nav_location_fragment)
                mapViewModel.setMarker(
                    MapMarker(
                        listOf(listOf(tapPoint)),
                        title = null
                    )
                )
            }
        }
    }

    /**
     * Selects an arbitrary point. With withCity true, it also looks up the city, drops a marker
     * and opens the location page. With false, it only records the selection, as activity editing
     * does.
     */
    fun selectPoint(
        latLng: LatLng,
        zoomState: ZoomState,
        withCity: Boolean,
    ) {
        binding!!.mapView.clearMapAnnotations()
        if (withCity) {
            // The city lookup runs in a coroutine, so the marker and location page below are set
            // up before the selection with its cityId arrives.
            lifecycleScope.launch {
                val foundCities = mapViewModel.getCity(latLng, null)
                mapViewModel.setMapSelection(
                    MapSelection(
                        latLng,
                        zoomState,
                        cityId = foundCities?.id
                    )
                )
                // Without fine location permission, the selection is kept but nearestCity is left
                // unchanged.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) return@launch
                val myLatLng = resolveCurrentLocation()
                // Only look for nearby cities when the user is close to the tapped point
                if (myLatLng != null && distanceDiff(myLatLng, latLng) < 3000F) {
                    mapViewModel.nearestCity.value = foundCities
                }
            }

            // The marker zoom is never below 12: at camera zoom 9 it becomes 12, and at 14 it
            // stays 14.
            val currentZoom =
                binding!!.mapView.map.cameraState.zoom.toFloat()
            val zoom = if (currentZoom > 12f) currentZoom else 12F
            mapViewModel.setMarker(
                MapMarker(
                    listOf(listOf(latLng)),
                    zoom = zoom,
                    doZoomToMarker = true
                )
            )
            navigateSheet(R.id.nav_location_fragment)
        } else mapViewModel.setMapSelection(
            MapSelection(
                latLng,
                zoomState
            )
        )
    }

    /**
     * Opens the visa page for a country code, then marks and selects that country. The page opens
     * before the marker and the selection are set.
     */
    suspend fun showVisa(countryCode: String) {
        val country = mapViewModel.countryRepository.getCountryByCode(countryCode)
        navigateSheet(
            R.id.nav_visa_info_fragment, bundleOf(
                "CountryCode" to countryCode
            )
        )
        mapViewModel.setMarker(
            MapMarker.createMapMarker(country = country, animate = true)
        )
        mapViewModel.setMapSelection(
            MapSelection(country = country)
        )
    }

    /**
     * Does nothing without location permission. Otherwise it sets the exploring flag, draws the
     * path being recorded, starts the location service and may check for a nearby plan route.
     */
    fun startExploring() {
        if (hasLocationPermission(this)) {
            mapViewModel.toggleExploring(true)

            context?.let { ctx ->
                val preferences = ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                // A stored value of -1 means no path id. Any other id gets a new empty line unless
                // a path with that id is already drawn.
                preferences.getLong("currentPathId", -1L)
                    .takeIf { it != -1L }?.let { pathId ->
                        val polylineManager = binding!!.mapView.polylineManager
                        val resources = resources
                        // Draw the path being recorded unless it is already on the map
                        if (polylineManager.paths.firstOrNull { it.id == pathId } == null) {
                            // The new line uses the manager's current colour and three times its
                            // width scale.
                            polylineManager.paths.add(
                                polylineManager.createLine(
                                    pathId,
                                    emptyList(),
                                    resources,
                                    polylineManager.colours?.colorRes,
                                    polylineManager.widthScale * 3.0,
                                    null
                                )
                            )
                        }
                    }
            }
            val appContext = requireActivity().applicationContext
            val intent = Intent(appContext, LocationUpdatesService::class.java)
            intent.putExtra("start_exploring", true)
            // From API 26 a background start must use startForegroundService, and the service must
            // then call startForeground shortly after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(intent)
            } else {
                appContext.startService(intent)
            }
            // The plan-route check runs only when showTutorialOnce returns false.
            if (!showTutorialOnce("TutorialExploring", "Exploring"))
                lifecycleScope.launch {
                    checkPlanRoute()
                }
        }
    }

    /**
     * Sends the stop_exploring flag to the service through startService. The view model's
     * exploring flag is not changed here.
     */
    fun stopExploring() {
        val appContext = requireActivity().applicationContext
        val intent = Intent(appContext, LocationUpdatesService::class.java)
        intent.putExtra("stop_exploring", true)
        appContext.startService(intent)
    }

    /**
     * While editing a trip after a pan, snaps to the nearest city within the current camera
     * bounds. When there is none, the trip view model gets the pan center itself as the camera
     * position.
     */
    suspend fun updatePlanSelection(latLng: LatLng) {
        val map = binding!!.mapView.map
        val bounds = map.coordinateBoundsForCamera(
            binding!!.mapView.map.cameraState.toCameraOptions()
        )
        val stopLatLng = tripViewModel.getNearestCity(latLng, bounds)
        stopLatLng?.let { foundStop ->
            zoomTo(foundStop)
            tripViewModel.updateCameraPosition(foundStop)
        } ?: tripViewModel.updateCameraPosition(latLng)
    }

    /**
     * Shows the discovery count. Example: 5 discoveries and 195 countries give "5 / 195"; the span
     * starts one character before the slash, so " / 195" is drawn at 70% size. Until countries
     * load, the text is just "5".
     */
    fun updateDiscoveryCount(discoveries: List<Discovery>?) {
        binding!!.root.findViewById<TextView>(R.id.discovery_count_txt)?.let { txtV ->
            val countSpl = if (mapViewModel.countries.value != null) {
                val count =
                    "${discoveries?.count() ?: 0} / ${mapViewModel.countries.value?.size}"
                SpannableString(count).apply {
                    setSpan(
                        RelativeSizeSpan(0.7f),
                        count.indexOf("/") - 1,
                        count.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else
                "${discoveries?.count() ?: 0}"
            txtV.text = countSpl
        }
        // A null list only updates the text. A list replaces the highlighted codes, marks each
        // polygon whose id is one of the country codes as discovered, and forces a fill redraw.
        discoveries?.let {
            val countryCodes = discoveries.mapNotNullTo(ArrayList()) { it.countryCode }
            val mapView = binding!!.mapView
            val polygonManager = mapView.polygonManager
            polygonManager.highlightedCodes = countryCodes
            for (polygon in polygonManager.polygons) {
                polygon.discovered = countryCodes.contains(polygon.id)
            }
            mapView.updateCountryFill(force = true)
        }
    }

    /**
     * Zooms out to level 1.5 without changing the center. The country fill refreshes 250 ms after
     * the move is requested.
     */
    fun zoomToGlobe() {
        binding!!.mapView.moveCamera(null, 1.5, true, null)
        lifecycleScope.launch {
            delay(250)
            binding!!.mapView.refreshCountryFill()
        }
    }

    /**
     * Starts two coroutines side by side, and each resolves the location on its own. The first
     * moves the camera to the user without saving it, animating only when not tracking. The
     * second, with fine permission only, refreshes the fill after 250 ms and sets nearestCity to
     * the city at the user's position.
     */
    fun zoomToUser(zoom: Float?) {
        lifecycleScope.launch {
            resolveCurrentLocation()?.let {
                if (trackingEnabled == true)
                    zoomTo(it, zoom, animate = false, saveCamera = false)
                else
                    zoomTo(it, zoom, saveCamera = false)
            }
        }

        lifecycleScope.launch {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) return@launch
            delay(250)
            binding!!.mapView.refreshCountryFill()
            val latLng = resolveCurrentLocation() ?: return@launch
            mapViewModel.nearestCity.value = mapViewModel.getCity(latLng, null)
        }
    }

    /**
     * Leaves the current mode with or without confirmation. The returned Job lets callers wait for
     * it or cancel it. What happens depends on the mode and, while editing a trip, on the sheet
     * page.
     */
    fun endMapActionMode(confirm: Boolean): Job = lifecycleScope.launch {
        val currentDestId = bottomSheetController.currentDestination?.id
        when (mapViewModel.mapActionMode.value) {
            MapMode.EDIT_TRIP -> {
                // On the trip editor pages: a confirmed empty new trip asks to be deleted; any
                // empty trip resets; a confirmed one-stop trip goes to the city-trip page; a
                // missing start date asks for one; otherwise the trip is saved. Cancelling asks
                // before discarding.
                if (currentDestId == R.id.nav_edit_plan_fragment || currentDestId == R.id.nav_plan_city_trip) {
                    if (confirm && tripViewModel.isTripEmpty()) {
                        if (tripViewModel.selectedPlanIsNew()) {
                            confirmDeleteTrip()
                            return@launch
                        }
                    }
                    if (tripViewModel.isTripEmpty()) {
                        resetMapState()
                        return@launch
                    }
                    if (confirm) {
                        // Example: a single stop opens the city-trip page, popping up to the stop
                        // view. Two or more stops go on to the date check.
                        val size = tripViewModel.activeTrip.value?.stops?.size ?: 0
                        if (size == 1) {
                            navigateSheet(R.id.nav_plan_city_trip, popUpTo = R.id.nav_view_stop_fragment)
                            return@launch
                        }
                    }
                    if (confirm) {
                        if (!tripViewModel.hasStartDate()) {
                            val picker = MaterialDatePicker.Builder.datePicker()
                                .setTheme(R.style.MaterialCalendarTheme)
                                .setTitleText("Select start date")
                                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                                .build()
                            picker.addOnPositiveButtonClickListener(
                                PickerClickListener(DateCallback(NewTripStartDateCallback(this@MapsFragment)), 0)
                            )
                            picker.show(childFragmentManager, null)
                        } else {
                            // saveTrip runs in its own coroutine, so this Job ends without waiting
                            // for the save.
                            lifecycleScope.launch { saveTrip() }
                        }
                        return@launch
                    }
                    // New trips go through confirmExitPlanning and ExitPlanningAction. Existing
                    // trips show the same text, and its positive button only calls resetMapState.
                    if (tripViewModel.selectedPlanIsNew()) {
                        confirmExitPlanning(true)
                    } else {
                        MaterialAlertDialogBuilder(requireContext(), 0)
                            .setTitle("Exit planning?")
                            .setMessage("Any changes you've made will not be saved.")
                            .setPositiveButton("Exit planning", DialogAction({ resetMapState() }, 1))
                            .setNegativeButton("Cancel", null)
                            .create()
                            .show()
                    }
                } else if (currentDestId == R.id.nav_edit_stop_fragment) {
                    // On the stop editor, confirming only shows the saved message and pops the
                    // page. Cancelling asks first and runs GoBackAction.
                    if (confirm) {
                        mapViewModel.showMessage(getString(R.string.saved_edits_to_stop))
                        hideSheet()
                    } else {
                        MaterialAlertDialogBuilder(requireContext(), 0)
                            .setTitle("Go back?")
                            .setMessage("Any changes you've made to this stop will not be saved.")
                            .setPositiveButton("Go back", DialogAction(GoBackAction(this@MapsFragment), 2))
                            .setNegativeButton("Cancel", null)
                            .create()
                            .show()
                    }
                }
            }

            // Viewing modes have nothing to save, so they only reset.
            MapMode.VIEW_TRIP, MapMode.VIEW_ACTIVITY -> resetMapState()

            MapMode.EDIT_ACTIVITY -> {
                val wayPoints = mapViewModel.waypoints.value
                // An activity with zero or one waypoint is reset without asking, even on confirm;
                // a single tapped point is discarded.
                if ((wayPoints?.size ?: 0) <= 1) {
                    resetMapState()
                } else if (confirm) {
                    saveActivityPlan()
                } else if (activityViewModel.selectedPlanIsNew()) {
                    confirmExitPlanning(false)
                } else {
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle("Exit planning?")
                        .setMessage("Any changes you've made will not be saved.")
                        .setPositiveButton("Exit planning", DialogAction({ resetMapState() }, 1))
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show()
                }
            }

            // With no mode, ending only clears markers and pops the sheet.
            MapMode.DEFAULT, null -> {
                binding!!.mapView.clearMapAnnotations()
                hideSheet()
            }

            else -> {
                // These are the modes in which onMapClick calls addOrRemoveCountry. Ending them
                // reports the update, refreshes the fill and returns to DEFAULT.
                mapViewModel.showMessage(getString(R.string.discovered_countries_updated))
                binding!!.mapView.refreshCountryFill()
                mapViewModel.setMapActionMode(MapMode.DEFAULT)
            }
        }
    }

    /**
     * Pops one page of the sheet back stack. It returns false when nothing could be popped, and
     * handleBackPress uses that to decide whether to restore the camera.
     */
    fun hideSheet(): Boolean {
        return bottomSheetController.popBackStack()
    }

    /**
     * Every context-menu choice first hides the shown path and clears markers, then falls through
     * to the default handling.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        mapViewModel.pathToShow.value = null
        binding!!.mapView.clearMapAnnotations()

        return super.onContextItemSelected(item)
    }

    /**
     * addCallback with this fragment as owner keeps the callback active only while the fragment is
     * started and removes it on destroy. While active, it handles Back itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    /**
     * Opens on the map view registered for context menus in onViewCreated, with the header
     * "Select...".
     */
    override fun onCreateContextMenu(
        menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menu.setHeaderTitle("Select...")

        activity?.menuInflater?.inflate(R.menu.map_options, menu)
    }

    /**
     * Inflates fragment_maps with data binding and keeps the binding, which every other method
     * reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<MapScreenBinding>(inflater, R.layout.fragment_maps, container, false).apply { binding = this }.root
    }

    /**
     * The MapView's lifecycle calls are forwarded by hand: start, stop, low memory and destroy
     * follow the fragment and its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.mapView.onDestroy()
    }

    /**
     * The sound pool lives as long as the fragment instance, not its view, so it is released only
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding!!.mapView.onLowMemory()
    }

    /**
     * Map taps never consume the event. The sheet collapses on every tap, and while map
     * preferences are visible nothing further happens.
     */
    override fun onMapClick(point: Point): Boolean {
        val tappedPoint = point.fromPoint()
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        if (mapPreferencesViewModel.isVisible.value == true) return false
        when (mapViewModel.mapActionMode.value) {
            // Trip editing and the view modes ignore taps. Activity editing records the point
            // without a city lookup. DEFAULT works out what was tapped. Any other mode toggles the
            // tapped country.
            MapMode.EDIT_TRIP, MapMode.VIEW_TRIP, MapMode.VIEW_ACTIVITY -> {}

            MapMode.EDIT_ACTIVITY ->
                selectPoint(
                    tappedPoint,
                    binding!!.mapView.zoomState,
                    false
                )

            MapMode.DEFAULT, null -> {
                lifecycleScope.launch {
                    selectAtPoint(
                        tappedPoint,
                        binding!!.mapView.zoomState
                    )
                }
            }

            else -> lifecycleScope.launch { addOrRemoveCountry(this@MapsFragment, tappedPoint) }
        }
        return false
    }

    /**
     * Long presses act only in DEFAULT. There the third argument is always true, because the mode
     * is not EDIT_ACTIVITY, so a city lookup and the location page follow.
     */
    override fun onMapLongClick(point: Point): Boolean {
        val activeMapMode = mapViewModel.mapActionMode.value
        when (activeMapMode) {
            MapMode.DEFAULT -> {
                val tapPoint = point.fromPoint()
                selectPoint(
                    tapPoint, binding!!.mapView.zoomState,
                    mapViewModel.mapActionMode.value != MapMode.EDIT_ACTIVITY
                )
            }

            else -> {}
        }
        return false
    }

    /**
     * After each pan the country fill refreshes. In EDIT_TRIP the previous center lookup is
     * cancelled and a new one starts from the camera center.
     */
    override fun onMoveEnd(detector: MoveGestureDetector) {
        binding!!.mapView.refreshCountryFill()
        if (mapViewModel.mapActionMode.value == MapMode.EDIT_TRIP) {
            editJob?.cancel()
            editJob = lifecycleScope.launch {
                updatePlanSelection(
                    binding!!.mapView.map.cameraState.center.fromPoint()
                )
            }
        }
        val zoomState = binding!!.mapView.zoomState
        val markerManager = binding!!.mapView.markerManager
        if (zoomState.id > ZoomState.COUNTRY) {
            mapViewModel.mapActionMode
        }
    }

    /**
     * Any manual pan while tracking sets the track mode to NO_TRACK.
     */
    override fun onMoveBegin(detector: MoveGestureDetector) {
        if (trackingEnabled == true) mapPreferencesViewModel.toggleTrackMode(
            MapPreferencesViewModel.TrackMode.NO_TRACK
        )
    }

    /**
     * Returning false leaves the move to the map's own gesture handling.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean {
        return false
    }

    /**
     * Saves the camera as JSON through PrefsHelper. onViewCreated reads the "MapViewCamPos"
     * preference back and clears it with the same helper.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            val gson = Gson()
            PrefsHelper.accessor.saveMapCameraPosition(
                it,
                gson.toJson(binding!!.mapView.map.cameraState.toCameraOptions())
            )
        }
    }

    /**
     * On resume, an active exploring session recenters on the user. The toolbar is redrawn for a
     * settled sheet by replaying offset 1 or 0; other sheet states leave it as is.
     */
    override fun onResume() {
        super.onResume()
        if (mapViewModel.exploring.value == true)
            zoomToUser(null)

        when (sheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                onBottomSheetSlide(1f)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                onBottomSheetSlide(0f)
            }

            else -> {}
        }
    }

    /**
     * Only makes sure a "MapViewBundleKey" bundle exists in the saved state; nothing is written
     * into it here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var mapViewBundle = outState.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MapViewBundleKey", mapViewBundle)
        }
    }

    override fun onStart() {
        super.onStart()
        binding!!.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding!!.mapView.onStop()
    }

    /**
     * Wires the screen in a fixed order. The map and its annotation managers come first, because
     * listeners, observers and later methods use them. Then the sheet, toolbar and buttons are set
     * up, then the observers. Last come the pending navigation or the launch extras.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.mapView.apply {
            map = getMapboxMap()
            // Polylines and the clustered point layer sit below the "poi-label" style layer.
            polylineManager = PolylineManager(
                annotations.createPolylineAnnotationManager(
                    AnnotationConfig(belowLayerId = "poi-label")
                )
            )
            polygonManager = PolygonLayer(
                annotations.createPolygonAnnotationManager(),
                context.getColor(R.color.pie_chart_2)
            )

            // The marker layer gets five point annotation managers plus the view annotation
            // manager. The second manager clusters its points, sizing circles and text with
            // sizeExpression, using black text and a single colour level from 0.
            markerManager = MarkerLayer(
                annotations.createPointAnnotationManager(MarkerLayer.configs.landmarkConfig()),
                annotations.createPointAnnotationManager(
                    AnnotationConfig(
                        belowLayerId = "poi-label",
                        annotationSourceOptions = AnnotationSourceOptions(
                            clusterOptions = ClusterOptions(
                                circleRadiusExpression = MarkerLayer.sizeExpression,
                                textColorExpression = Expression.color(Color.BLACK),
                                textSizeExpression = MarkerLayer.sizeExpression,
                                textSize = 12.0,
                                colorLevels = listOf(
                                    Pair(
                                        0,
                                        Color.parseColor("#B7D167")
                                    )
                                )
                            )
                        )
                    )
                ),
                annotations.createPointAnnotationManager(MarkerLayer.configs.visitedConfig()),
                annotations.createPointAnnotationManager(),
                annotations.createPointAnnotationManager(),
                viewAnnotationManager
            )

            allCountries = emptyList()

            map.loadStyleUri(context.getString(R.string.mapbox_landmark_style))
            // System density turns these values into pixels. At density 3, the compass top margin
            // 72 becomes 216 and the logo bottom margin 130 becomes 390.
            val scale = Resources.getSystem().displayMetrics.density

            compass.position = 2
            compass.marginTop = 72 * scale
            compass.marginLeft =
                resources.getDimension(R.dimen.floating_map_views_margin)
            compass.image = resources.getDrawable(R.drawable.ic_map_compass)

            scaleBar.enabled = false

            location.updateSettings(LocationPuckScaler(this))
            location2.updateSettings2(PulseSettings)

            logo.marginBottom = scale * 130

            val color = ContextCompat.getColor(
                context,
                R.color.line_option_light_5
            )

            // The cast expects a LocationPuck2D. Its top image is tinted with the same colour used
            // for pulsingColor.
            val puck = location.locationPuck as LocationPuck2D
            puck.topImage = ContextCompat.getDrawable(
                context,
                R.drawable.ic_circle_24
            )?.apply {
                setTint(color)
            }

            location.pulsingColor = color

            refreshCountryFill()
        }

        // The sheet behaviour and its slide callback must exist before onResume, which reads
        // sheetBehavior.state.
        sheetBehavior = BottomSheetBehavior.from(binding!!.topContainer)
        sheetBehavior.addBottomSheetCallback(SheetSlideCallback(this))

        setHasOptionsMenu(true)

        binding!!.toolbar.setNavigationOnClickListener(
            MapsFragmentClickListener(this, 0)
        )

        // The toolbar starts with main_toolbar. Later menus arrive through the toolbarMenu
        // LiveData observed below.
        mapViewModel.setToolbarMenu(R.menu.main_toolbar)
        binding!!.toolbar.setOnMenuItemClickListener(
            MapsResultHandler(this)
        )

        binding!!.infoPanel.setOnClickListener(
            MapsFragmentClickListener(this, 1)
        )
        binding!!.toolbarLayout.root.clipToOutline = true

        // The sound is loaded on each view creation; the returned sound id is not kept here.
        soundPool.load(requireContext(), R.raw.new_discovery, 1)

        registerForContextMenu(binding!!.mapView)

        // The layout must contain sheet_frag_host as a NavHostFragment, or the !! below throws.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.sheet_frag_host) as? NavHostFragment
        val controller = navHostFragment!!.navController
        bottomSheetController = controller as NavHostController
        controller.addOnDestinationChangedListener(SheetDestinationListener(this))

        binding!!.toolbarLayout.imageAnim.background =
            SeekableAnimatedVectorDrawable.create(requireContext(), R.drawable.discovering_anim)

        setFragmentResultListener("ProfileReq", DiscoveryResultListener(this))

        // These listeners are registered only after the marker and polyline managers exist,
        // because two of them are set on those managers.
        binding!!.mapView.map.addOnMapClickListener(this@MapsFragment)
        binding!!.mapView.map.addOnMapLongClickListener(this@MapsFragment)
        binding!!.mapView.map.addOnMoveListener(this@MapsFragment)
        binding!!.mapView.markerManager.listener = this@MapsFragment
        binding!!.mapView.polylineManager.markerListener = this@MapsFragment

        // Restore the camera position saved in onPause, then clear it
        context?.let {
            PrefsHelper.accessor.getPrefs(it).getString("MapViewCamPos", null)?.let { value ->
                val cam = Gson().fromJson(value, CameraOptions::class.java)
                binding!!.mapView.map.setCamera(cam)
                context?.let { ctx -> PrefsHelper.accessor.saveMapCameraPosition(ctx, null) }
            }
        }

        // extendedFab and locateFab share the same code.
        binding!!.extendedFab.setOnClickListener(MapsFragmentClickListener(this, 3))
        binding!!.secondaryFab.setOnClickListener(MapsFragmentClickListener(this, 4))
        binding!!.sheetButton.setOnClickListener(MapsFragmentClickListener(this, 6))
        binding!!.locateFab.setOnClickListener(MapsFragmentClickListener(this, 3))
        binding!!.recenterFab.setOnClickListener(MapsFragmentClickListener(this, 7))
        // addFab is shrunk to zero almost at once and gets no click listener here.
        binding!!.addFab.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(1)
            .setInterpolator(LinearInterpolator())
            .start()
        binding!!.actionButton.setOnClickListener(MapsFragmentClickListener(this, 8))

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // afresh on the next onViewCreated. exploring has two separate observers.
        mapViewModel.paths.observe(viewLifecycleOwner, Observer(PathPointsUpdate(this)))
        mapViewModel.countries.observe(viewLifecycleOwner, Observer(CountriesCallback(this)))
        mapViewModel.discoveries.observe(viewLifecycleOwner, Observer(MapsListConsumer(this)))
        mapViewModel.exploring.observe(viewLifecycleOwner, Observer(TrackingObserver(this)))
        mapPreferencesViewModel.satelliteMode.observe(viewLifecycleOwner, Observer(MapToggleObserver(this)))
        mapViewModel.marker.observe(viewLifecycleOwner, Observer(MarkerSetCallback(this)))
        mapViewModel.toastMessage.observe(viewLifecycleOwner, Observer(ToastObserver(this)))
        mapViewModel.selectedPath.observe(viewLifecycleOwner, Observer(PathSelectedHandler(this)))
        mapViewModel.sheetOffset.observe(viewLifecycleOwner, Observer(SheetOffsetObserver(this)))
        mapViewModel.selectedAddress.observe(viewLifecycleOwner, Observer(LastLocationCallback(this)))
        mapViewModel.mapActionMode.observe(viewLifecycleOwner, Observer(ActionModeObserver(this)))
        mapViewModel.repoState.observe(viewLifecycleOwner, Observer(LandmarkDiscoveryHandler(this)))
        mapViewModel.toolbarMenu.observe(viewLifecycleOwner, Observer(ToolbarMenuObserver(this)))
        mapViewModel.loadProgress.observe(viewLifecycleOwner, Observer(ProgressObserver(this)))
        mapViewModel.ctaMode.observe(viewLifecycleOwner, Observer(CtaObserver(this)))
        mapViewModel.routeWithLocation.observe(viewLifecycleOwner, Observer(RouteObserver(this)))
        mapViewModel.markedPlaces.observe(viewLifecycleOwner, Observer(MarkerListUpdate(this)))
        mapViewModel.exploring.observe(viewLifecycleOwner, Observer(BooleanNullCheckObserver(this)))
        mapViewModel.mapMode.observe(viewLifecycleOwner, Observer(CountryModeHandler(this)))
        mapViewModel.locationAddress.observe(viewLifecycleOwner, Observer(AddressLocationCallback(this)))
        tripViewModel.tripsLiveData.observe(viewLifecycleOwner, Observer(TripListCallback(this)))

        tripViewModel.activeTrip.observe(viewLifecycleOwner, Observer(TripObserver(this)))

        mapPreferencesViewModel.lineColour.observe(viewLifecycleOwner, Observer(TrailColourObserver(this)))
        mapPreferencesViewModel.trackMode.observe(viewLifecycleOwner, Observer(MapPreferenceChangeHandler(this)))
        mapPreferencesViewModel.lineWidthMultiplier.observe(viewLifecycleOwner, Observer(PolylineWidthObserver(this)))
        mapPreferencesViewModel.showCountries.observe(viewLifecycleOwner, Observer(HideCountriesToggle(this)))
        mapPreferencesViewModel.fullScreen.observe(viewLifecycleOwner, Observer(SystemBarsToggle(this)))

        // lifecycleOwner lets LiveData used in the layout update it. The four view models are the
        // binding's variables.
        with(binding!!) {
            lifecycleOwner = viewLifecycleOwner
            setMapPreferencesViewModel(this@MapsFragment.mapPreferencesViewModel)
            setMapViewModel(this@MapsFragment.mapViewModel)
            setProfileViewModel(this@MapsFragment.profileViewModel)
            setTripViewModel(this@MapsFragment.tripViewModel)
        }

        // pendingNavigation is taken and cleared at once, so a later recreation of the view does
        // not replay it.
        val viewModel = mapViewModel
        val pending = viewModel.pendingNavigation
        viewModel.pendingNavigation = null
        if (pending != null) {
            // Run once the rebuilt view has started and its sheet's start (DEFAULT) has reached
            // the mode observer, so the map's reset comes before the screen's mode, pick and menu.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                binding!!.root.post {
                    // "+" on the Plans tab opens an editor: it starts with no trip or plan picked, even
                    // when the map kept the page of one picked before.
                    if (pending.destinationId == R.id.nav_edit_plan_fragment || pending.destinationId == R.id.nav_edit_activity_fragment) {
                        tripViewModel.selectedTripId = null
                        activityViewModel.selectedPlanId = null
                        resetObservers()
                    }
                    navigateSheet(
                        pending.destinationId,
                        pending.args,
                        pending.popCurrent,
                        pending.popInclusive,
                        pending.popUpTo
                    )
                }
            }
        } else {
            // With no pending navigation, the activity intent's extras are read on each view
            // creation and handled in a coroutine.
            activity?.intent?.extras?.let {
                lifecycleScope.launch {
                    handleLaunchExtras(it)
                }
            }
        }
    }

    /**
     * Path taps act only in DEFAULT mode with paths loaded. The path with that id is shown,
     * markers are cleared, and the path page opens.
     */
    override fun onPointIdSelected(id: Long) {
        if (mapViewModel.mapActionMode.value != MapMode.DEFAULT) return
        val paths = mapViewModel.paths.value ?: return
        val path = paths.firstOrNull { it.id == id } ?: return
        mapViewModel.showPath(path)
        binding!!.mapView.clearMapAnnotations()
        navigateSheet(R.id.nav_path_fragment)
    }

    /**
     * The compiled click handlers and observers in app.map.tasks read the companion before each
     * body (a no-op read kept from the compiled code).
     */
    companion object {
        const val ZERO_INDEX = 0
        const val INIT_MARKER = 0
        const val INSTANCE = 0
    }

    /**
     * Opens a landmark by id or by object. The other two arguments to showLandmarkDiscovery are
     * fixed at false and true.
     */
    fun showLandmark(landmarkId: Long?, latLng: LatLng?, landmark: NearbyLandmark? = null) {
        lifecycleScope.launch {
            showLandmarkDiscovery(landmarkId, landmark, false, latLng, true)
        }
    }
}
