package app.data;

import q3.i_2;
import q3.p_2;
import u3.f_2;
import uk.co.dalnovan.model.activity.ActivityPlan;

public final class ActivityPlanDeleteAdapter extends i_2 {
    public ActivityPlanDeleteAdapter(p_2 db) {
        super(db, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `ActivityPlan` WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        // Only the id is bound, so the rest of the plan has no effect on which row is deleted.
        statement.R(1, ((ActivityPlan) entity).getId());
    }
}
