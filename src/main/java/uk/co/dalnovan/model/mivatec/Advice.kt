/*
 * Wraps one country's Advisory and derives display values from its score: a danger level first,
 * then string and colour resource IDs from that level, plus formatted score text and a parsed
 * update date. Properties initialise in declaration order, so dangerLevel must stay above title,
 * description and colour, which read it.
 */
package uk.co.dalnovan.model.mivatec

import java.text.SimpleDateFormat
import java.util.Date
import uk.co.dalnovan.R

data class Advice(val iso_alpha2: String, val advisory: Advisory, val continent: String, val name: String) {
    /**
     * The ranges share endpoints and are tried in order, so 3.0 is LOW_RISK and 4.5 is HIGH_RISK.
     * Any score outside 0 to 5, such as the -1 default, reaches else.
     */
    val dangerLevel: DangerLevel = when (advisory.score) {
        in 0.0f..3.0f -> DangerLevel.LOW_RISK
        in 3.0f..4.0f -> DangerLevel.MEDIUM_RISK
        in 4.0f..4.5f -> DangerLevel.HIGH_RISK
        in 4.5f..5.0f -> DangerLevel.VERY_HIGH_RISK
        else -> {
            DangerLevel.VERY_HIGH_RISK
        }
    }

    /**
     * Rounds to one decimal using the default locale, so 3.46 gives "3.5 / 5.0".
     */
    val scoreOutOfFive = "%.1f / 5.0".format(advisory.score)
    val score = "%.1f".format(advisory.score)

    val title = when (dangerLevel) {
        DangerLevel.LOW_RISK -> R.string.low_risk
        DangerLevel.MEDIUM_RISK -> R.string.med_risk
        DangerLevel.HIGH_RISK -> R.string.high_risk
        DangerLevel.VERY_HIGH_RISK -> R.string.very_high_risk
    }

    val description = when (dangerLevel) {
        DangerLevel.LOW_RISK -> R.string.low_risk_description
        DangerLevel.MEDIUM_RISK -> R.string.med_risk_description
        DangerLevel.HIGH_RISK -> R.string.high_risk_description
        DangerLevel.VERY_HIGH_RISK -> R.string.very_high_risk_description
    }

    val colour = when (dangerLevel) {
        DangerLevel.LOW_RISK -> R.color.low_risk
        DangerLevel.MEDIUM_RISK -> R.color.medium_risk
        DangerLevel.HIGH_RISK -> R.color.high_risk
        DangerLevel.VERY_HIGH_RISK -> R.color.very_high_risk
    }

    /**
     * Empty text yields null. Otherwise parse throws if the text does not match the pattern, and
     * it uses the default time zone.
     */
    val date: Date? = if (advisory.updated.isNotEmpty())
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(advisory.updated)
    else
        null

    enum class DangerLevel {
        LOW_RISK, MEDIUM_RISK, HIGH_RISK, VERY_HIGH_RISK
    }

    constructor() : this(
        "",
        Advisory(),
        "",
        ""
    )
}
