/*
 * Shows a location picked on the map in the edit-activity fragment; the class adapts the suspend
 * function to a coroutine body that takes a CoroutineScope and ignores it.
 */
package app.activity

import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment

suspend fun listenForDataJob(
    fragment: EditActivityFragment,
    selection: MapSelection
) {
    fragment.showSelectedLocation(
        selection
    )
}

/** The coroutine MapSelectionHandler (Java) launches for listenForDataJob. */
class ListenForDataJob(
    private val fragment: EditActivityFragment,
    private val selection: MapSelection,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = listenForDataJob(fragment, selection)
}
