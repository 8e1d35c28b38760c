package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Updates each thread context element and records it with its old value.
internal object UpdateState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element !is ThreadContextElement<*>) return state

        // The value returned is stored at the same index as its element, so restore can pair them.
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        // The index advances only after both writes. The number of elements seen must match the
        // count the arrays were sized by.
        state.elements[state.index++] = element as ThreadContextElement<Any?>
        return state
    }
}
