package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.dalnovan.model.activity.ActivityPlan;

/**
 * Each Object-returning method takes its continuation last. observeAll instead returns LiveData
 * directly.
 */
public interface ActivityPlanDao {
    Object delete(ActivityPlan activityPlan, uf.d_2<? super qf.l_2> continuation);

    Object deleteAll(uf.d_2<? super qf.l_2> continuation);

    Object getAll(uf.d_2<? super List<ActivityPlan>> continuation);

    /**
     * Yields null when no row has the given id.
     */
    Object getById(long id, uf.d_2<? super ActivityPlan> continuation);

    Object insert(ActivityPlan activityPlan, uf.d_2<? super qf.l_2> continuation);

    Object insertAll(List<ActivityPlan> list, uf.d_2<? super qf.l_2> continuation);

    LiveData<List<ActivityPlan>> observeAll();

    Object update(ActivityPlan activityPlan, uf.d_2<? super qf.l_2> continuation);
}
