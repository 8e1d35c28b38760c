/*
 * Finds the city whose name starts with the given text and lies nearest the given point, then
 * reads its monthly rainfall or temperature for a date's month; no match, no weather or a missing
 * month gives null.
 */
package app.repo

import app.data.CityDao
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.path.distanceDiff
import com.google.android.gms.maps.model.LatLng
import java.util.Date

class WeatherRepo(private val cityDao: CityDao) {

    suspend fun getRainfallForDate(location: LatLng, name: String, date: Date): Double? {
        val weather = getWeatherByRainfall(location, name)
        // Date.month is zero-based, so January reads index 0; a list shorter than the month gives
        // null instead of throwing.
        return weather?.monthlyRain?.getOrNull(date.month)
    }

    suspend fun getTemperatureForDate(location: LatLng, name: String, date: Date): Double?{
        val weather = getWeatherByTemperature(location, name)
        return weather?.monthlyTemp?.getOrNull(date.month)
    }

    // Weather of the matching city closest to the location that has rainfall data.
    suspend fun getWeatherByRainfall(location: LatLng, name: String): City.Weather? {

        // Filtering before picking the nearest city stops a closer city without rainfall from
        // hiding one that has it.
        return cityDao.searchByPrefix(name)
            .filter { it.weather?.monthlyRain != null }
            .minByOrNull { distanceDiff(it.latLng, location) }
            ?.weather
    }

    // Weather of the matching city closest to the location.
    suspend fun getWeatherByTemperature(location: LatLng, name: String): City.Weather? {

        // Nothing is filtered here, so if the nearest city has no weather the result is null.
        return cityDao.searchByPrefix(name)
            .minByOrNull { distanceDiff(it.latLng, location) }
            ?.weather
    }
}
