/*
 * Builds Partner values for the partners shown beside a trip. Each value pairs a logo drawable, a
 * name string, a tracking URL, and title and description strings. Land transport starts in
 * getLandTransportPartner, which resolves city ids with the supplied lookup and passes the cities
 * to choosePartner; choosePartner picks by continent, then region, then country id, and may reuse
 * omioPartner. visaPartner picks by visa type and may hand off to visaHqPartner. The class holds
 * no state, so its methods can be called in any order.
 */
package app.repo

import uk.co.dalnovan.R
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.visa.Visa
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AffiliateRepo {

    suspend fun getLandTransportPartner(
        stop: Stop,
        country: Country,
        date: Date?,
        cityLookup: suspend (Int) -> City?
    ): Partner? {
        // A null city id on either stop skips its lookup and leaves that city null, which makes
        // the chosen partner use its generic link instead of a route link.
        val city1 = stop.cityId?.let({
            cityLookup(it)
        })
        val city2 = stop.previousStop?.cityId?.let({
            cityLookup(it)
        })

        // The previous stop's city goes in as city1, the departure, and this stop's city as city2,
        // the arrival.
        return choosePartner(country, city2, city1, date)
    }

    /**
     * The continent is checked first, so a European country never reaches the region or id checks.
     * Outside Europe the region is checked before the country id. Null is returned when no branch
     * matches, for example a non-European country outside the two listed regions whose id is not
     * CA, US, CN or KR.
     */
    fun choosePartner(
        country: Country,
        city1: City?,
        city2: City?,
        date: Date?,
    ): Partner? {
        return when (country.continent) {
            "Europe" -> {
                omioPartner(city1, city2)
            }

            else -> {
                when (country.region) {
                    "Southern Asia",
                    "South-Eastern Asia" -> {
                        // A route link needs both city names and a date; if any of the three is
                        // missing, the generic link below is used.
                        val from = city1?.name
                        val to = city2?.name

                        // The whole destination URL, date included, is percent-encoded as UTF-8 so
                        // it fits as the value of the u parameter. The date is formatted as
                        // yyyy-MM-dd with Locale.ROOT so the device locale cannot change its
                        // digits or separators.
                        Partner(
                            R.drawable.ic_one_two_go,
                            R.string.one_two_go,
                            if (from != null && to != null && date != null)
                                "https://tp.media/r?marker=YOUR_MARKER&trs=YOUR_TRS&p=1764&u=" +
                                URLEncoder.encode(
                                    "https://12go.asia/en/travel/$from/$to?date=${
                                        SimpleDateFormat(
                                            "yyyy-MM-dd", Locale.ROOT
                                        ).format(date)
                                    }&people=1&direction=forward",
                                    Charsets.UTF_8.name()
                                ) +
                                "&campaign_id=44"
                            else
                                "https://tp.media/r?marker=YOUR_MARKER&trs=YOUR_TRS&p=1764&u=https%3A%2F%2F12go.asia&campaign_id=44"
                            ,
                            R.string.get_the_train_bus,
                            R.string.one_two_go_description
                        )
                    }

                    else -> {
                        // Country ids are matched exactly and case-sensitively, so an id such as
                        // "us" falls through to null.
                        when (country.id) {
                            "CA",
                            "US" -> {
                                omioPartner(city1, city2)
                            }

                            "CN",
                            "KR" -> {
                                Partner(
                                    R.drawable.ic_trip_dot_com,
                                    R.string.trip_dot_com,
                                    "https://tp.media/click?shmarker=YOUR_MARKER&promo_id=3778&source_type=link&type=click&campaign_id=121&trs=YOUR_TRS",
                                    R.string.get_the_train,
                                    R.string.trip_dot_com_description
                                )
                            }

                            else -> null
                        }
                    }
                }
            }
        }
    }

    /**
     * The link and the product photo are both chosen by the country code lowercased with
     * Locale.ROOT. "gb" and "GB" both select the first pair; null or any other code selects the
     * second.
     */
    fun amazonPartner(countryCode: String?): Partner {
        val url = when (countryCode?.lowercase(Locale.ROOT)) {
            "gb" -> "https://amzn.to/YOUR_LINK_GB"
            else -> "https://amzn.to/YOUR_LINK"
        }

        val photoUrl = when (countryCode?.lowercase(Locale.ROOT)) {
            "gb" -> "https://m.media-amazon.com/images/I/71-JsmudKeL._AC_SX425_.jpg"
            else -> "https://m.media-amazon.com/images/I/714gLy-S2EL._AC_SX466_.jpg"
        }

        return Partner(
            R.drawable.ic_amazon,
            R.string.amazon,
            url,
            R.string.ultimate_adapter,
            R.string.ultimate_adapter_description,
            photoUrl
        )
    }

    /**
     * Starts from a generic link and only switches to the search link when both cities are known.
     * Each city's omioId is then appended if present, departure_fk from city1 and arrival_fk from
     * city2. A city without an id leaves its parameter out rather than dropping the search link.
     */
    fun omioPartner(city1: City?, city2: City?): Partner {

        var url = "https://omio.sjv.io/YOUR_LINK"

        if (city1 != null && city2 != null) {
            url =
                "https://www.omio.com/?clickid=YOUR_CLICK_ID&irgwc=1&utm_campaign=YOUR_CAMPAIGN_ID&utm_source=affiliate_ir_SamRivers&irmptype=mediapartner&ircid=7385&iradname=Online%20Tracking%20Link"

            city1.omioId?.let {
                url += "&departure_fk=$it"
            }
            city2.omioId?.let {
                url += "&arrival_fk=$it"
            }
        }
        return Partner(
            R.drawable.ic_omio, R.string.omio, url, R.string.get_the_train_bus,
            R.string.omio_description
        )
    }

    fun airaloPartner(
        preferredCity: String
    ): Partner {
        val slug: String? = "www.airalo.com%2F" + preferredCity.lowercase(Locale.ROOT).replace(" ", "-") + "-esim"

        return Partner(
            R.drawable.ic_airalo, R.string.airalo,
            "https://tp.media/r?marker=YOUR_MARKER&trs=YOUR_TRS&p=8310&u=https%3A%2F%2F" +
                (slug ?: "www.airalo.com") +
                "&campaign_id=541",
            R.string.sim_title, R.string.sim_description
        )
    }

    /**
     * Builds a country-specific link only when both the destination country's name and the origin
     * code are present; otherwise the plain home link is used.
     */
    fun visaHqPartner(countryTo: Country?, countryFrom: String?): Partner {
        val enCountryFrom = countryTo?.name?.lowercase(Locale.ROOT)
        val url = if (enCountryFrom != null && countryFrom != null) {
            "https://visahq.${
                when (countryFrom.lowercase(Locale.ROOT)) {
                    "gb" -> "co.uk"
                    "eg" -> "com.eg"
                    "ae" -> countryFrom.lowercase(Locale.ROOT)
                    "ca" -> countryFrom.lowercase(Locale.ROOT)
                    "id" -> countryFrom.lowercase(Locale.ROOT)
                    "in" -> countryFrom.lowercase(Locale.ROOT)
                    "de" -> countryFrom.lowercase(Locale.ROOT)
                    "es" -> countryFrom.lowercase(Locale.ROOT)
                    "ie" -> countryFrom.lowercase(Locale.ROOT)
                    else -> "com"
                }
            }/$enCountryFrom/?a_aid=YOUR_AFFILIATE_ID"
        } else
            "https://www.visahq.com/?a_aid=YOUR_AFFILIATE_ID"


        return Partner(
            R.drawable.ic_visahq,
            R.string.visahq,
            url,
            R.string.get_a_visa,
            R.string.visahq_description_required
        )
    }

    /**
     * A null visa gives the generic link from visaHqPartner. A visa on arrival or an online visa
     * gets a partner whose title depends on needsVisa. A visa needed in advance goes to
     * visaHqPartner with both countries. Any other type yields null.
     */
    fun visaPartner(
        visa: Visa?,
        countryTo: Country?,
        countryFrom: String?,
        needsVisa: Boolean
    ): Partner? {
        return when (visa) {
            null -> visaHqPartner(null, null)
            else -> {
                when (visa.visaType) {
                    Visa.VisaType.VISA_ON_ARRIVAL,
                    Visa.VisaType.VISA_ONLINE -> {
                        // The apply link puts in the origin code as given and the destination's
                        // id. If either is missing, it falls back to the home link with the same
                        // tracking parameter.
                        val url =
                            if (countryTo != null && countryFrom != null)
                                "https://www.ivisa.com/affiliate/apply-travel-doc/$countryFrom/${countryTo.id}?utm_source=explorer-app"
                            else
                                "https://www.ivisa.com/?utm_source=explorer-app"

                        return when (visa.visaType) {
                            Visa.VisaType.VISA_ON_ARRIVAL,
                            Visa.VisaType.VISA_ONLINE -> {
                                Partner(
                                    R.drawable.ic_ivisa,
                                    R.string.i_visa,
                                    url,
                                    if (needsVisa) R.string.you_need_a_vida else R.string.get_a_visa,
                                    R.string.i_visa_description_e_visa
                                )
                            }

                            else -> {
                                null
                            }
                        }
                    }

                    Visa.VisaType.VISA_PRIOR -> {
                        visaHqPartner(countryTo, countryFrom)
                    }

                    else -> null
                }
            }
        }
    }

}
