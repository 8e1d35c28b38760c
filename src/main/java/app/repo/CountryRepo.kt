package app.repo

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.data.CountryDao
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.Countries
import uk.co.dalnovan.model.countries.Country

/**
 * Missing from the tree; written from its callers. The countries come from the raw JSON file into
 * the database, like CityRepo's cities; the lookups read the observed list.
 */
class CountryRepo(
    val dao: CountryDao,
    private val gson: Gson,
    private val resources: Resources,
    private val firestore: FirebaseFirestore,
    private val preferences: SharedPreferences,
) {
    val countries: LiveData<List<Country>> = dao.observeAll().asLiveData()

    val countriesLiveData: LiveData<List<Country>>
        get() = countries

    /** Inserts the file's countries unless every one of them is stored already. */
    suspend fun addCountriesIfNeeded() {
        val json = resources.openRawResource(R.raw.countries).bufferedReader().use { it.readText() }
        val fileCountries = gson.fromJson(json, Countries::class.java).countries
        if (dao.getByCodes(fileCountries.map { it.id }).size == fileCountries.size) return
        dao.insertAll(fileCountries)
    }

    fun getCountry(id: String?): Country? = countries.value?.firstOrNull { it.id == id }

    fun getCountry(latLng: LatLng): Country? = countries.value?.firstOrNull { country ->
        country.polygons.any { PolyUtil.containsLocation(latLng, it, true) }
    }

    fun findCountry(id: String?) = getCountry(id)

    fun findCountryById(id: String?) = getCountry(id)

    fun getCountryById(id: String?) = getCountry(id)

    fun getCountryByCode(code: String?) = getCountry(code)

    fun findCountryAt(latLng: LatLng) = getCountry(latLng)

    fun getCountryInLocation(latLng: LatLng) = getCountry(latLng)

    fun getCountryCode(latLng: LatLng) = getCountry(latLng)?.id

    fun getLanguageIdAt(latLng: LatLng) = getCountry(latLng)?.languages?.firstOrNull()?.id

    suspend fun loadCountries(codes: List<String>): List<Country> = dao.getByCodes(codes)

    /** The distinct continents of the given countries. */
    suspend fun getContinents(codes: List<String>): List<String> =
        loadCountries(codes).mapNotNull { it.continent }.distinct()
}
