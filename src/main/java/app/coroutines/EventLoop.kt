package app.coroutines

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop() : CoroutineDispatcher() {

    // weighted count of uses: an unconfined use counts 1 shl 32, any other use counts 1
    @JvmField
    var useCount = 0L

    fun useCountDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    // set once a non-unconfined use was added; only then is shutdown() called when the count runs out
    @JvmField
    var shutdownRequested = false

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * True only while an unconfined use is counted, since each weighs 1 shl 32; three plain uses
     * give 3, which is below it.
     */
    val isActiveUse get() = useCount >= useCountDelta(true)

    open fun shutdown() {}

    /**
     * Removes the weight of the use being released, as incrementUseCount added it; shutdown runs
     * only at zero or below, and only after a plain use was added.
     */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    // Queue of unconfined event-loop tasks
    @JvmField
    var unconfinedQueue: ArrayQueue<Task<*>>? = null

    fun processNextTask(): Boolean {
        val queue = unconfinedQueue ?: return false
        // take the element at the head of the ring buffer, if there is one
        var first: Any? = null
        if (queue.head != queue.tail) {
            val elements = queue.elements
            first = elements[queue.head]
            elements[queue.head] = null
            // Masking with size - 1 wraps the index only because the array size is a power of two:
            // size 16, head 15 gives 0.
            queue.head = (queue.head + 1) and (elements.size - 1)
        }
        // An empty queue yields null here, so the method returns false.
        val task = first as Task<*>? ?: return false
        task.run()
        return true
    }

    fun dispatch(block: Task<*>) {
        val queue = unconfinedQueue ?: ArrayQueue<Task<*>>().also { unconfinedQueue = it }
        // append at the tail; once the tail reaches the head the ring buffer is doubled
        val elements = queue.elements
        elements[queue.tail] = block
        queue.tail = (queue.tail + 1) and (elements.size - 1)
        // The tail meeting the head means the buffer is full. Head..end and then 0..head are
        // copied so order is kept: with size 8 and head 3, slots 3..7 move to 0..4, 0..2 move to
        // 5..7, and tail becomes 8.
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            elements.copyInto(newElements, size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }
}
