/*
 * Room adapter that binds one ActivityPlan into an INSERT OR REPLACE statement, so an existing row
 * with the same id is replaced. Route and type are stored as Gson JSON text and active as 1 or 0,
 * while a null title, route or type becomes SQL NULL; the DAO's reads reverse each of these
 * encodings.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.google.gson.Gson;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;

public final class ActivityPlanInsertAdapter extends EntityInsertionAdapter {
    public ActivityPlanInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ActivityPlan` (`id`,`title`,`route`,`type`,`active`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ActivityPlan activityPlan = (ActivityPlan) entity;
        String routeJson;
        String typeJson;
        // Binding indexes start at 1 and match the placeholder positions in createQuery().
        statement.bindLong(1, activityPlan.getId());
        if (activityPlan.getTitle() == null) {
            // SQL NULL rather than an empty string, so reads give back null.
            statement.bindNull(2);
        } else {
            statement.bindString(2, activityPlan.getTitle());
        }
        Route route = activityPlan.getRoute();
        if (route != null) {
            // This JSON text is what the DAO's reads later pass to Gson.fromJson with Route.class.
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
        // Example: an active plan binds 1 and an inactive one binds 0.
        statement.bindLong(5, activityPlan.getActive() ? 1 : 0);
    }
}
