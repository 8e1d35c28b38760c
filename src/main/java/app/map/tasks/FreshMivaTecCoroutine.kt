/*
 * Runs the inner MivaTec refresh inside responseOrNull and ignores what it returns.
 */
package app.map.tasks

import app.repo.responseOrNull
import uk.co.dalnovan.ui.map.MapViewModel

suspend fun freshMivaTecCoroutine(
    model: MapViewModel
) {
    responseOrNull {
        freshMivaTecInner(model)
    }
}
