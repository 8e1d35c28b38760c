/*
 * Suspending extension that refreshes this fragment's advice for a map selection by delegating to
 * updateAdvice.
 */
package uk.co.dalnovan.ui.sheet.mivatec

import uk.co.dalnovan.model.map.MapSelection

suspend fun MiniMivaTecFragment.mivaTecCoroutine(mapSelection: MapSelection) {
    updateAdvice(mapSelection)
}
