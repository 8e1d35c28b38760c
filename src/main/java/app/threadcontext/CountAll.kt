package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Folds to 0, the single element, or the number of elements.
internal object CountAll : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return countOrElement
        // A non-Int accumulator is the single element found earlier, so this element is the
        // second: 1 + 1 = 2.
        val oldState = countOrElement as? Int ?: 1
        return if (oldState == 0) element else oldState + 1
    }
}
