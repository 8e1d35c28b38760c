/*
 * Deletes the trip's document from the shared collection, suspending until Firestore finishes the
 * delete.
 */
package app.repo

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

suspend fun stopSharingTripBlock(tripId: String): Void? {
    val doc = FirebaseFirestore.getInstance().collection("shared").document(tripId)
    return doc.delete().await()
}
