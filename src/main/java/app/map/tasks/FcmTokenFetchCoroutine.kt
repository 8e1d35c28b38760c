/*
 * Suspends until the Firebase Messaging token task completes and returns that token string.
 */
package app.map.tasks

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

suspend fun fcmTokenFetchCoroutine(): String =
    FirebaseMessaging.getInstance().token.await()
