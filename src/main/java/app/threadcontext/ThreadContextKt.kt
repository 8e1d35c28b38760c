package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Updates thread context for all element in the given context.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means the count is not yet known. Passing a count from an earlier call skips
    // this fold.
    val countOrElement = oldState ?: countThreadElements(context)
    return when {
        // With no elements, the marker lets restore return at once without folding.
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        // With several elements, each one is updated and its old value is recorded in a
        // ThreadState sized by the count.
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), UPDATE_STATE)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores thread context for all element in the given context.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // Restore in the reverse order of the update
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }

        else -> {
            // With a single element, oldState holds that element's previous value. The element is
            // found again by folding the context.
            val element = context.fold(null, FIND_ELEMENT) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

/**
 * Counts the thread context elements of the given context: 0 when there are none,
 * the element itself when there is one, the count otherwise.
 */
internal fun countThreadElements(context: CoroutineContext): Any {
    // The fold starts at 0 and CountAll never turns a non-null value into null, so the result is
    // never null.
    return context.fold(0, COUNT_ALL)!!
}

/**
 * Marker state for a context without thread context elements.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = ThreadSymbol("NO_THREAD_ELEMENTS")

@JvmField
internal val FIND_ELEMENT = FindElement
@JvmField
internal val UPDATE_STATE = UpdateState
@JvmField
internal val COUNT_ALL = CountAll
