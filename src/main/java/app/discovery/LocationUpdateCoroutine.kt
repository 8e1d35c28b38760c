/*
 * Processes one location broadcast by taking the last fix in the intent. A mocked fix is rejected
 * with a warning notification. Any other fix is reverse-geocoded, stored in the repository and
 * passed to the receiver's discovery and walking checks.
 */
package app.discovery

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.location.utils.getAddressWithTimeout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.location.LocationResult
import uk.co.dalnovan.locationListeners.LocationReceiver
import uk.co.dalnovan.model.path.toLatLng

suspend fun handleLocationUpdate(intent: Intent, context: Context, receiver: LocationReceiver) {
    val result = LocationResult.extractResult(intent)
    // An intent without a location result, or a result without a last location, is ignored.
    val location = result?.lastLocation ?: return
    val isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider
    if (isMock) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Notification channels exist only from API 26, and on those releases the channel must be
        // registered before notifying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("discovery", "New discoveries", NotificationManager.IMPORTANCE_HIGH)
            notificationManagerCompat.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, "discovery").apply {
            setSmallIcon(uk.co.dalnovan.R.drawable.ic_globe_24)
            setContentTitle("No cheating!")
            setContentText("Location mocking is blocked \uD83E\uDD37")
            setTicker("No cheating!")
        }
        val myNotification = builder.build()
        // A fixed id makes each new mock warning replace the earlier one rather than stack up.
        notificationManagerCompat.notify(-2057785261, myNotification)
        return
    }

    val currentLocation = location.toLatLng()

    val address = getAddressWithTimeout(context, currentLocation)
    // Both checks below take the address returned from the repository, so the store must happen
    // first.
    val locationAddress = receiver.locationRepo.updateLocation(location, address)

    receiver.checkAddressDiscovery(locationAddress, context)
    receiver.checkIfWalkingSomewhere(locationAddress, context)
}
