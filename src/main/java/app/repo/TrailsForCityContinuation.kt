/*
 * Queries the trails collection for documents whose cityId matches the given id and maps each to a
 * Trail.
 */
package app.repo

import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.trail.Trail

suspend fun FirestoreHolder.getTrailsForCity(cityId: Int): List<Trail> {
    return firestore
        .collection("trails")
        .whereEqualTo("cityId", cityId)
        .get()
        .await()
        .toObjects(Trail::class.java)
}
