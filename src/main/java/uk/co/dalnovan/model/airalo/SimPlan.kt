/*
 * Models an eSIM plan whose display texts and links are recomputed on each access from coverages,
 * url and planName. The mutable match is read as a 0–1 fraction.
 */
package uk.co.dalnovan.model.airalo

import java.net.URLEncoder

data class SimPlan(
    val activationPolicy: String,
    val billingType: String,
    val capacity: Double,
    val capacityInfo: String?,
    val capacityUnit: String,
    var coverages: List<Coverage>,
    val currency: String,
    val info: List<String>,
    val isKycVerify: Boolean,
    val otherInfo: String?,
    val period: Int,
    val planName: String,
    val planType: String,
    val price: Double,
    val rechargeability: Boolean,
    val url: String,
    var match: Double = 0.0
) {
    /**
     * Coverages with a null country are skipped, so this can be shorter than coverages.
     */
    val countries get() = coverages.mapNotNull { it.country }

    val affiliateBuyLink: String get() = "https://tp.media/r?marker=YOUR_MARKER&trs=YOUR_TRS&p=8310&u=${URLEncoder.encode(url, Charsets.UTF_8.name())}&campaign_id=541"

    val affiliateOptionsLink: String get() = "https://tp.media/r?marker=YOUR_MARKER&trs=YOUR_TRS&p=8310&u=${URLEncoder.encode(optionsUrl, Charsets.UTF_8.name())}&campaign_id=541"

    val countriesTxt: String get(){
        // An empty list yields "0 countries".
        return if(countries.size == 1) countries[0] + " SIM" else "${countries.size} countries"
    }

    // Single-coverage plans use the coverage name as the flag; otherwise a generic SIM icon
    val countryFlag: String get() {
        val countryCodes = coverages.map{it.name}
        return if(countryCodes.size == 1) countryCodes.singleOrNull() ?: "ic_sim" else "ic_sim"
    }

    val coverageTxt: String get() {
        // A match of 0.875 gives "87.5% Coverage"; the default locale sets the decimal mark.
        return String.format("%.1f%% Coverage", match.toFloat() * 100)
    }

    val mainTxt: String get() {
        return "${dataAmount} / $period Days"
    }

    val secondaryTxt: String get(){
        val prefix = if (countries.size > 1) "Regional SIM \u22c5 " else ""
        return prefix + countriesTxt + " \u22c5 " + provider
    }

    val tripCoverageTxt: String get() =
        "${(match * 100).toInt()}% of stops"

    /**
     * For "Acme - 5 GB", dataAmount is "5 GB" and provider is "Acme"; without a hyphen, both are
     * the whole name.
     */
    val dataAmount get() = planName.split("-").last().trim()
    val optionsUrl get() = url.indexOf("/", url.indexOf("//") + 2).let { if (it < 0) url else url.substring(0, it) }
    val provider get() = planName.split("-").first().trim()


 }
