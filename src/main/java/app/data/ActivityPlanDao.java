/*
 * Room data-access contract for ActivityPlan rows. Methods that take a Continuation are Kotlin
 * suspend functions seen from Java and return their result through it; observeAll instead returns
 * LiveData at once.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.dalnovan.model.activity.ActivityPlan;

public interface ActivityPlanDao {
    Object delete(ActivityPlan activityPlan, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<ActivityPlan>> continuation);

    /**
     * Resolves to null when no row has the given id.
     */
    Object getById(long id, Continuation<? super ActivityPlan> continuation);

    Object insert(ActivityPlan activityPlan, Continuation<? super Unit> continuation);

    Object insertAll(List<ActivityPlan> list, Continuation<? super Unit> continuation);

    LiveData<List<ActivityPlan>> observeAll();

    Object update(ActivityPlan activityPlan, Continuation<? super Unit> continuation);
}
