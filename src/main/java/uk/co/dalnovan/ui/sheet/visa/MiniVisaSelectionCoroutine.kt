/*
 * Invoking it suspends until the fragment has loaded visa info for the held selection.
 */
package uk.co.dalnovan.ui.sheet.visa

import uk.co.dalnovan.model.map.MapSelection

class MiniVisaSelectionCoroutine(
    val fragment: MiniVisaFragment,
    val selection: MapSelection
) {
    suspend operator fun invoke() {
        fragment.loadVisaInfo(selection)
    }
}
