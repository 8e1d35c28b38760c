/*
 * Deferred save of an activity plan. When invoked it writes the plan to the activities
 * subcollection of the current user's document, keyed by the plan's id as text, and returns the
 * pending Firestore task.
 */
package app.repo;

import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.Task;

import uk.co.dalnovan.model.activity.ActivityPlan;

public final class SetActivityCall extends Lambda<Task<Void>> implements Function0<Task<Void>> {
   public final UserRepo repo;
   public final ActivityPlan plan;

   public SetActivityCall(UserRepo repo, ActivityPlan plan) {
      super(0);
      this.repo = repo;
      this.plan = plan;
   }

   @Override
   public final Task<Void> invoke() {
      DocumentReference userDoc = this.repo.userDocument();
      // Throws here, before writing, if the user document is null.
      Intrinsics.checkNotNull(userDoc);
      Task<Void> task = userDoc.collection("activities").document(String.valueOf(this.plan.getId())).set(this.plan);
      Intrinsics.checkNotNullExpressionValue(task, "userDoc!!.collection(COL…ring()).set(activityPlan)");
      return task;
   }
}
