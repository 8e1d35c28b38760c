@file:JvmName("CoroutineScopeKt")

package viewgroup

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Logs analytics event number [event] with its parameters. */
fun logEvent(event: Int, params: Bundle?) {
    FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("event_$event", params)
}

/** Reports a handled exception to the crash reporter. */
fun logException(ex: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(ex)
}

/** Reports a handled exception to the crash reporter. */
fun recordException(ex: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(ex)
}

/** Reports this failure to the crash reporter. */
fun Throwable.reportFailure() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
