package app.data;

import q3.p_2;
import q3.w_2;

public final class ActivityPlanDeleteAllQuery extends w_2 {
    public ActivityPlanDeleteAllQuery(p_2 db) {
        super(db);
    }

    @Override
    public final String c() {
        // Removes every row in one statement with no bound arguments.
        return "DELETE FROM activityPlan";
    }
}
