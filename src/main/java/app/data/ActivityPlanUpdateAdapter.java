/*
 * Room adapter that binds one ActivityPlan into an UPDATE OR ABORT statement that rewrites every
 * column of the row whose id matches. The first five placeholders use the same encodings as the
 * insert adapter: JSON text for route and type, 1 or 0 for active, and NULL for missing values.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.google.gson.Gson;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;

public final class ActivityPlanUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ActivityPlanUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `ActivityPlan` SET `id` = ?,`title` = ?,`route` = ?,`type` = ?,`active` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ActivityPlan activityPlan = (ActivityPlan) entity;
        String routeJson;
        String typeJson;
        // The id fills both index 1, the SET value, and index 6, the WHERE key, so the row keeps
        // its id; e.g. id 7 binds 7 twice.
        statement.bindLong(1, activityPlan.getId());
        if (activityPlan.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, activityPlan.getTitle());
        }
        Route route = activityPlan.getRoute();
        if (route != null) {
            // Uses the same Gson encoding as the insert adapter, so the DAO's reads decode rows
            // from both the same way.
            routeJson = new Gson().toJson(route);
        } else {
            routeJson = null;
        }
        if (routeJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, routeJson);
        }
        ActivityType type = activityPlan.getType();
        if (type != null) {
            typeJson = new Gson().toJson(type);
        } else {
            typeJson = null;
        }
        if (typeJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, typeJson);
        }
        statement.bindLong(5, activityPlan.getActive() ? 1 : 0);
        statement.bindLong(6, activityPlan.getId());
    }
}
