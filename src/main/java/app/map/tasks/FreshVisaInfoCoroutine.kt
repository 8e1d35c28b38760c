/*
 * Refreshes visa information through the inner task, wrapped in responseOrNull, only when the
 * stored retrieval time is over 15 days old; a missing entry reads as zero.
 */
package app.map.tasks

import app.repo.responseOrNull
import uk.co.dalnovan.ui.map.MapViewModel
import java.util.concurrent.TimeUnit

suspend fun freshVisaInfoCoroutine(
    model: MapViewModel
) {
    val prefs = model.preferences
    val lastVisaInfo = prefs.getLong(
        "LastRetrievedVisaInfo",
        0
    )
    if (
        lastVisaInfo
        +
        TimeUnit.DAYS.toMillis(15)
        <
        System.currentTimeMillis()
    )
        responseOrNull {
            freshVisaInfoInner(model)
        }
}
