package app.repo

import kotlinx.coroutines.flow.FlowCollector
import n3.l1_2
import n3.r1_2

class ThingsToDoMapper<T>(
    private val upstream: FlowCollector<Any?>,
    private val repo: ThingsToDoRepo
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = value as l1_2<*>
        // Values must be l1_2; a is wrapped with the repo's ProductFilterPredicate, and b passes
        // through unchanged.
        upstream.emit(l1_2(r1_2(page.a, ThingsToDoRepo.ProductFilterPredicate(repo)), page.b))
    }
}
