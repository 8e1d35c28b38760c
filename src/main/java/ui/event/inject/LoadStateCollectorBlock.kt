package ui.event.inject

import androidx.paging.PagingData
import app.events.coroutines.PlaceItem
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.ui.event.ListOfEventsFragment

/** Launched by LoadStateCollector for each paging data value: hands it to the fragment's adapter. */
class LoadStateCollectorBlock(
    private val fragment: ListOfEventsFragment,
    private val pagingData: PagingData<PlaceItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.adapter.submitData(pagingData)
    }
}
