/*
 * Deferred write of an active trip. When invoked it builds an ActiveTrip from the trip info and
 * profile, stores it in the top-level active-trips collection under tripId, and returns the
 * pending Firestore task.
 */
package app.repo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.Task;

import uk.co.dalnovan.model.plan.ActiveTrip;
import uk.co.dalnovan.model.user.Profile;

public final class SetActiveTripCall extends Lambda<Task<Void>> implements Function0<Task<Void>> {
   public final Profile profile;
   public final String tripId;
   public final ActiveTrip.TripInfo info;

   public SetActiveTripCall(String tripId, ActiveTrip.TripInfo info, Profile profile) {
      super(0);
      this.tripId = tripId;
      this.info = info;
      this.profile = profile;
   }

   @Override
   public final Task<Void> invoke() {
      // set without merge options replaces the whole document if one already exists for this trip
      // id; no user document is needed here.
      Task<Void> task = FirebaseFirestore.getInstance().collection("active-trips").document(this.tripId).set(new ActiveTrip(this.info, this.profile));
      Intrinsics.checkNotNullExpressionValue(task, "Firebase.firestore.colle…ctiveTrip(trip, profile))");
      return task;
   }
}
