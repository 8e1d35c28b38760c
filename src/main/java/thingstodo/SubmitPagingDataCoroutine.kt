package thingstodo

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct
import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment

/** Launched by LoadStateListener for each paging data value: hands it to the fragment's adapter. */
class SubmitPagingDataCoroutine(
    private val fragment: ListOfThingsToDoFragment,
    private val pagingData: PagingData<ThingsToDoProduct>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.adapter.submitData(pagingData)
    }
}
