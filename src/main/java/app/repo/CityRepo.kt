/*
 * Serves city lookups from a local database, which is filled from a bundled JSON resource, and
 * fetches extra city details from the Firestore "cities" collection as CityInfo. Nearest-city
 * lookup narrows candidates by country, then by name, then by distance. getClosestCityOrNull adds
 * a distance-versus-population test on top of that, and getClosestStop wraps the result in a Stop.
 */
package app.repo

import android.content.res.Resources
import android.util.Log
import app.data.CityDao
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.R
import uk.co.dalnovan.model.city.Cities
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.city.CityInfo
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.plan.Stop

class CityRepo(
    val cityDao: CityDao,
    private val gson: Gson,
    private val resources: Resources,
    private val firestore: FirebaseFirestore
) {

    //adds cities from offline json file to db if they are missing
    suspend fun addCitiesIfNeeded() {
        // Seeding is skipped only when city id 0 exists and city id 1 has an omioId; otherwise the
        // whole file is inserted again, and insertAll decides what happens to rows that already
        // exist.
        val city0 = cityDao.getById(0)
        if (city0 != null) {
            val city1 = cityDao.getById(1)
            if (city1?.omioId != null) return
        }
        val rawFile = resources.openRawResource(R.raw.cities)
        // The whole resource is read into one string, and use closes the reader afterwards.
        val cities = gson.fromJson(rawFile.bufferedReader().use { it.readText() }, Cities::class.java)
        cityDao.insertAll(cities.cities)
        Log.d("devD", "addCitiesIfNeeded: ${cities.cities[0]}")

    }

    suspend fun getCityById(cityId: Int) = cityDao.getById(cityId)


    //get city doc
    suspend fun getCityDoc(cityId: Int): CityInfo? {
        val getCityDocResult = responseOrNull {
            firestore.collection("cities").document(cityId.toString()).get().await()
        }
        // The document's data map is written to JSON and parsed back so that Gson can map its
        // fields onto CityInfo.
        return getCityDocResult?.let { gson.fromJson(gson.toJson(it.data), CityInfo::class.java) }
    }

    //get city docs for a country
    suspend fun getCityDocsForCountry(countryCode: String): List<CityInfo>? {
        val getCityDocResult = responseOrNull {
            // Locale.ROOT keeps the uppercasing free of locale-specific case rules.
            firestore.collection("cities").whereEqualTo("country", countryCode.uppercase(Locale.ROOT)).get().await()
        }
        return getCityDocResult?.let { it.documents.map { gson.fromJson(gson.toJson(it.data), CityInfo::class.java) } }
    }

    //get city based on country
    suspend fun getCitiesForCountry(countryCode: String) = cityDao.getByRegion(countryCode)


    //get city size as a proportion of the biggest city
    suspend fun getCitySizeAsProportion(city: City, countryCode: String): Double {
        // Example: 200,000 people against a largest city of 1,000,000 gives 0.2; a country with no
        // cities gives 0.5.
        return getCitiesForCountry(countryCode).maxByOrNull { it.population }?.let { city.population.toDouble() / it.population } ?: 0.5
    }

    suspend fun search(query: String): List<City> {
        // sortedWith is stable, so the later sort by prefix match is primary and importance order
        // is kept within each group; at most 20 results are returned.
        return cityDao.getByCountryCode(query)
            .sortedWith(CityImportanceComparator())
            .sortedWith(CityNameMatchComparator(query))
            .take(20)
    }


    //get the closest city object to a latlng
    suspend fun getClosestCity(
        latLng: LatLng,
        inCountry: String?,
        cityName: String? = null,
        maxDistance: Int = 25000
    ): City? {
        val allCitiesInCountryOrAll = inCountry?.let { getCitiesForCountry(it) } ?: cityDao.getAll()
        val cityMatchingCityName: List<City> = if (cityName != null) {
            // the name is also matched with its accents removed
            val cityNameWithoutDiacritics = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
                .matcher(Normalizer.normalize(cityName, Normalizer.Form.NFD)).replaceAll("")
            // A stored name matches when it appears inside the given name, with or without
            // accents. For example, stored "Malaga" matches "Málaga, Spain". If nothing matches,
            // all candidates are kept.
            allCitiesInCountryOrAll.filter {
                cityName.contains(it.name) || cityNameWithoutDiacritics.contains(it.name)
            }.takeIf { it.isNotEmpty() } ?: allCitiesInCountryOrAll
        } else allCitiesInCountryOrAll
        // An empty list, or a nearest city beyond maxDistance (in distanceDiff's units), gives
        // null.
        return cityMatchingCityName.minByOrNull { distanceDiff(it.pointLatLng, latLng) }?.takeIf { distanceDiff(it.pointLatLng, latLng) <= maxDistance }
    }

    suspend fun getClosestStop(destinationLatLng: LatLng, inCountry: String?, cityName: String?): Stop? {
        // The stop keeps the requested point, not the city's own point, and uses the current time.
        return getClosestCityOrNull(destinationLatLng, inCountry, cityName)?.let { city ->  Stop(
            System.currentTimeMillis(),
            city.cityAndCountry,
            destinationLatLng,
            city.countryCode,
            0,
            city.id,
            null, null
        )  }
    }


    suspend fun getClosestCityOrNull(
        latLng: LatLng,
        inCountry: String? = null,
        cityName: String? = null
    ): City? {
        val closestCity = getClosestCity(latLng, inCountry, cityName)
        // A name match returns the city at once. Otherwise the city is kept only if it is under
        // 5000 away or distance×400 is below its population. Example: 4,000,000 people allows up
        // to 10,000.
        return closestCity?.let { ret ->  cityName?.let { if (it.contains(ret.name)) {return ret}  };   distanceDiff(ret.pointLatLng, latLng).takeIf { it < 5000f || it * 400 < ret.population }?.let {
            ret
        }}




    }

}
