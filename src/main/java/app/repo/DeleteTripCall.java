/*
 * Deferred deletion of one trip. When invoked it removes the document named by the trip's id as
 * text from the trips subcollection of the current user's document, and returns the pending
 * Firestore task.
 */
package app.repo;

import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.Task;

import uk.co.dalnovan.model.plan.Trip;

public final class DeleteTripCall extends Lambda<Task<Void>> implements Function0<Task<Void>> {
   public final UserRepo repo;
   public final Trip trip;

   public DeleteTripCall(UserRepo repo, Trip trip) {
      super(0);
      this.repo = repo;
      this.trip = trip;
   }

   @Override
   public final Task<Void> invoke() {
      DocumentReference userDoc = this.repo.userDocument();
      // A null user document makes this throw before any Firestore call is made.
      Intrinsics.checkNotNull(userDoc);
      Task<Void> task = userDoc.collection("trips").document(String.valueOf(this.trip.getId())).delete();
      Intrinsics.checkNotNullExpressionValue(task, "userDoc!!.collection(COL…p.id.toString()).delete()");
      return task;
   }
}
