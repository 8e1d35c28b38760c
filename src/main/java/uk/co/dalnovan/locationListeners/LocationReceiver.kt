/*
 * Handles location-update and explore-toggle broadcasts and turns each location fix into progress
 * tracking, reminders and discoveries. Each update goes through LocationRepo.updateLocation to get
 * an address, then through checkIfWalkingSomewhere and, while exploring, through addNewLocation
 * and checkForLandmarkDiscovery. Throttling timestamps, the accommodation position and the
 * exploration milestone are kept in SharedPreferences. LocationRepo.repoState carries the
 * Idle/Found/Arrived state of a landmark across updates. The Found state set by one update can be
 * cleared by a later one if the user walks away before the discovery completes.
 */
package uk.co.dalnovan.locationListeners

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationResult
import dagger.hilt.android.AndroidEntryPoint
import app.discovery.HiltBroadcastReceiver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.notifications.DiscoveryNotification
import app.notifications.DiscoveryNotificationBuilder
import app.notifications.NotificationHelper
import org.joda.time.DateTime
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.GeographyRepo
import app.repo.LandmarkRepo
import app.repo.LocationRepo
import app.repo.PathRepo
import app.repo.UserRepo
import app.repo.WikiRepo
import uk.co.dalnovan.R
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.notifications.NotificationActivity
import app.location.utils.PrefsHelper
import app.location.utils.parseLatLng
import app.location.utils.toKeyString

