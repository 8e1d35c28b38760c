/*
 * Wraps TripDao for trip reads and writes, exposing LiveData streams of all trips and of the trip
 * for the current date. Each insert, update or delete sets the "updateTrips" preference to true
 * after the DAO call returns, so a write that throws leaves the flag untouched.
 */
package app.repo

import app.location.utils.PrefsHelper
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.data.TripDao
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import uk.co.dalnovan.model.plan.Trip

class TripRepository(
    val tripDao: TripDao,
    firestore: FirebaseFirestore,
    private val preferences: SharedPreferences
) {


    val trips: LiveData<List<Trip>> = tripDao.observeAllTrips()
    /**
     * Date() is evaluated once, when the repository is constructed, so this stream stays tied to
     * that moment and does not follow later days.
     */
    val currentTrip: LiveData<Trip> = tripDao.observeTripByDate(Date())

    suspend fun insert(trip: Trip) {
        tripDao.insertTrip(trip)
        PrefsHelper.accessor.putValue(preferences, "updateTrips", true)
    }

    suspend fun delete(trip: Trip) {
        tripDao.deleteTrip(trip)
        PrefsHelper.accessor.putValue(preferences, "updateTrips", true)
    }

    suspend fun getTripById(id: Long) = tripDao.getTripById(id)

    suspend fun update(trip: Trip) {
        tripDao.updateTrip(trip)
        PrefsHelper.accessor.putValue(preferences, "updateTrips", true)
    }

    /** Sets every stored trip inactive (the caller then activates its own). */
    suspend fun deactivateOtherTrips() = tripDao.clearTrips()

    suspend fun hasTripInProgress(): Boolean {
        // Returns false when no trip matches the current date or when its endDate is null.
        // Otherwise it returns true only if the end date is still in the future.
        val date = tripDao.getTripByDate(Date())?.endDate ?: return false
        return date > Date()
    }
}
