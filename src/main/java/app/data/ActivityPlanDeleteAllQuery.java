/*
 * A reusable statement that deletes every row of activityPlan; callers acquire it and release it
 * around each use.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class ActivityPlanDeleteAllQuery extends SharedSQLiteStatement {
    public ActivityPlanDeleteAllQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM activityPlan";
    }
}