/**
 * The repositories and preferences used below are Hilt-injected fields, so the receiver has no
 * constructor dependencies.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class LocationReceiver : HiltBroadcastReceiver() {

    /**
     * Hilt injects a receiver's fields during super.onReceive, so that call must come before any
     * repository is touched.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d("kesD", "onReceive: $intent")
        // All work runs in a coroutine on the main dispatcher so the suspend repository calls can
        // be awaited; onReceive itself returns before that work finishes.
        GlobalScope.launch(Dispatchers.Main) {
            when (intent.action) {
                "ActionLocationUpdates" -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        // extractResult gives null when the intent carries no LocationResult;
                        // return@launch then ends only this inner coroutine.
                        val location = LocationResult.extractResult(intent)?.lastLocation ?: return@launch
                        // The address from updateLocation is passed to both checks, and the
                        // walking check runs first.
                        val address = locationRepo.updateLocation(location, null)
                        checkIfWalkingSomewhere(address, context)
                        checkAddressDiscovery(address, context)
                    }
                }
                "ActionToggleExploring" -> {
                    // A missing extra reads as false, so it stops exploring.
                    val toggle = intent.getBooleanExtra("KeyExploringToggle", false)
                    locationRepo.setExploring(toggle)
                    if (!toggle)
                        // Removes whatever notification was posted with id 1.
                        NotificationManagerCompat.from(context).cancel(1)
                }
            }
        }
    }

    /**
     * These are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var pathRepo: PathRepo
    @Inject lateinit var locationRepo: LocationRepo
    @Inject lateinit var wikiRepo: WikiRepo
    @Inject lateinit var geographyRepo: GeographyRepo
    @Inject lateinit var landmarkRepo: LandmarkRepo
    @Inject lateinit var countryRepo: CountryRepo
    @Inject lateinit var cityRepo: CityRepo
    @Inject lateinit var userRepo: UserRepo
    @Inject lateinit var prefs: SharedPreferences

    /**
     * Records the landmark discovery, clears its progress notification and awards its points.
     */
    private suspend fun discoverLandmark(landmark: NearbyLandmark, context: Context) {
        hasDiscoveredLandmark(landmark, context)
        // The progress notification was posted under the landmark id converted to Int, so the same
        // conversion is needed to cancel it.
        NotificationManagerCompat.from(context).cancel(landmark.id.toInt())
        locationRepo.repoState.value = LocationRepo.RepoState.Arrived(landmark)
        // A landmark without a points value is still worth 1 point.
        userRepo.updatePoints(landmark.points ?: 1)
    }

    private suspend fun checkAddressDiscovery(address: LocationAddress, context: Context) {
        // A null exploring value counts as not exploring.
        if (locationRepo.isExploring.value == true) {
            addNewLocation(address, context)
            checkForLandmarkDiscovery(address, context)
        }
    }

    suspend fun addNewLocation(address: LocationAddress, context: Context) {
        if (locationRepo.isExploring.value == true) {
            val location = address.location
            val path = pathRepo.updateFromLocation(location, context.filesDir.path)
            // The count covers only discoveries made since the current path started; with no path,
            // or a path with no start date, it is 0.
            val discoveries = path?.let { path.startDate?.let { date ->
                locationRepo.discoveryDao.getDiscoveriesSince(date.time)
            } }
            val discoveryCount = discoveries?.size ?: 0
            val auth = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val hasBackgroundLocation = auth == PackageManager.PERMISSION_GRANTED

            DiscoveryNotificationBuilder.instance.buildExploringNotification(
                address,
                context,
                hasBackgroundLocation,
                true,
                path,
                discoveryCount
            )

            // Once background location is granted, the notification posted under this id is
            // cancelled.
            if (hasBackgroundLocation)
                NotificationManagerCompat.from(context).cancel(-835830704)

            if (path != null) {
                val distance = path.metersExplored
                // The milestone starts at 1000 m and moves up 1000 m each time it is passed. For
                // example, at 1250 m explored against 1000, it is stored as 2000 and 1 point is
                // awarded. It moves only one step per update, so a path already at 3500 m needs
                // three more updates to reach 4000.
                val currentMilestone = pathRepo.prefs.getInt("nextExplorationMilestone", 1000)
                val increaseMilestone = distance > currentMilestone
                if (increaseMilestone) {
                    PrefsHelper.accessor.putValue(pathRepo.prefs, "nextExplorationMilestone", currentMilestone + 1000)
                }
                if (increaseMilestone) {
                    userRepo.updatePoints(1)
                }
            }
        }
    }

    suspend fun checkForDiscoveries(address: LocationAddress, context: Context) {
        Log.d(
            "kesD", "locationReceiver " +
            "shouldCheckForCityDiscovery: ${address.distanceFromLastLocation}"
        )
        val lastCheckLatLng = prefs.getString("lastCityCheck", null)?.parseLatLng()
        // The stored value is a future time, namely the last check plus ten minutes, so once it is
        // below the current time the wait is over.
        val lastCheckTime = prefs.getLong("lastCityCheckTime", 0L)
        // Location.speed is in metres per second, so the limit below is 100 m/s.
        val speed = address.location.speed

        // Skip the check when moving very fast
        val shouldCheckForCityDiscovery =
            speed < 100 && (
                lastCheckLatLng == null ||
                distanceDiff(lastCheckLatLng, address.latLng) > 100.0f ||
                lastCheckTime < System.currentTimeMillis()
            )

        // With a speed under the limit, a check runs if there was no earlier check, if the user
        // has moved more than 100 m since it, or if ten minutes have passed. For example, 80 m
        // away after 5 minutes gives no check, while 150 m away after 5 minutes does.
        if (shouldCheckForCityDiscovery) {
            // Country comes before city. Both use the same address, and each call records its
            // discovery independently.
            hasDiscovered(address, DiscoveryType.COUNTRY, context)
            hasDiscovered(address, DiscoveryType.CITY, context)
            PrefsHelper.accessor.putValue(prefs, "lastCityCheck", address.latLng.toKeyString())
            PrefsHelper.accessor.putValue(prefs, "lastCityCheckTime", System.currentTimeMillis() + 10 * 60 * 1000)
        }
    }

    suspend fun checkForLandmarkDiscovery(address: LocationAddress, context: Context) {
        // Both bounds are exclusive: speed must lie strictly between 1 and 100 m/s, and reported
        // accuracy must be under 250 m.
        val walkingOrRunningSpeed = address.location.speed < 100f && address.location.speed > 1f
        val walkingOrRunningAccuracy = address.location.accuracy < 250f

        if (walkingOrRunningSpeed && walkingOrRunningAccuracy) {
            val nearest = landmarkRepo.getClosestPlace(address.latLng)
            if (nearest != null) {
                var state = locationRepo.repoState.value
                Log.d("kesD", "checkForLandmarkDiscovery: $state - ${nearest.distanceInMeters!!} - $nearest")
                when {
                    // A landmark exactly 50 m away matches neither branch, so the state is left as
                    // it is. The Found check keeps a later update from starting a second
                    // discovery.
                    nearest.distanceInMeters!! < 50 && state !is LocationRepo.RepoState.Found -> {
                        val notificationManager = context
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        NotificationHelper.INSTANCE.createDiscoveryChannel(notificationManager)
                        val title = "Discovering ${nearest.title}..."

                        val progressNotificationBuilder = NotificationCompat
                            .Builder(context, "discovery")
                            .setSmallIcon(R.drawable.ic_globe_24)
                            .setContentIntent(NotificationHelper.INSTANCE.discoveryPendingIntent(context, nearest))
                            .setContentTitle(title)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSubText(title)
                            .setWhen(System.currentTimeMillis())
                            .setProgress(0, 0, false)

                        notificationManager.notify(nearest.id.toInt(), progressNotificationBuilder.build())
                        // The posted block switches the same notification id to an indeterminate
                        // bar.
                        Handler(Looper.getMainLooper()).post {
                            progressNotificationBuilder.setProgress(0, 0, true)
                            notificationManager.notify(nearest.id.toInt(), progressNotificationBuilder.build())
                        }
                        // The Found state is stored before the discovery is scheduled, which
                        // blocks re-entry on later updates.
                        state = LocationRepo.RepoState.Found(nearest)
                        locationRepo.repoState.value = state

                        // The posted block reads the state again when it runs and starts
                        // discoverLandmark only if the state is still Found. A later update that
                        // reset it to Idle therefore cancels the discovery.
                        Handler(Looper.getMainLooper()).post {
                            val discovering = locationRepo.repoState.value
                            if (discovering is LocationRepo.RepoState.Found) {
                                GlobalScope.launch(Dispatchers.Main) { discoverLandmark(discovering.landmark, context) }
                            }
                        }
                    }
                    // Moving away clears the state only when the Found landmark is this same
                    // nearest one; a Found state for another landmark stays.
                    nearest.distanceInMeters!! > 50 -> {
                        (state as? LocationRepo.RepoState.Found)?.landmark?.let { landmark ->
                            if (landmark.id == nearest.id) {
                                NotificationManagerCompat.from(context).cancel(nearest.id.toInt())
                                state = LocationRepo.RepoState.Idle
                                locationRepo.repoState.value = state
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun hasDiscoveredLandmark(landmark: NearbyLandmark, context: Context) {
        // This is keyed by the landmark's discoveryId, so a landmark already recorded does no
        // further lookups and sends no notification.
        if (locationRepo.hasDiscovered(landmark.discoveryId))
            return

        val country = countryRepo.findCountryAt(landmark.latLng)
        val countryId = country?.id

        val wikiPageId = landmark.wikiPageId
        val title = landmark.title
        // The wiki page is requested in the first language listed for the country at the landmark.
        // When no country is found, the language is null.
        val languageId = countryRepo.findCountryAt(landmark.latLng)?.languages?.get(0)?.id
        val wikiPage = wikiRepo.getWikiPage(wikiPageId, title, lang = languageId, location = landmark.latLng)

        val discovery = Discovery(landmark, countryId, wikiPage)
        locationRepo.insertDiscovery(discovery)
        // The landmark is flagged as discovered and saved back through its DAO after the discovery
        // row is inserted.
        landmark.discovered = true
        landmarkRepo.landmarkDao.update(landmark)
        DiscoveryNotification.sendNotification(discovery, context, locationRepo.isExploring.value)
    }

    suspend fun hasDiscovered(address: LocationAddress, discoveryType: DiscoveryType, context: Context) {
        val latLng = address.latLng
        // If no country matches the coordinates, the lookup falls back to the country code from
        // the geocoded address.
        val country: Country? = countryRepo.findCountryAt(latLng)?: countryRepo.findCountryById(address.address?.countryCode)
        val city: City? = if (discoveryType == DiscoveryType.CITY)
            cityRepo.getClosestCityOrNull(latLng, country?.id, address.address?.getAddressLine(0))
        else null

        // For CITY the id is the city id as a string; otherwise it is the country id. A null id
        // means there is nothing to record.
        val discoveryId = if (discoveryType == DiscoveryType.CITY) city?.id?.toString() else country?.id
        if (discoveryId != null) {
            val hasDiscovered = locationRepo.hasDiscovered(discoveryId)
            if (!hasDiscovered) {
                val isCity = discoveryType == DiscoveryType.CITY
                // The forced unwraps hold because discoveryId is non-null only when the city (for
                // CITY) or the country (for COUNTRY) was found.
                val title = if (isCity) city!!.name else country!!.name
                val subText = if (isCity) city!!.cityAndCountry else null
                val wikiPage = wikiRepo.getWikiPage(null, title, fallbackTitle = subText)
                val discovery = when (isCity) {
                    false -> {
                        // Existing country discoveries whose date is 0 do not count, so the first
                        // country counts as first even when such entries exist.
                        val isFirstCountry = locationRepo.getDiscoveriesByType(DiscoveryType.COUNTRY).none { it.date.time != 0L }
                        Discovery(country!!, wikiPage, isFirstCountry)
                    }
                    true -> {
                        // Unlike countries, any existing city discovery means this one is not the
                        // first.
                        val isFirstCity = locationRepo.getDiscoveriesByType(DiscoveryType.CITY).isEmpty()
                        // A missing border becomes an empty list.
                        val border = geographyRepo.getRegionBorders(city!!.cityAndCountry, latLng)
                        Discovery(city!!, wikiPage, border ?: listOf(), isFirstCity)
                    }
                }

                locationRepo.insertDiscovery(discovery)
                DiscoveryNotification.sendNotification(discovery, context, locationRepo.isExploring.value)

                // Points are awarded only when the discovery has a points value.
                discovery.points?.let { points -> userRepo.updatePoints(points.toInt()) }
            }
            Log.d("kesD", "locationReceiver hasDiscovered: $hasDiscovered")
        }
    }

    private suspend fun checkIfWalkingSomewhere(
        address: LocationAddress,
        context: Context
    ) {
        // The value is stored below as now plus 30 s, so this whole routine, including the
        // discovery checks, runs at most once every 30 seconds.
        if (prefs.getLong("lastSlowCheck", 0L) > System.currentTimeMillis())
            return

        // Only an exploring value of exactly false triggers the reminder, and reminders are on
        // unless the preference is set to false.
        if (locationRepo.isExploring.value == false && prefs.getBoolean("RemindToExplore", true)) {
            val lastAccomLocationString = prefs.getString("accomLocation", null)
            val lastAccomLocation = lastAccomLocationString?.parseLatLng() ?: null

            if (lastAccomLocation != null) {
                val locationLatLng = address.latLng
                val accuracy = address.location.accuracy
                Log.d("kesD", "checkIfWalkingSomewhere: $accuracy")
                // The reminder is considered only for fixes with accuracy under 25 m.
                if (accuracy < 25f) {
                    val distance = distanceDiff(lastAccomLocation, locationLatLng)
                    val notificationTime = prefs.getLong(
                        "NextExplorerReminder", 0L)
                    // The reminder fires when the user is more than 1 km from the stored
                    // accommodation and the previous reminder's wait has passed.
                    if (distance > 1000f && notificationTime < System.currentTimeMillis()) {
                        // This sets the next allowed reminder 16 hours ahead, which is 57,600,000
                        // ms.
                        PrefsHelper.accessor.putValue(prefs, "NextExplorerReminder",
                            System.currentTimeMillis() + 16 * 3600 * 1000L)

                        val notificationManager = NotificationManagerCompat.from(context)
                        NotificationHelper.INSTANCE.addExploringPromptChannel(notificationManager)

                        // random picks from 0 through 5 inclusive, so each of the six prompts can
                        // be chosen, with 0 falling to the else branch.
                        val msgResource = when ((0..5).random()) {
                            1 -> R.string.exploring_prompt_1
                            2 -> R.string.exploring_prompt_2
                            3 -> R.string.exploring_prompt_3
                            4 -> R.string.exploring_prompt_4
                            5 -> R.string.exploring_prompt_5
                            else -> R.string.exploring_prompt_0
                        }

                        // The builder is created without a channel, and the channel is attached
                        // below only on Android O and later.
                        val notificationBuilder = NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.ic_globe_24)
                            .setContentIntent(NotificationHelper.INSTANCE.mainActivityPendingIntent(context, null))
                            .setContentTitle(context.getString(msgResource))
                            .setContentText("Tap 'Start Exploring' to track this adventure & make new discoveries.")
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSubText("Tap 'Start Exploring' to track this adventure & make new discoveries.")
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .addAction(
                                R.drawable.ic_walking, context.getString(R.string.start_exploring),
                                NotificationHelper.INSTANCE.toggleExploringPendingIntent(context)
                            ).addAction(
                                R.drawable.ic_walking, context.getString(R.string.remind_me_later),
                                Intent(context, NotificationActivity::class.java)
                                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
                                    .let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }
                            )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            notificationBuilder.setChannelId("exploring")

                        // A fixed id means a new reminder replaces any earlier one still showing.
                        notificationManager.notify(519827583, notificationBuilder.build())
                    }
                }
            }
        }

        // The discovery checks run whether or not a reminder was considered or sent.
        checkForDiscoveries(address, context)

        val lastKnownAdd = address.latLng
        landmarkRepo.getNearbyPlaces(lastKnownAdd, countryRepo.getLanguageIdAt(lastKnownAdd))

        // Remember the location seen late at night or early morning as the accommodation
        val hour = DateTime().hourOfDay
        // A fix taken from 22:00 through 07:59 is stored as the accommodation location. A later
        // night-time fix replaces it.
        if (hour in 22..24 || hour in 0..7) {
            PrefsHelper.accessor.putValue(prefs, "accomLocation", lastKnownAdd.toKeyString())
        }

        // The 30-second throttle is set only when the routine runs to the end; the early return
        // above leaves it unchanged.
        PrefsHelper.accessor.putValue(prefs, "lastSlowCheck", System.currentTimeMillis() + 30_000)
    }
}
