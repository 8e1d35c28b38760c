/*
 * Asks the MivaTec repository for fresh data inside responseOrNull and returns whatever that
 * wrapper yields.
 */
package app.map.tasks

import app.repo.getFreshMivaTec
import app.repo.responseOrNull
import uk.co.dalnovan.ui.map.MapViewModel

suspend fun freshMivaTecInner(
    model: MapViewModel
) =
    responseOrNull {
        model
            .mivaTecRepository
            .getFreshMivaTec()
    }
