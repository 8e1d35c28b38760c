/*
 * Requests fresh exchange rates from the money repository only when the stored retrieval time is
 * over one hour old; a missing entry reads as zero, so that check then passes.
 */
package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel
import java.util.concurrent.TimeUnit

suspend fun freshExchangeRatesCoroutine(
    model: MapViewModel
) {
    val prefs = model.preferences
    val lastExchangeRates = prefs.getLong(
        "LastRetrievedExchangeRates",
        0
    )
    if (
        lastExchangeRates
        +
        TimeUnit.HOURS.toMillis(1)
        <
        System.currentTimeMillis()
    )
        model.moneyRepo.getFreshExchangeRates()
}
