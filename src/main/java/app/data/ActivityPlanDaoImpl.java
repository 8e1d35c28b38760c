/*
 * Implements ActivityPlanDao on a RoomDatabase. Each suspending method hands a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the continuation. Writes drive the insert,
 * update or delete adapters or the shared delete-all statement. Reads run SELECT queries and map
 * each cursor row to an ActivityPlan, decoding the route and type columns from JSON text with Gson
 * and reading active as an integer flag. observeAll returns LiveData that is recomputed through
 * the database's invalidation tracker rather than giving a one-shot result.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.openroute.route.Route;

/**
 * Each write calls __db.beginTransaction() before its adapter call and __db.endTransaction() in finally. __db.setTransactionSuccessful() is reached
 * only if the adapter call returns without throwing.
 */
public final class ActivityPlanDaoImpl implements ActivityPlanDao {
    /**
     * Deletes one row per entity, matched only by id.
     */
    public final ActivityPlanDeleteAdapter __deletionAdapterOfActivityPlan;
    public final RoomDatabase __db;
    /**
     * Writes with INSERT OR REPLACE, so inserting a plan whose id already exists replaces that
     * row.
     */
    public final ActivityPlanInsertAdapter __insertionAdapterOfActivityPlan;
    /**
     * Rewrites every column of the row that has the plan's id.
     */
    public final ActivityPlanUpdateAdapter __updateAdapterOfActivityPlan;
    /**
     * Shared statement that deletes every row; each use must acquire it and release it afterwards.
     */
    public final ActivityPlanDeleteAllQuery __preparedStmtOfDeleteAll;

