package app.repo;

import app.util.AppUtils;

import cast.Lambda;

import functions.Function0;

import tasks.PendingResult;

import uk.co.dalnovan.model.activity.ActivityPlan;

/**
 * Builds the task that writes the plan to the user's "activities" collection. The document id is
 * the plan id as a string.
 */
public final class SetActivityCall extends Lambda implements Function0 {
   public final UserRepo repo;
   public final ActivityPlan plan;

   public SetActivityCall(UserRepo repo, ActivityPlan plan) {
      super(0);
      this.repo = repo;
      this.plan = plan;
   }

   @Override
   public final Object invoke() {
      com.google.firebase.firestore.a_2 userDoc = this.repo.userDocument();
      // userDocument() must return non-null here.
      AppUtils.checkNotNull(userDoc);
      PendingResult<Void> task = userDoc.a("activities").g(String.valueOf(this.plan.getId())).d(this.plan);
      AppUtils.checkNotNullWithLabel(task, "userDoc!!.collection(COL…ring()).set(activityPlan)");
      return task;
   }
}
