/*
 * Throws an exception only after a real suspension. The resume is dispatched on
 * Dispatchers.Default and goes through the continuation's interceptor, so the exception surfaces
 * on the caller's dispatcher.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

internal suspend fun suspendAndThrow(exception: Exception): Nothing = suspendCoroutineUninterceptedOrReturn<Nothing> { cont: Continuation<Nothing> ->
        val context = cont.context
        Dispatchers.Default.dispatch(context, Runnable {
            cont.intercepted().resumeWithException(exception)
        })
        // COROUTINE_SUSPENDED tells the caller that the outcome arrives later through the
        // continuation.
        COROUTINE_SUSPENDED
    }
