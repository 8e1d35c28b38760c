/*
 * Refreshes holidays through the holiday repository only when the stored update time plus 31 days
 * lies before the current clock; with no stored time, a default built from the clock is used.
 */
package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel
import java.util.concurrent.TimeUnit

suspend fun freshHolidaysCoroutine(
    model: MapViewModel
) {
    val prefs = model.preferences
    val lastHolidayUpdate = prefs.getLong(
        "lastHolidayUpdate",
        (System.currentTimeMillis() - TimeUnit.DAYS.toMicros(
            30
        ))
    )

    if (
        lastHolidayUpdate
        +
        TimeUnit.DAYS.toMillis(31)
        <
        System.currentTimeMillis()
    )
        model.holidayRepository.refreshHolidays()
}
