package app.data;

import com.google.gson.Gson;

import q3.i_2;
import q3.p_2;
import u3.f_2;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;

/**
 * Binds the five placeholders in column order. route and type are stored as Gson JSON text, and
 * active as 1 or 0.
 */
public final class ActivityPlanInsertAdapter extends i_2 {
    public ActivityPlanInsertAdapter(p_2 db) {
        super(db, 1);
    }

    @Override
    public final String c() {
        // OR REPLACE makes an existing row with the same id be replaced rather than rejected.
        return "INSERT OR REPLACE INTO `ActivityPlan` (`id`,`title`,`route`,`type`,`active`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        ActivityPlan activityPlan = (ActivityPlan) entity;
        String routeJson;
        String typeJson;
        // Binding indexes start at 1 and match the placeholder positions in c().
        statement.R(1, activityPlan.getId());
        if (activityPlan.getTitle() == null) {
            statement.p0(2);
        } else {
            statement.t(2, activityPlan.getTitle());
        }
        Route route = activityPlan.getRoute();
        // A null route or type binds SQL NULL, which the DAO reads back as null.
        if (route != null) {
            routeJson = new Gson().toJson(route);
        } else {
            routeJson = null;
        }
        if (routeJson == null) {
            statement.p0(3);
        } else {
            statement.t(3, routeJson);
        }
        ActivityType type = activityPlan.getType();
        if (type != null) {
            typeJson = new Gson().toJson(type);
        } else {
            typeJson = null;
        }
        if (typeJson == null) {
            statement.p0(4);
        } else {
            statement.t(4, typeJson);
        }
        statement.R(5, activityPlan.getActive() ? 1 : 0);
    }
}
