package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import c8.h_2;
import transport.x_2;
import q3.p_2;
import q3.r_2;
import t7.e;
import u3.f_2;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;

/**
 * Each write calls __db.c() before its adapter call and __db.n() in finally. __db.q() is reached
 * only if the adapter call returns without throwing.
 */
public final class ActivityPlanDaoImpl implements ActivityPlanDao {
    public final ActivityPlanDeleteAdapter __deletionAdapterOfActivityPlan;
    public final p_2 __db;
    public final ActivityPlanInsertAdapter __insertionAdapterOfActivityPlan;
    public final ActivityPlanUpdateAdapter __updateAdapterOfActivityPlan;
    public final ActivityPlanDeleteAllQuery __preparedStmtOfDeleteAll;

    public ActivityPlanDaoImpl(p_2 db) {
        this.__db = db;
        this.__insertionAdapterOfActivityPlan = new ActivityPlanInsertAdapter(db);
        this.__deletionAdapterOfActivityPlan = new ActivityPlanDeleteAdapter(db);
        this.__updateAdapterOfActivityPlan = new ActivityPlanUpdateAdapter(db);
        this.__preparedStmtOfDeleteAll = new ActivityPlanDeleteAllQuery(db);
    }

    /**
     * The whole list goes through one adapter call. If any row throws, __db.q() is skipped for all
     * of them.
     */
    @Override
    public Object insertAll(final List<ActivityPlan> list, uf.d_2<? super qf.l_2> continuation) {
        return x_2.g(this.__db, new Callable<qf.l_2>() {
            @Override
            public qf.l_2 call() throws Exception {
                ActivityPlanDaoImpl.this.__db.c();
                try {
                    ActivityPlanDaoImpl.this.__insertionAdapterOfActivityPlan.g(list);
                    ActivityPlanDaoImpl.this.__db.q();
                    return qf.l_2.a;
                } finally {
                    ActivityPlanDaoImpl.this.__db.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(uf.d_2<? super qf.l_2> continuation) {
        return x_2.g(this.__db, new Callable<qf.l_2>() {
            @Override
            public qf.l_2 call() throws Exception {
                // The statement is taken before __db.c() and handed back through d in finally,
                // after __db.n(), even on failure.
                f_2 statement = ActivityPlanDaoImpl.this.__preparedStmtOfDeleteAll.a();
                ActivityPlanDaoImpl.this.__db.c();
                try {
                    statement.v();
                    ActivityPlanDaoImpl.this.__db.q();
                    return qf.l_2.a;
                } finally {
                    ActivityPlanDaoImpl.this.__db.n();
                    ActivityPlanDaoImpl.this.__preparedStmtOfDeleteAll.d(statement);
                }
            }
        }, continuation);
    }

    /**
     * The adapter uses INSERT OR REPLACE, so a plan whose id already exists replaces that row.
     */
    @Override
    public Object insert(final ActivityPlan activityPlan, uf.d_2<? super qf.l_2> continuation) {
        return x_2.g(this.__db, new Callable<qf.l_2>() {
            @Override
            public qf.l_2 call() throws Exception {
                ActivityPlanDaoImpl.this.__db.c();
                try {
                    ActivityPlanDaoImpl.this.__insertionAdapterOfActivityPlan.h(activityPlan);
                    ActivityPlanDaoImpl.this.__db.q();
                    return qf.l_2.a;
                } finally {
                    ActivityPlanDaoImpl.this.__db.n();
                }
            }
        }, continuation);
    }

    /**
     * UPDATE OR ABORT is keyed on id, so a plan with no matching id changes no row.
     */
    @Override
    public Object update(final ActivityPlan activityPlan, uf.d_2<? super qf.l_2> continuation) {
        return x_2.g(this.__db, new Callable<qf.l_2>() {
            @Override
            public qf.l_2 call() throws Exception {
                ActivityPlanDaoImpl.this.__db.c();
                try {
                    ActivityPlanDaoImpl.this.__updateAdapterOfActivityPlan.f(activityPlan);
                    ActivityPlanDaoImpl.this.__db.q();
                    return qf.l_2.a;
                } finally {
                    ActivityPlanDaoImpl.this.__db.n();
                }
            }
        }, continuation);
    }

    /**
     * Rows are matched by id only. The plan's other fields play no part.
     */
    @Override
    public Object delete(final ActivityPlan activityPlan, uf.d_2<? super qf.l_2> continuation) {
        return x_2.g(this.__db, new Callable<qf.l_2>() {
            @Override
            public qf.l_2 call() throws Exception {
                ActivityPlanDaoImpl.this.__db.c();
                try {
                    ActivityPlanDaoImpl.this.__deletionAdapterOfActivityPlan.f(activityPlan);
                    ActivityPlanDaoImpl.this.__db.q();
                    return qf.l_2.a;
                } finally {
                    ActivityPlanDaoImpl.this.__db.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(uf.d_2<? super List<ActivityPlan>> continuation) {
        // A fresh query is made on each call and released with j() in finally once the rows are
        // read.
        final r_2 query = r_2.h("SELECT * from activityPlan", 0);
        return x_2.f(this.__db, new CancellationSignal(), new Callable<List<ActivityPlan>>() {
            @Override
            public List<ActivityPlan> call() throws Exception {
                Route route;
                ActivityType type;
                Cursor cursor = h_2.y(ActivityPlanDaoImpl.this.__db, query);
                try {
                    // Column indexes are looked up by name once, before the loop. The same five
                    // column reads are repeated in getById and observeAll.
                    int idIndex = e.H(cursor, "id");
                    int titleIndex = e.H(cursor, "title");
                    int routeIndex = e.H(cursor, "route");
                    int typeIndex = e.H(cursor, "type");
                    int activeIndex = e.H(cursor, "active");
                    // Capacity is sized to the row count, so the list is not resized while
                    // filling.
                    ArrayList<ActivityPlan> plans = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long planId = cursor.getLong(idIndex);
                        // A NULL title, route or type comes back as null. Non-null route and type
                        // text is parsed as JSON with Gson.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String routeJson = cursor.isNull(routeIndex) ? null : cursor.getString(routeIndex);
                        if (routeJson != null) {
                            route = (Route) new Gson().fromJson(routeJson, Route.class);
                        } else {
                            route = null;
                        }
                        String typeJson = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        if (typeJson != null) {
                            type = (ActivityType) new Gson().fromJson(typeJson, ActivityType.class);
                        } else {
                            type = null;
                        }
                        // active is stored as an integer, and any non-zero value reads as true.
                        boolean active = cursor.getInt(activeIndex) != 0;
                        plans.add(new ActivityPlan(planId, title, route, type, active));
                    }
                    return plans;
                } finally {
                    cursor.close();
                    query.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(long id, uf.d_2<? super ActivityPlan> continuation) {
        // Binds id to the single placeholder. Binding indexes start at 1.
        final r_2 query = r_2.h("SELECT * FROM activityPlan WHERE id == ?", 1);
        query.R(1, id);
        return x_2.f(this.__db, new CancellationSignal(), new Callable<ActivityPlan>() {
            @Override
            public ActivityPlan call() throws Exception {
                Route route;
                ActivityType type;
                Cursor cursor = h_2.y(ActivityPlanDaoImpl.this.__db, query);
                try {
                    int idIndex = e.H(cursor, "id");
                    int titleIndex = e.H(cursor, "title");
                    int routeIndex = e.H(cursor, "route");
                    int typeIndex = e.H(cursor, "type");
                    int activeIndex = e.H(cursor, "active");
                    ActivityPlan plan = null;
                    // Only the first row is read. With no match the result is null.
                    if (cursor.moveToFirst()) {
                        long planId = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String routeJson = cursor.isNull(routeIndex) ? null : cursor.getString(routeIndex);
                        if (routeJson != null) {
                            route = (Route) new Gson().fromJson(routeJson, Route.class);
                        } else {
                            route = null;
                        }
                        String typeJson = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        if (typeJson != null) {
                            type = (ActivityType) new Gson().fromJson(typeJson, ActivityType.class);
                        } else {
                            type = null;
                        }
                        boolean active = cursor.getInt(activeIndex) != 0;
                        plan = new ActivityPlan(planId, title, route, type, active);
                    }
                    return plan;
                } finally {
                    cursor.close();
                    query.j();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ActivityPlan>> observeAll() {
        final r_2 query = r_2.h("SELECT * FROM activityPlan", 0);
        // One query object serves every run of this callable, so call() does not release it.
        return this.__db.e_3.b(new String[]{"activityPlan"}, new Callable<List<ActivityPlan>>() {
            @Override
            public List<ActivityPlan> call() throws Exception {
                Route route;
                ActivityType type;
                Cursor cursor = h_2.y(ActivityPlanDaoImpl.this.__db, query);
                try {
                    int idIndex = e.H(cursor, "id");
                    int titleIndex = e.H(cursor, "title");
                    int routeIndex = e.H(cursor, "route");
                    int typeIndex = e.H(cursor, "type");
                    int activeIndex = e.H(cursor, "active");
                    ArrayList<ActivityPlan> plans = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long planId = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String routeJson = cursor.isNull(routeIndex) ? null : cursor.getString(routeIndex);
                        if (routeJson != null) {
                            route = (Route) new Gson().fromJson(routeJson, Route.class);
                        } else {
                            route = null;
                        }
                        String typeJson = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        if (typeJson != null) {
                            type = (ActivityType) new Gson().fromJson(typeJson, ActivityType.class);
                        } else {
                            type = null;
                        }
                        boolean active = cursor.getInt(activeIndex) != 0;
                        plans.add(new ActivityPlan(planId, title, route, type, active));
                    }
                    return plans;
                } finally {
                    // Each run closes its own cursor. The shared query stays open for the next
                    // run.
                    cursor.close();
                }
            }

            // the query is released only once the observer is collected
            @Override
            public void finalize() {
                query.j();
            }
        });
    }
}
