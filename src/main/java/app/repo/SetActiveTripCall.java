package app.repo;

import app.util.AppUtils;

import cast.Lambda;

import com.google.firebase.firestore.FirebaseFirestore;

import functions.Function0;

import tasks.PendingResult;

import uk.co.dalnovan.model.plan.ActiveTrip;
import uk.co.dalnovan.model.user.Profile;

/**
 * Builds the task that writes an ActiveTrip, made from info and profile, to the top-level
 * "active-trips" collection. The document id is tripId, and it is not scoped to the user document.
 */
public final class SetActiveTripCall extends Lambda implements Function0 {
   public final Profile profile;
   public final String tripId;
   public final ActiveTrip.TripInfo info;

   /**
    * The parameter order differs from the field order: tripId, info, profile.
    */
   public SetActiveTripCall(String tripId, ActiveTrip.TripInfo info, Profile profile) {
      super(0);
      this.tripId = tripId;
      this.info = info;
      this.profile = profile;
   }

   @Override
   public final Object invoke() {
      PendingResult<Void> task = FirebaseFirestore.b().a("active-trips").g(this.tripId).d(new ActiveTrip(this.info, this.profile));
      AppUtils.checkNotNullWithLabel(task, "Firebase.firestore.colle…ctiveTrip(trip, profile))");
      return task;
   }
}
