/*
 * Forwards only non-null values to the downstream collector, silently dropping nulls.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class NotNullCollector(val downstream: FlowCollector<Any>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value != null) downstream.emit(value)
    }

}
