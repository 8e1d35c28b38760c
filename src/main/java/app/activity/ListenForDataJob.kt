package app.activity

import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment

/**
 * Passes one map selection to the edit screen.
 */
suspend fun listenForDataJob(
    fragment: EditActivityFragment,
    selection: MapSelection
) {
    fragment.handleMapSelection(
        selection
    )
}
