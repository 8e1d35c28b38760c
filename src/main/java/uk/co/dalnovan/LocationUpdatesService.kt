/*
 * Runs a foreground service that switches location tracking on or off according to the extras on
 * each start intent. onCreate posts the exploring notification and fetches the fused location
 * client and notification manager. onStartCommand then relies on both of them. A start request
 * marks the repo as exploring and subscribes locationCallback. A stop request unsubscribes the
 * same callback, stops the service and clears the notification.
 */
package uk.co.dalnovan

import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.util.Log
import app.di.ExplorerLocationServiceBase
import app.notifications.DiscoveryNotificationBuilder
import app.repo.LocationRepo
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.concurrent.TimeUnit
import viewgroup.logException

class LocationUpdatesService : ExplorerLocationServiceBase() {
	/**
	 * Must be assigned before onStartCommand runs, or reading it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var locationRepo: LocationRepo

	private var notificationManager: NotificationManager? = null
	private var locationClient: FusedLocationProviderClient? = null

	override fun onBind(intent: Intent?): IBinder? = null

	override fun onCreate() {
		super.onCreate()

		val notification = DiscoveryNotificationBuilder.instance.buildExploringNotification(
			null,
			applicationContext,
			true,
			false,
			null,
			0,
		)
		// Id 1 is the same id cancelled when exploring stops, so both refer to this one
		// notification.
		startForeground(1, notification)

		locationClient = LocationServices.getFusedLocationProviderClient(this)
		notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
	}

	/**
	 * stop_exploring is checked first, so an intent carrying both flags stops tracking, and one
	 * carrying neither only logs.
	 */
	override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
		Log.i("kesD", "onStartCommand Service started")

		//Remove location updates
		if (intent.getBooleanExtra("stop_exploring", false)) {
			locationRepo.setExploring(false)
			Log.i("kesD", "Removing location updates")
			// Updates are removed only when this is the same callback instance that was passed to
			// requestLocationUpdates.
			try { locationClient!!.removeLocationUpdates(locationCallback); stopForeground(1); stopSelf() }
			catch (ex: SecurityException) { logException(ex) }
			//if Location updates has been stopped then remove notifications
			notificationManager?.cancel(1)
		} else if (intent.getBooleanExtra("start_exploring", false) == true) {
			locationRepo.setExploring(true)
			Log.i("kesD", "Requesting location updates")

			startService(
				Intent(applicationContext, LocationUpdatesService::class.java)
			)

			// Request location updates
			try {
				// Priority 100 with 5 s and 10 s update timings
				val request = LocationRequest.create()
				request.setPriority(100)
				request.setFastestInterval(TimeUnit.SECONDS.toMillis(5L))
				request.setInterval(TimeUnit.SECONDS.toMillis(2 * 5L))
				// onStartCommand runs on the main thread, so Looper.myLooper() is the main looper
				// and the results are delivered there.
				locationClient!!.requestLocationUpdates(
					request,
					locationCallback,
					Looper.myLooper()!!,
				)
			} catch (ex: SecurityException) {
				logException(ex)
			}
			Log.d("kesD", "onStartCommand: STARTED")
		}

		// The system does not recreate the service by itself after killing it, so tracking resumes
		// only with a new start intent.
		return START_NOT_STICKY
	}


	/**
	 * Kept in a field so that start and stop requests share one callback object.
	 */
	val locationCallback = LocationResultCallback()
	class LocationResultCallback : LocationCallback() {
		// Only logs the latest fix and stores nothing.
		override fun onLocationResult(locationResult: LocationResult) {
			Log.d("kesD", "onLocationResult: ${locationResult.lastLocation}")
		}
	}
}
