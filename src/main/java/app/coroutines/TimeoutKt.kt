/*
 * Runs a block under a time limit: runWithTimeoutOrNull builds a TimeoutCoroutine on the caller's
 * continuation, and runWithTimeout schedules the timeout, starts the block in place and settles
 * its result.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <U, T : U> runWithTimeout(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // Schedules the timeout on the context's delay and ties its handle to the coroutine's
    // completion.
    val handle = coroutine.continuation.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(DisposeOnCompletion(handle, 0))
    // run the block right away inside the timeout coroutine; a thrown error becomes an exceptional result
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val consensus = coroutine.makeCompletingOnce(result)
    if (consensus === COMPLETING_WAITING_CHILDREN_SYMBOL) return COROUTINE_SUSPENDED
    return if (consensus is CompletedExceptionally) {
        val cause = consensus.cause
        // only the timeout of this very coroutine is swallowed
        if (!(cause is TimeoutCancellationException && cause.coroutine === coroutine)) throw cause
        // The timeout was this coroutine's own: rethrow the block's failure if it had one, else
        // return its result.
        if (result is CompletedExceptionally) throw result.cause
        result
    } else {
        consensus.unboxState()
    }
}

suspend fun <T> runWithTimeoutOrNull(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T? {
    // Non-positive limits, e.g. 0, return null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn {
            val newCoroutine = TimeoutCoroutine<T?, T?>(timeMillis, it)
            coroutine = newCoroutine
            runWithTimeout(newCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only this call's own timeout maps to null; one from an enclosing timeout is rethrown.
        if (e.coroutine === coroutine) null else throw e
    }
}
