/*
 * Holds a length in minutes, either fixed or a from-to range, and derives display text and an
 * upper-bound minute count from it.
 */
package uk.co.dalnovan.model.thingstodo.responses.shared

import app.utils.formatDuration
import java.util.concurrent.TimeUnit

data class Duration(
    val fixedDurationInMinutes: Int?,
    val variableDurationFromMinutes: Int?,
    val variableDurationToMinutes: Int?,
) {

    val text: String?
        get() {
            val min = variableDurationFromMinutes
            val max = variableDurationToMinutes
            val duration = fixedDurationInMinutes

            // A fixed length takes priority over the range, and the range needs both ends, so a
            // single missing end gives null.
            return when {
                null != duration -> TimeUnit.MINUTES.toMillis(duration.toLong()).formatDuration(false).toString().lowercase()
                null != min && null != max -> {
                    "${TimeUnit.MINUTES.toMillis(min.toLong()).formatDuration(false).toString().lowercase()} - ${TimeUnit.MINUTES.toMillis(max.toLong()).formatDuration(false).toString().lowercase()}"
                }
                else -> null
            }
        }

    /**
     * For example, a 30 to 90 range with no fixed value gives 90, and nothing set gives 0.
     */
    val mostMins: Int
        get() = fixedDurationInMinutes ?: variableDurationToMinutes ?: 0
}
