/*
 * Models a country and serves it to the app as a map place, deriving its position from its polygon
 * geometry and its reward points from yearly tourist numbers. getStats builds display items from
 * the optional fields and, given another country, adds an up or down percentage against it through
 * createStat. The companion extensions work across a list of countries, merging shared diseases or
 * outlet types into one item each that names the countries involved.
 */
package uk.co.dalnovan.model.countries

import android.icu.text.NumberFormat
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import lists.TravelStyleItem
import app.location.utils.PlaceItem
import uk.co.dalnovan.R
import uk.co.dalnovan.model.holiday.Holiday
import uk.co.dalnovan.model.path.getPolygonLatLngBounds
import uk.co.dalnovan.model.place.DiscoveryType

data class Country(
        val id: String,
        val alcoholConsumption: Double?,
        val area: Double?,
        val borders: List<String>?,
        val capital: String?,
        val capitalLatLng: List<Double>?,
        val climateDescription: String?,
        val continent: String?,
        val costOfLivingIndex: CostOfLivingIndex?,
        val currency: Currency?,
        val diseases: List<String>?,
        val diseasesDescription: String?,
        val geometry: Geometry,
        val iso3: String?, // Alpha-3 ISO 3166-1 country codes
        val languages: List<Language>?,
        val languagesDescription: String?,
        val literacyRate: Double?,
        val name: String,
        val nationality: String?,
        val officialName: String?,
        val population: Double?,
        val region: String?,
        val religionsDescription: String?,
        val terrainDescription: String?,
        val viatorId: Int?,
        var holidays: List<Holiday>?,
        val tourRadarId: Int?,
        val outletTypes: List<String>?,
        val tourists: Long?,
) : PlaceItem {

    override val makiIcon: String
        get() = id

    override val imgUrl: String
        get() = id

    override val title: String
        get() = name

    override val secondaryText: String?
        get() = continent?.let { val localContinent = it; "Country in $localContinent" }

    override val discoveryType: DiscoveryType
        get() = DiscoveryType.COUNTRY

    // Fewer visitors give more points
    override val points: Int
        get() = when (val visitors = tourists) {
            // The ranges share their end values and the first match wins, so exactly 100,000
            // tourists gives 250, 3,000,000 gives 175, and anything above 50,000,000 or below zero
            // gives 100.
            null -> 150
            in 0..100_000 -> 250
            in 100_000..500_000 -> 225
            in 500_000..1_000_000 -> 200
            in 1_000_000..5_000_000 -> 175
            in 5_000_000..10_000_000 -> 150
            in 10_000_000..50_000_000 -> 125
            else -> 100
        }

    /**
     * Takes the bounds centre of the polygon with the most vertices, since polygons is sorted by
     * size; if that yields nothing, it uses the first vertex of the first polygon set, which
     * throws when there is none.
     */
    override val latLng: LatLng
        get() = polygons.firstOrNull()?.getPolygonLatLngBounds()?.center ?:
        geometry.coordinates.polygonset[0].polygon[0]

    val distanceInMeters: Int?
        get() = null

    // Formats a value and, when another country is given, the percentage difference to it
    private fun createStat(value: Number, label: String, countryValue: Number?, currentCountryCode: String?,
                           icon: Int, units: String = ""): TravelStyleItem {
        // The comparison is shown only when the other country has the value, its id differs from
        // this id as passed in, and this value is above zero after truncation to Int.
        val stat =  if (countryValue != null && currentCountryCode != null && id != currentCountryCode && value.toInt() > 0) {
            // For example, 150 against 100 gives 0.5, shown as "▲ 50%"; 50 against 100 gives -0.5,
            // shown as "▼ 50%"; the shown figure is capped at 9999.
            val change = ((value.toDouble() / countryValue.toDouble()) - 1).toFloat()
            val isMore = change > 0
            TravelStyleItem(
                    NumberFormat.getInstance().format(value) + units,
                    label,
                    """${if (isMore) "▲" else "▼"} ${"%d".format(Math.abs(change * 100).roundToInt().run { if (this > 9999) 9999 else this })}%""",
                    if (isMore) "More than $currentCountryCode" else "Less than $currentCountryCode",
                    icon
            )
        } else {
            TravelStyleItem(
                    NumberFormat.getInstance().format(value) + units,
                    label,
                    null,
                    null,
                    icon
            )
        }
        return stat
    }

    fun getStats(currentCountry: Country?): List<TravelStyleItem> {
        // Absent fields give null entries, which filterNotNull drops, so the list keeps this fixed
        // order minus missing stats. Population is rounded to the nearest 10,000 first, so
        // 1,234,567 becomes 1,230,000. Alcohol is scaled by 100 on both sides, so the ratio is
        // unchanged.
        return listOf(
            capital?.let { TravelStyleItem(it, "Capital", null, null, R.drawable.ic_city) },
            languages?.let { val list = it; TravelStyleItem(list.joinToString(", ") { it.language.capitalize() }, "Spoken languages", null, null, R.drawable.ic_language)},
            population?.let { createStat(it.div(10000).roundToLong().times(10000), "Population", currentCountry?.population, currentCountry?.id?.uppercase(Locale.ROOT), R.drawable.ic_people) },
            area?.let { createStat(it, "Area", currentCountry?.area, currentCountry?.id, R.drawable.ic_area_18, " km²") },
            costOfLivingIndex?.let { createStat(it.overall, "Cost of living index", currentCountry?.costOfLivingIndex?.overall, currentCountry?.id, R.drawable.ic_money, " / 100",) },
            alcoholConsumption?.times(100)?.let { createStat(it, "Alcohol consumption index", currentCountry?.alcoholConsumption?.times(100), currentCountry?.id, R.drawable.ic_beer, " / 100") },
            literacyRate?.let { createStat(it, "Literacy rate", currentCountry?.literacyRate, currentCountry?.id, R.drawable.ic_round_menu_book_24, "%") },
            currency?.let { TravelStyleItem("${it.id} (${it.symbolOrId})", it.name, icon = R.drawable.ic_wallet) }
        ).filterNotNull()
    }

    /**
     * Sorted by vertex count, largest first.
     */
    val polygons: List<List<LatLng>>
        get() = this.geometry.coordinates.polygonset.map { it.polygon }.sortedByDescending { it.size }

    /**
     * Capitalises the first letter, then returns null for any text mentioning covid in any case.
     */
    val diseasesText: String?
        get() = diseasesDescription?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }?.let { if (it.contains("covid", true)) null else it }

    /**
     * Matches the first word of the description exactly, case-sensitive, against language names.
     * If nothing matches, or there is no description, it falls back to the first listed language.
     */
    val primaryLanguage: Language?
        get() = languagesDescription?.split(" ")?.firstOrNull()?.let { val lang = it; languages?.firstOrNull { it.language.equals(lang) } } ?: languages?.firstOrNull()

    /**
     * Uses the first polygon set in source order, not the largest, so it can differ from latLng.
     */
    val centerLatLng: LatLng?
        get() = geometry.coordinates.polygonset[0].bounds?.center

    /**
     * Null if either value is missing. With a Double area of zero the division gives infinity or
     * NaN rather than throwing.
     */
    val populationDensity: Double?
        get() = if (population != null && area != null) population.div(area) else null

    companion object {

        fun List<Country>.getDiseases(): List<TravelStyleItem> {
            // Each distinct disease becomes one item naming the countries, deduplicated by id,
            // that list it. Items are ordered by how many entries in the original list, duplicates
            // included, contain the disease.
            return asSequence().mapNotNull { it.diseases }.flatten().distinct().map { disease ->
                val list = this.distinctBy { it.id }.filter{ disease in it.diseases.orEmpty() }.map { it.name }
                // The list is never empty, because every disease came from at least one country.
                // Five countries give "Present in A, B and 3 others".
                val string = when (list.size) {
                    1 -> "Present in ${list[0]}"
                    2 -> "Present in ${list[0]} and ${list[1]}"
                    3 -> "Present in ${list[0]}, ${list[1]} and 1 other"
                    else -> "Present in ${list[0]}, ${list[1]} and ${list.size - 2} others"
                }
                TravelStyleItem(disease, string, icon = R.drawable.ic_disease)
            }.sortedByDescending { item -> this.count{ item.title in it.diseases.orEmpty() } }.toList()
        }

        fun List<Country>.getOutlets(): List<TravelStyleItem> {
            // Works like getDiseases for outlet types, but items are sorted alphabetically by
            // their "Type" title.
            return asSequence().mapNotNull { it.outletTypes }.flatten().distinct().map { outlet ->
                val list = this.distinctBy { it.id }.filter{ outlet in it.outletTypes.orEmpty() }.map { it.name }
                val string = when (list.size) {
                    1 -> "Used in ${list[0]}"
                    2 -> "Used in ${list[0]} and ${list[1]}"
                    3 -> "Used in ${list[0]}, ${list[1]} and 1 other"
                    else -> "Used in ${list[0]}, ${list[1]} and ${list.size - 2} others"
                }
                // stringRef is built from the outlet id as "outlet_" plus the id.
                TravelStyleItem("Type $outlet", string, stringRef = "outlet_$outlet")
            }.sortedBy { it.title }.toList()
        }

    }

}
