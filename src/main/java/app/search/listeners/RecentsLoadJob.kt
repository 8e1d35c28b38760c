/*
 * Used as a coroutine block, it reads the recommended entries from the search activity's view
 * model and submits them to the given list adapter; the scope argument is unused.
 */
package app.search.listeners

import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.ui.search.SearchActivity

class RecentsLoadJob(
    private val targetAdapter: ListAdapter<Any, *>,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val searchVm = activity.getSearchViewModel()
        targetAdapter.submitList(searchVm.getRecommended())
    }
}
