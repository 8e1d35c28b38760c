package app.repo;

import app.util.AppUtils;

import cast.Lambda;

import functions.Function0;

import tasks.PendingResult;

import uk.co.dalnovan.model.plan.Trip;

/**
 * Builds the task that deletes the trip's document under the user's "trips" collection. The
 * document id is the trip id as a string.
 */
public final class DeleteTripCall extends Lambda implements Function0 {
   public final UserRepo repo;
   public final Trip trip;

   public DeleteTripCall(UserRepo repo, Trip trip) {
      super(0);
      this.repo = repo;
      this.trip = trip;
   }

   @Override
   public final Object invoke() {
      com.google.firebase.firestore.a_2 userDoc = this.repo.userDocument();
      // userDocument() must return non-null here.
      AppUtils.checkNotNull(userDoc);
      PendingResult<Void> task = userDoc.a("trips").g(String.valueOf(this.trip.getId())).b();
      AppUtils.checkNotNullWithLabel(task, "userDoc!!.collection(COL…p.id.toString()).delete()");
      return task;
   }
}
