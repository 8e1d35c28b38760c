/*
 * Builds a WeatherViewModel over a repository on an in-memory Room database. It then calls
 * buildForecastItems twice with the same temperature list, once with the flag true and once with
 * it false.
 */
package uk.co.dalnovan.ui.plans.trip.weather

import androidx.room.Room
import app.repo.WeatherRepo
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip

/** The trip weather list shows only the warmer (or cooler) half of the stops, warmest (coolest) first. */
@RunWith(RobolectricTestRunner::class)
class WeatherViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
    private val viewModel = WeatherViewModel(WeatherRepo(db.cityDao()))

    /**
     * Every stop shares the position 0,0, the country FR and the value 3; only the id and title
     * differ.
     */
    private fun stop(id: Long, title: String) = Stop(id, title, LatLng(0.0, 0.0), "FR", 3, null, null, null)

    @After
    fun tearDown() = db.close()

    @Test
    fun forecastKeepsTheWarmestOrCoolestHalfOfTheStops() {
        val trip = Trip(1L, "Tour", mutableListOf(stop(1, "Lyon"), stop(2, "Nice"), stop(3, "Paris"), stop(4, "Lille")), Date(0), false)
        // The list is read against the stops in order: Lyon 18, Nice 27, Paris with no value,
        // Lille 12. Each call is expected to keep one stop: Nice, the warmest, when the flag is
        // true, and Lille, the coolest, when it is false.
        val temps = listOf(18.0, 27.0, null, 12.0)

        val hot = viewModel.buildForecastItems(temps, trip, context, true)
        assertEquals(listOf("Nice"), hot.map { it.title })

        val cold = viewModel.buildForecastItems(temps, trip, context, false)
        assertEquals(listOf("Lille"), cold.map { it.title })
    }
}