    /**
     * All four helpers are bound to the same database as the DAO, so their writes take part in the
     * transactions opened on __db.
     */
    public ActivityPlanDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfActivityPlan = new ActivityPlanInsertAdapter(db);
        this.__deletionAdapterOfActivityPlan = new ActivityPlanDeleteAdapter(db);
        this.__updateAdapterOfActivityPlan = new ActivityPlanUpdateAdapter(db);
        this.__preparedStmtOfDeleteAll = new ActivityPlanDeleteAllQuery(db);
    }

    /**
     * The whole list goes through one adapter call. If any row throws, __db.setTransactionSuccessful() is skipped for all
     * of them.
     */
    @Override
    public Object insertAll(final List<ActivityPlan> list, Continuation<? super Unit> continuation) {
        // The true flag marks the callable as transactional, so CoroutinesRoom runs it on the
        // database's transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ActivityPlanDaoImpl.this.__db.beginTransaction();
                try {
                    ActivityPlanDaoImpl.this.__insertionAdapterOfActivityPlan.insert(list);
                    ActivityPlanDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActivityPlanDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before __db.beginTransaction() and handed back through release in finally,
                // after __db.endTransaction(), even on failure.
                SupportSQLiteStatement statement = ActivityPlanDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                ActivityPlanDaoImpl.this.__db.beginTransaction();
                try {
                    // Removes every row; the count of deleted rows it returns is ignored.
                    statement.executeUpdateDelete();
                    ActivityPlanDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActivityPlanDaoImpl.this.__db.endTransaction();
                    ActivityPlanDaoImpl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final ActivityPlan activityPlan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ActivityPlanDaoImpl.this.__db.beginTransaction();
                try {
                    // Example: inserting a plan with id 5 when a row with id 5 already exists
                    // replaces that row instead of throwing.
                    ActivityPlanDaoImpl.this.__insertionAdapterOfActivityPlan.insert(activityPlan);
                    ActivityPlanDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActivityPlanDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final ActivityPlan activityPlan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ActivityPlanDaoImpl.this.__db.beginTransaction();
                try {
                    // A plan whose id matches no row updates nothing, and the transaction still
                    // commits.
                    ActivityPlanDaoImpl.this.__updateAdapterOfActivityPlan.handle(activityPlan);
                    ActivityPlanDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActivityPlanDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final ActivityPlan activityPlan, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ActivityPlanDaoImpl.this.__db.beginTransaction();
                try {
                    // Only the id is bound, so the plan's other fields have no effect on which row
                    // is removed.
                    ActivityPlanDaoImpl.this.__deletionAdapterOfActivityPlan.handle(activityPlan);
                    ActivityPlanDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActivityPlanDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ActivityPlan>> continuation) {
        // Acquired before execute and released in the Callable's finally, after the cursor is
        // closed, so it serves this one call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from activityPlan", 0);
        // false means no transaction is opened for this read; the CancellationSignal is handed to
        // CoroutinesRoom along with the Callable.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ActivityPlan>>() {
            @Override
            public List<ActivityPlan> call() throws Exception {
                Route route;
                ActivityType type;
                // The cursor is closed in finally whether mapping succeeds or Gson throws on
                // malformed JSON.
                Cursor cursor = DBUtil.query(ActivityPlanDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are looked up by name, so their order in SELECT * does not matter; a
                    // missing column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null.
                    ArrayList<ActivityPlan> plans = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once.
                    while (cursor.moveToNext()) {
                        long planId = cursor.getLong(idIndex);
                        // A NULL column becomes a null field, not an empty string.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String routeJson = cursor.isNull(routeIndex) ? null : cursor.getString(routeIndex);
                        if (routeJson != null) {
                            // A new Gson is created for each non-null cell; malformed JSON throws
                            // out of call, and the finally block still runs.
                            route = new Gson().fromJson(routeJson, Route.class);
                        } else {
                            route = null;
                        }
                        String typeJson = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        if (typeJson != null) {
                            type = new Gson().fromJson(typeJson, ActivityType.class);
                        } else {
                            type = null;
                        }
                        // The adapters store active as 1 or 0, and any nonzero value reads as
                        // true: 1 gives true and 0 gives false.
                        boolean active = cursor.getInt(activeIndex) != 0;
                        plans.add(new ActivityPlan(planId, title, route, type, active));
                    }
                    return plans;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(long id, Continuation<? super ActivityPlan> continuation) {
        // SQLite treats == the same as =; the one placeholder is bound just below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM activityPlan WHERE id == ?", 1);
        // Binds id to the single placeholder, index 1, before the query runs.
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<ActivityPlan>() {
            @Override
            public ActivityPlan call() throws Exception {
                Route route;
                ActivityType type;
                Cursor cursor = DBUtil.query(ActivityPlanDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    ActivityPlan plan = null;
                    // Only the first row is mapped; when there are no rows, plan stays null and
                    // null is returned.
                    if (cursor.moveToFirst()) {
                        long planId = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String routeJson = cursor.isNull(routeIndex) ? null : cursor.getString(routeIndex);
                        if (routeJson != null) {
                            route = new Gson().fromJson(routeJson, Route.class);
                        } else {
                            route = null;
                        }
                        String typeJson = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        if (typeJson != null) {
                            type = new Gson().fromJson(typeJson, ActivityType.class);
                        } else {
                            type = null;
                        }
                        boolean active = cursor.getInt(activeIndex) != 0;
                        plan = new ActivityPlan(planId, title, route, type, active);
                    }
                    return plan;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ActivityPlan>> observeAll() {
        // Acquired once and reused each time the LiveData recomputes, so call must not release it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM activityPlan", 0);
        // The invalidation tracker reruns call whenever the activityPlan table changes; false
        // means the query runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"activityPlan"}, false, new Callable<List<ActivityPlan>>() {
            @Override
            public List<ActivityPlan> call() throws Exception {
                Route route;
                ActivityType type;
                Cursor cursor = DBUtil.query(ActivityPlanDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "route");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    ArrayList<ActivityPlan> plans = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long planId = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String routeJson = cursor.isNull(routeIndex) ? null : cursor.getString(routeIndex);
                        if (routeJson != null) {
                            route = new Gson().fromJson(routeJson, Route.class);
                        } else {
                            route = null;
                        }
                        String typeJson = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        if (typeJson != null) {
                            type = new Gson().fromJson(typeJson, ActivityType.class);
                        } else {
                            type = null;
                        }
                        boolean active = cursor.getInt(activeIndex) != 0;
                        plans.add(new ActivityPlan(planId, title, route, type, active));
                    }
                    return plans;
                } finally {
                    // Only the cursor is closed here, because the query is used again by later
                    // runs.
                    cursor.close();
                }
            }

            // the query is released only once the observer is collected
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
