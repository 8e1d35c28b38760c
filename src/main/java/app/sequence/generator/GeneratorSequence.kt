package app.sequence.generator

/**
 * A sequence whose first value is given by [seedFunction] and whose every
 * later value is computed from the previous one, ending at the first `null`.
 *
 * @param T            - The sequence return value type.
 * @param seedFunction - Returns the first value of the sequence, or `null`
 *                       for an empty sequence.
 * @param getNextValue - The function called with the previous value to
 *                       determine the next return value till it returns `null`.
 *
 * @constructor Creates a generator sequence from the [seedFunction] lambda. This sequence can be iterated more than once if the
 * `seedFunction` and `getNextValue` functions are idempotent and don't rely on any external mutable state.
 */
class GeneratorSequence<T: Any>(
    private val seedFunction: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    /**
     * Each call starts a new iterator from seedFunction, so iterations do not share state.
     */
    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        var state: Int = -2
        var nextValue: T? = null

        // -2 for not started, -1 for next value not computed yet, 0 for finished, 1 for next value ready
        private fun calcNext() {
            // Only a non-null value leads to state -1, so the previous value is never null here.
            nextValue = if (state == -2) seedFunction() else getNextValue(nextValue!!)
            // Once null is produced, state stays 0 and getNextValue is not called again.
            state = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0)
                calcNext()
            return state == 1
        }

        override fun next(): T {
            if (state < 0)
                calcNext()

            if (state == 0)
                throw kotlin.NoSuchElementException()

            val result = nextValue as T
            // Mark the next value as not computed
            state =  -1
            return result
        }
    }
}
