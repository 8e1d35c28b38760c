/*
 * Models one destination's entry requirement and turns raw requirement text into a category. The
 * colour, title and description resource ids are set once when the object is built, from visaType.
 * getType sorts the text into a category. toInfoList groups a list of visas by title and builds
 * one display item per group, with a subtitle that names the countries and an optional partner
 * link taken from the first country.
 */
package uk.co.dalnovan.model.visa

import android.content.Context
import lists.TravelStyleItem
import uk.co.dalnovan.R
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.countries.Country

data class Visa(
    val countryCode: String = "",
    val daysLimit: Int? = null,
    val visaType: VisaType = VisaType.UNKNOWN
) {
    enum class VisaType {
        HOME, VISA_FREE, VISA_ON_ARRIVAL, VISA_ONLINE, VISA_PRIOR, NO_ENTRY, UNKNOWN
    }

    /**
     * These are initialised properties outside the primary constructor, so data-class equality and
     * distinct() ignore them.
     */
    val colour = when (visaType) {
        VisaType.HOME -> R.color.visa_home
        VisaType.VISA_FREE -> R.color.visa_free
        VisaType.VISA_ON_ARRIVAL -> R.color.visa_on_arrival
        VisaType.VISA_ONLINE -> R.color.visa_online
        VisaType.VISA_PRIOR -> R.color.visa_prior
        VisaType.NO_ENTRY -> R.color.visa_no_entry
        VisaType.UNKNOWN -> R.color.visa_unknown
    }

    /**
     * toInfoList groups on this id, so each VisaType forms its own group.
     */
    val title = when (visaType) {
        VisaType.HOME -> R.string.home
        VisaType.VISA_FREE -> R.string.visa_free
        VisaType.VISA_ON_ARRIVAL -> R.string.visa_on_arrival
        VisaType.VISA_ONLINE -> R.string.visa_online
        VisaType.VISA_PRIOR -> R.string.visa_prior
        VisaType.NO_ENTRY -> R.string.no_entry
        VisaType.UNKNOWN -> R.string.unknown
    }

    val description = when (visaType) {
        VisaType.HOME -> R.string.description_home
        VisaType.VISA_FREE -> R.string.description_visa_free
        VisaType.VISA_ON_ARRIVAL -> R.string.description_visa_on_arrival
        VisaType.VISA_ONLINE -> R.string.description_visa_online
        VisaType.VISA_PRIOR -> R.string.description_visa_prior
        VisaType.NO_ENTRY -> R.string.description_no_entry
        VisaType.UNKNOWN -> R.string.description_unknown
    }

    /**
     * This is false only for HOME and UNKNOWN.
     */
    val showOnCountryInfo = visaType != VisaType.HOME && visaType != VisaType.UNKNOWN
    /**
     * VISA_FREE and NO_ENTRY count as not required, which makes the subtitle lose its "Required in
     * " prefix.
     */
    val someKindOfVisaRequired = visaType == VisaType.VISA_ON_ARRIVAL || visaType == VisaType.VISA_ONLINE || visaType == VisaType.VISA_PRIOR

    companion object {
        // "-1" marks the home country; any other number counts as visa free
        fun getType(string: String) = when {
            string == "-1" -> VisaType.HOME
            // This must follow the "-1" check, because "-1" also parses as an integer. For
            // example, "90" gives VISA_FREE.
            string.toIntOrNull() != null -> VisaType.VISA_FREE
            string == "visa free" -> VisaType.VISA_FREE
            string == "visa on arrival" -> VisaType.VISA_ON_ARRIVAL
            string == "e-visa" -> VisaType.VISA_ONLINE
            string == "covid ban" -> VisaType.NO_ENTRY
            string == "no admission" -> VisaType.NO_ENTRY
            // Matching is exact and case-sensitive, so "Visa Required" gives UNKNOWN.
            string == "visa required" -> VisaType.VISA_PRIOR
            else -> VisaType.UNKNOWN
        }

        // One item per visa title, listing the countries that share it
        fun List<Visa>.toInfoList(context: Context, getCountryName: (String) -> Country?, getVisaPartner: (Country, Visa) -> Partner?) = this.asSequence().distinctBy { it.title }.map { visa ->
            val list = this.filter { it.title == visa.title }.distinct()
            // Data-class distinct compares countryCode, daysLimit and visaType, so the same
            // country with two daysLimit values is listed twice.
            val countries = list.mapNotNull { getCountryName(it.countryCode) }
            val countryNames = countries.map { it.name }
            val title = when (countryNames.size) {
                // This happens when no countryCode resolves through getCountryName.
                0 -> "Not required"
                1 -> "Required in ${countryNames[0]}"
                2 -> "Required in ${countryNames[0]} and ${countryNames[1]}"
                3 -> "Required in ${countryNames[0]}, ${countryNames[1]} and 1 other"
                else -> "Required in ${countryNames[0]}, ${countryNames[1]} and ${countryNames.size - 2} others"
            }
            // For example, VISA_FREE with A and B gives the subtitle "A and B".
            val sanitizedTitle = if (!visa.someKindOfVisaRequired) {
                title.replace(
                    "Required in ",
                    ""
                )
            } else title
            // With no code that resolves to a Country there is no partner, so url is null.
            val url = countries.firstOrNull()?.let { getVisaPartner(it, visa) }?.url
            // The title is the resolved string, while color stays a resource id.
            TravelStyleItem(
                title = context.getString(visa.title),
                subtitle = sanitizedTitle,
                icon = R.drawable.ic_passport,
                color = visa.colour,
                videoUrl = url
            )
        }.toList()
    }
}
