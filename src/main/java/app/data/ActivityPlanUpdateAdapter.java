package app.data;

import com.google.gson.Gson;

import q3.i_2;
import q3.p_2;
import u3.f_2;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;

public final class ActivityPlanUpdateAdapter extends i_2 {
    public ActivityPlanUpdateAdapter(p_2 db) {
        super(db, 0);
    }

    @Override
    public final String c() {
        // Six placeholders: the five SET values in column order, then the id for the WHERE clause.
        return "UPDATE OR ABORT `ActivityPlan` SET `id` = ?,`title` = ?,`route` = ?,`type` = ?,`active` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        ActivityPlan activityPlan = (ActivityPlan) entity;
        String routeJson;
        String typeJson;
        statement.R(1, activityPlan.getId());
        if (activityPlan.getTitle() == null) {
            statement.p0(2);
        } else {
            statement.t(2, activityPlan.getTitle());
        }
        Route route = activityPlan.getRoute();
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
        // Index 6 gets the same id as index 1, so an update keeps the row at its id.
        statement.R(6, activityPlan.getId());
    }
}
