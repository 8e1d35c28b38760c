/*
 * Requests fresh visa information from the visa repository and returns nothing to its caller.
 */
package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel

suspend fun freshVisaInfoInner(
    model: MapViewModel
) {
    model.visaRepository
        .getFreshVisaInfo()
}
