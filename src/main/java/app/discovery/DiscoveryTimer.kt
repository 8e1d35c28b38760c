/*
 * Runs a 15-second countdown with one-second ticks that stops early once the repository's
 * discovery state becomes Cancelled. If it runs out while the state is still Discovering, the
 * landmark held by that state goes to the receiver's handleLandmark in a new coroutine.
 */
package app.discovery

import android.content.Context
import android.os.CountDownTimer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.dalnovan.locationListeners.LocationReceiver
import app.repo.LocationRepo

class DiscoveryTimer(
    val receiver: LocationReceiver,
    val context: Context,
) : CountDownTimer(
    15000L,
    1000L,
) {

    override fun onTick(millisUntilFinished: Long) {
        if (receiver.locationRepo.repoState.d() is LocationRepo.LandmarkDiscoveryState.Cancelled) {
            cancel()
        }
    }

    override fun onFinish() {
        val state = receiver.locationRepo.repoState.d()
        if (state is LocationRepo.LandmarkDiscoveryState.Discovering) {
            GlobalScope.launch {
                // The state checked above is used inside the coroutine.
                val address =
                    state.landmark
                receiver.handleLandmark(address, context)
            }
        }
    }
}
