package app.repo

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.filter

class ThingsToDoMapper<T>(
    private val upstream: FlowCollector<Any?>,
    private val repo: ThingsToDoRepo
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = value as PagingData<Any>
        // Values must be PagingData; its pages are filtered with the repo's ProductFilterPredicate, and the receivers pass
        // through unchanged.
        upstream.emit(page.filter(ThingsToDoRepo.ProductFilterPredicate(repo)))
    }
}
