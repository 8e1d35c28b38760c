/*
 * Runs suspending calls so that failures are logged to Crashlytics and Logcat instead of thrown.
 * asResponse turns the outcome into an ApiResult, and responseOrNull turns it into a nullable
 * value. Both send caught exceptions through logResponseError.
 */
@file:JvmName("ResponseKt")

package app.repo

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException

/**
 * Any Exception from block becomes ApiResult.Error. For an HttpException the logged message is the
 * raw response; for any other exception the null-safe chain yields the string "null".
 */
suspend fun <T> asResponse(block: suspend () -> T): ApiResult<T> {
    return try {
        ApiResult.ApiSuccess(block())
    } catch (e: Exception) {
        logResponseError(e, (e as? HttpException)?.response()?.raw().toString())
        ApiResult.Error(e) as ApiResult<T>
    }
}

/**
 * Task failures are reported when the listener fires later, while an exception thrown while
 * creating the task is caught and logged right away.
 */
fun addFailureLogger(taskProvider: () -> Task<Void>) {
    try {
        taskProvider().addOnFailureListener {
            FirebaseCrashlytics.getInstance().log(it.toString())
            FirebaseCrashlytics.getInstance().recordException(Exception(it))
            Log.d("appD", "logTaskFailure: $it")
        }
    } catch (e: Exception) {
        logResponseError(e, e.toString())
    }
}

fun logResponseError(e: Exception, message: String) {
    FirebaseCrashlytics.getInstance().log(message)
    FirebaseCrashlytics.getInstance().recordException(e)
    Log.d("appD", "logResponseError: $e $message")
}

suspend fun <T> responseOrNull(block: suspend () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        logResponseError(
            e,
            (e as? HttpException)?.response()?.raw().toString()
        )
        null
    }
}
