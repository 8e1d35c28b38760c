/*
 * Hosts the app's main screen. On creation it keeps a splash screen up until the map view model
 * stops loading, starts reference-data refreshes and backups limited to once a day, decides
 * whether this launch needs onboarding, and wires the bottom navigation to the nav host. Launch
 * extras go through processIntent, both from onCreate and from onNewIntent, and the activity's
 * intent is cleared a second later. Each onStart registers high-accuracy location updates
 * delivered to a broadcast receiver, and pausing while exploring without background location posts
 * a warning notification. The active trip id survives recreation through the instance state
 * bundle.
 */
package uk.co.dalnovan.ui

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import common.AppState
import app.location.utils.PermissionUtilsKt
import app.navigation.MainDestinationChangeListener
import app.navigation.OnboardingCompleteListener
import dagger.hilt.android.AndroidEntryPoint
import app.location.utils.PrefsHelper
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.map.tasks.MapMode
import app.notifications.NotificationHelper
import uk.co.dalnovan.R
import uk.co.dalnovan.databinding.ActivityMainBinding
import uk.co.dalnovan.locationListeners.LocationReceiver
import uk.co.dalnovan.model.user.UserNotifications
import uk.co.dalnovan.ui.expert.ExpertActivity
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel
import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel
import viewgroup.logEvent

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    val mapViewModel by viewModels<MapViewModel>()
    private val viewModel by viewModels<ProfileSettingsViewModel>()
    val tripViewModel by viewModels<TripViewModel>()
    private val histViewModel by viewModels<TextSpeechViewModel>()


    /**
     * Bundle key shared by onSaveInstanceState and onRestoreInstanceState to carry the active
     * trip's id.
     */
    private val tripIdKey = "savedTripId"

    /**
     * Built once on first access, so every onStart passes the same PendingIntent, and
     * FLAG_UPDATE_CURRENT keeps one entry for this receiver intent. Being mutable on S and later
     * lets the location provider add its results to the delivered intent, while earlier versions
     * add no extra flag.
     */
    private val locationPendingIntent: PendingIntent by lazy {
        Intent(this, LocationReceiver::class.java).apply {
            action = "ActionLocationUpdates"
        }.let { intent ->
            val mutability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            }
            PendingIntent.getBroadcast(
                this, FLAG_NONE,
                intent,
                mutability or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // The splash stays visible for as long as isLoading returns true, and the condition is
        // checked repeatedly before drawing.
        splashScreen.setKeepOnScreenCondition { mapViewModel.isLoading }

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppState.mainActivityState = 1


        mapViewModel.apply {
            addCountries()
            addCities()

            refreshMivaTec()
            refreshVisaInfo()
            refreshExchangeRates()
            refreshHolidays()

            // automatic backup at most once every 24 hours
            val lastBackupTime = preferences.getLong("LastBackedUp", 0L)
            // Worked example: if LastBackedUp holds 1,000,000 ms, backup runs only once the clock
            // passes 1,000,000 + 86,400,000 = 87,400,000 ms. A missing key reads as 0, so a first
            // launch always backs up.
            if (TimeUnit.HOURS.toMillis(24) + lastBackupTime < System.currentTimeMillis()) {
                backup()
            }
        }
        with(tripViewModel) {
            // The same LastBackedUp key is read here from the trip view model's own prefs object,
            // so whether the two timers are independent depends on whether prefs and preferences
            // are the same store.
            val lastTripBackupTime = prefs.getLong("LastBackedUp", 0L)
            if (TimeUnit.HOURS.toMillis(24) + lastTripBackupTime < System.currentTimeMillis()) {
                backup()
            }
        }

        mapViewModel.apply {
            checkIfStillExpert()
            updateFcmToken()

            val notLocationBgGranted = ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED

            // A launch that carries showLocationPermission is handled by processIntent, which asks
            // directly, so this prompt is sent only for other launches that still lack background
            // location.
            val showLocation = intent?.extras?.getString("showLocationPermission")
            if (showLocation == null && notLocationBgGranted) {
                sendPrompt(UserNotifications.PROMPT.sendBackgroundLocation)
            }
        }
        NotificationHelper.INSTANCE.apply {
            addGeneralChannel(NotificationManagerCompat.from(this@MainActivity))
            addTripRemindersChannel(NotificationManagerCompat.from(this@MainActivity))
        }

        var doOnboarding = false
        with(mapViewModel) {
            val newUserTime = userRepository.sharedPrefs.getLong("newUser", -1)
            val localLatLng = userRepository.sharedPrefs.getString("LastLatLng", null)

            // a new install has neither a first launch time nor a last known position
            if (newUserTime == -1L && localLatLng == null) {
                doOnboarding = true
            }
            // Storing the launch time right away means the next launch no longer counts as new,
            // even if no location has been saved yet.
            if (doOnboarding) {
                PrefsHelper.accessor.putValue(userRepository.sharedPrefs, "newUser", Date().time)
            }
        }
        Log.d("kesD", "isNewUser: $doOnboarding")
        val isNewUser = doOnboarding
        // The onboarding decision is passed to the listener, which runs once the remote config
        // fetch-and-activate task completes, whether it succeeds or fails.
        mapViewModel.remoteConfig.fetchAndActivate().addOnCompleteListener(OnboardingCompleteListener(this, isNewUser))
        // Returning users skip onboarding: exploring mode is switched on and notification
        // permission is requested straight away.
        if (!doOnboarding) {
            mapViewModel.isExploring = true
            PermissionUtilsKt.requestNotificationPermission(this)
        }


        mapViewModel.apply {
            // All three observers lead to updateNavVisibility with the latest zoom, and a null
            // zoom is treated as 0, which counts as zoomed out.
            exploring.observe(this@MainActivity) { updateNavVisibility(zoom.value ?: 0f) }
            zoom.observe(this@MainActivity) { updateNavVisibility(it ?: 0f) }
            mapActionMode.observe(this@MainActivity) { updateNavVisibility(zoom.value ?: 0f) }
        }

        // Needs setContentView to have run first so that the nav host fragment exists in the
        // fragment manager.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        with(binding) {
            mainBottomNav.setupWithNavController(navController)
            navController.addOnDestinationChangedListener(MainDestinationChangeListener(this@MainActivity))
        }


        // The load runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { mapViewModel.loadUserData() }

        intent.extras?.let {
            processIntent(it)
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads of intent see the newest extras and not
        // the original launch ones.
        this.intent = intent
        intent.extras?.let { processIntent(it) }
    }


    override fun onPause() {
        super.onPause()

        // only while exploring without background location access
        if (mapViewModel.exploring.value == true &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val notificationManager = NotificationManagerCompat.from(this)
            NotificationHelper.INSTANCE.addExploringChannel(notificationManager)

            val notification =
                NotificationCompat.Builder(this).apply {
                    setSmallIcon(R.drawable.ic_warning)
                    setContentTitle("Exploration not being tracked \u26a0\ufe0f ")
                    setContentText("Permission required. Tap here and go to (Permissions > Location > Allow all the time) to fix.")
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setTicker("Exploration not being tracked \u26a0\ufe0f ")
                    setWhen(System.currentTimeMillis())
                    setContentIntent(NotificationHelper.INSTANCE.permissionSettingsPendingIntent(this@MainActivity))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setChannelId("exploringPrompt")
                    }
                }.build()

            // A fixed id means each pause replaces the earlier warning instead of stacking another
            // one.
            notificationManager.notify(-835830704, notification)
        }
    }




    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 4 is handled here, logging event 26 when the first permission is
            // granted. The background location request in processIntent uses code 2, so it is not
            // logged.
            4 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    logEvent(26, bundleOf("method" to "manual"))
                }
            }
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lifecycleScope.launch {
            Log.d("kesD", "onRestoreInstanceState: ${tripViewModel.activeTrip.value}" +
                    " saved: ${savedInstanceState.getLong(tripIdKey)}"
            )
            // getLong returns 0 when no trip id was saved, so selectTripById receives 0 whenever
            // there was no active trip.
            tripViewModel.selectTripById(savedInstanceState.getLong(tripIdKey))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when there is no active trip.
        tripViewModel.activeTrip.value?.let { trip ->
            outState.putLong(tripIdKey, trip.id)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and because the same PendingIntent is reused, the new request
        // replaces any earlier one rather than adding to it.
        requestLocationUpdates()
    }

    fun processIntent(extras: Bundle) {
        // The free-trial extra takes precedence, so a showLocationPermission extra in the same
        // bundle is ignored.
        val value = extras.getString("giveFreeTrail")
        val requestLocation = extras.getString("showLocationPermission")

        if (value != null) {
            val intent = Intent(this, ExpertActivity::class.java)
            intent.putExtra("giveTrial", true)
            startActivity(intent)

        } else if (requestLocation != null) {
            val prefs = PrefsHelper.accessor.getPrefs(this)

            // The system dialog is shown only the first time, with request code 2, and the flag is
            // stored. Every later request opens this app's details settings instead.
            if (!prefs.getBoolean("askedBackgroundLocation", false)) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 2)
                PrefsHelper.accessor.putValue(prefs, "askedBackgroundLocation", true)

            } else {   // already asked once, send the user to the app settings
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", "uk.co.dalnovan", null)
                    )
                )
            }
        }
        // After one second the activity's intent is set to null, so later reads of intent find no
        // extras to handle again.
        lifecycleScope.launch {
            delay(1000)
            intent = null
        }
    }



    fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val locationClient = LocationServices.getFusedLocationProviderClient(this)

            // Asks for updates every 10 s, and no faster than every 5 s when other requests
            // produce locations sooner. Results arrive at LocationReceiver through the
            // PendingIntent, not in this activity.
            LocationRequest.create().apply {
                setInterval(10000)
                setFastestInterval(5000)
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }.also {
                locationClient.requestLocationUpdates(it, locationPendingIntent)
            }

            // Requests a one-off high-accuracy fix with no cancellation token. The returned Task
            // is discarded, so this call's result is not read here.
            locationClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                null
            )
        }
    }

    /**
     * The bar shows only when zoom is below 1.0, exploring is off and the map mode is none of
     * EDIT_COUNTRIES, EDIT_TRIP or TIMELINE. For example, zoom 0.5 while exploring hides it, and
     * zoom 0.5 in any other mode while not exploring shows it.
     */
    fun updateNavVisibility(zoom: Float) {
        binding.mainBottomNav.visibility =
            if (zoom < 1.0f && mapViewModel.exploring.value != true && mapViewModel.mapActionMode.value != MapMode.EDIT_COUNTRIES && mapViewModel.mapActionMode.value != MapMode.EDIT_TRIP && mapViewModel.mapActionMode.value != MapMode.TIMELINE) View.VISIBLE else View.GONE
    }

    /**
     * Looked up again on each access rather than cached.
     */
    val navController: NavController
        get() =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    companion object {
        /**
         * Used as the request code of the location PendingIntent.
         */
        const val FLAG_NONE = 0
    }
}
