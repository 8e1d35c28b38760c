/*
 * Tags each value with the next index from a shared counter and forwards the pair.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef

class IndexedFlow<T>(
    private val source: FlowCollector<IndexedValue<T>>,
    private val indexCounter: IntRef
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val index = indexCounter.element
        indexCounter.element = index + 1
        // Negative means the counter wrapped past Int.MAX_VALUE.
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        source.emit(IndexedValue(index, value))
    }
}
