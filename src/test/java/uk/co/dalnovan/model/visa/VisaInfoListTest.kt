/*
 * Robolectric test of Visa.toInfoList, which turns a list of visas into info list items, one for
 * each visa type. Each Visa's code is looked up through the first lambda to find its Country. The
 * test shows two behaviours. Countries that share a type are joined into a single subtitle, and a
 * type that needs no visa leaves out the "Required in" prefix.
 */
package uk.co.dalnovan.model.visa

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.dalnovan.model.countries.Coordinates
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.countries.Geometry
import uk.co.dalnovan.model.countries.Polygonset
import uk.co.dalnovan.model.visa.Visa.Companion.toInfoList

@RunWith(RobolectricTestRunner::class)
class VisaInfoListTest {

    /**
     * Builds a Country where only id, name and a one-point polygon geometry are set and every
     * other field is null, so the assertions depend only on the id and the name.
     */
    private fun country(id: String, name: String) = Country(
        id = id, alcoholConsumption = null, area = null, borders = null, capital = null,
        capitalLatLng = null, climateDescription = null, continent = null, costOfLivingIndex = null,
        currency = null, diseases = null, diseasesDescription = null,
        geometry = Geometry(Coordinates(listOf(Polygonset(listOf(LatLng(0.0, 0.0))))), "Polygon"),
        iso3 = null, languages = null, languagesDescription = null, literacyRate = null, name = name,
        nationality = null, officialName = null, population = null, region = null,
        religionsDescription = null, terrainDescription = null, viatorId = null, holidays = null,
        tourRadarId = null, outletTypes = null, tourists = null
    )

    @Test
    fun countriesSharingAVisaTypeAreListedUnderItsTitle() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The map is keyed by code, so the lookup lambda countries[it] resolves each Visa's code
        // to its Country.
        val countries = listOf("FR" to "France", "DE" to "Germany", "IT" to "Italy", "ES" to "Spain")
            .associate { it.first to country(it.first, it.second) }
        val visas = listOf(
            Visa("FR", null, Visa.getType("visa required")),
            Visa("DE", null, Visa.getType("visa required")),
            Visa("IT", null, Visa.getType("visa required")),
            Visa("ES", 90, Visa.getType("90"))
        )

        // The second lambda returns null for every call, so nothing from it reaches the items.
        val items = visas.toInfoList(context, { countries[it] }, { _, _ -> null })

        // The four visas have only two types between them, so they collapse into two items.
        assertEquals(2, items.size)
        assertEquals("Visa required", items[0].title)
        // With three countries under one title, the first two are named and the rest are counted:
        // France, Germany, and "1 other" for Italy.
        assertEquals("Required in France, Germany and 1 other", items[0].subtitle)
        // Visa free needs no visa, so the "Required in" prefix is dropped.
        assertEquals("Visa free", items[1].title)
        // A type with a single country has just that country's name as its subtitle.
        assertEquals("Spain", items[1].subtitle)
    }
}
