/*
 * Reads and writes landmark rows in the nearbylandmark table through Room. Each read acquires a
 * RoomSQLiteQuery, runs it through CoroutinesRoom.execute or through a LiveData from the
 * invalidation tracker, looks up the twelve columns by name and maps each cursor row into a
 * NearbyLandmark, turning the latLng column from JSON text back into a LatLng with Gson. Each
 * write hands its work to one of the adapter objects built in the constructor and wraps it in
 * beginTransaction/endTransaction, so a throw partway rolls the whole call back. The adapters and
 * the database field are created once and shared by every call on this instance.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

/**
 * Implements NearbyLandmarkDao; the methods ending in a Continuation return Object and give their
 * Callable to CoroutinesRoom.execute, which runs it on one of Room's executors and resumes the
 * continuation with the Callable's result.
 */
public final class NearbyLandmarkDaoImpl implements NearbyLandmarkDao {
    
    /**
     * Runs INSERT OR REPLACE; used only by insertLandmarks.
     */
    public final NearbyLandmarkInsertAdapter insertAdapter;
    
    /**
     * Runs INSERT OR IGNORE; used only by replaceLandmarks, so on a conflict the stored row is
     * kept.
     */
    public final NearbyLandmarkInsertIgnoreAdapter insertIgnoreAdapter;
    
    /**
     * Runs the UPDATE matched on id; used only by update.
     */
    public final NearbyLandmarkUpdateAdapter updateAdapter;

    /**
     * Shared by all reads and writes here: reads open cursors on it and writes open their
     * transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Reusable DELETE FROM nearbylandmark statement; clearLandmarks acquires it and must release
     * it after each use.
     */
    public final NearbyLandmarkDeleteAllQuery deleteAllQuery;

    /**
     * Each adapter is built against the same database, so all the statements they compile run on
     * it.
     */
    public NearbyLandmarkDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NearbyLandmarkInsertAdapter(database);
        this.insertIgnoreAdapter = new NearbyLandmarkInsertIgnoreAdapter(database);
        // The delete adapter is created but never kept
        new NearbyLandmarkDeleteAdapter(database);
        this.updateAdapter = new NearbyLandmarkUpdateAdapter(database);
        this.deleteAllQuery = new NearbyLandmarkDeleteAllQuery(database);
    }

    @Override
    public final Object getLandmarks(Continuation<? super List<NearbyLandmark>> continuation) {
        // Takes a pooled query with zero bind arguments; it must be released exactly once, which
        // the finally block does after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM nearbylandmark", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false for inTransaction: the read is not wrapped in a transaction and sees the rows
        // committed when the SELECT runs.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<NearbyLandmark>>() {
            @Override
            public List<NearbyLandmark> call() {
                // Runs the SELECT on the executor thread CoroutinesRoom chose and returns a cursor
                // over the result.
                final Cursor query = DBUtil.query(NearbyLandmarkDaoImpl.this.database, statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, so the table's
                    // physical column order does not matter; a column missing from the result
                    // throws here, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latLng");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "distanceInMeters");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "discovered");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "wikiPageId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "makiIcon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "points");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "importance");
                    // Pre-sizes the list to the row count, e.g. 40 rows give capacity 40, so
                    // adding never regrows it; an empty table yields an empty list, not null.
                    int count = query.getCount();
                    ArrayList arrayList = new ArrayList(count);
                    while (query.moveToNext()) {
                        // id and discovered are read without an isNull guard, unlike the other
                        // columns, which map SQL NULL to a Java null.
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        // latLng is stored as JSON
                        String latLngJson = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // A NULL latLng column fails this check with an exception instead of
                        // reaching Gson, so one such row aborts the whole read; the finally block
                        // still closes the cursor.
                        Intrinsics.checkNotNullParameter(latLngJson, "string");
                        // Rebuilds the LatLng from the JSON text that the insert and update
                        // adapters write with Gson.toJson; a new Gson is created for each row.
                        LatLng latLng = new Gson().fromJson(latLngJson, LatLng.class);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // Nullable integers are read into Integer: isNull is checked first because
                        // getInt cannot express NULL, so a missing distance stays null rather than
                        // becoming 0.
                        Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        // discovered is stored as an integer flag that the adapters write as 1 or
                        // 0; 1 reads as true, 0 as false, and any other non-zero value also reads
                        // as true.
                        boolean z = query.getInt(columnIndexOrThrow8) != 0;
                        Integer valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        Integer valueOf3 = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                        Integer valueOf4 = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                        // Arguments follow the twelve columns in the same order the adapters bind
                        // them; swapping two columns of the same type here would still compile but
                        // would mix up fields.
                        NearbyLandmark nearbyLandmark = new NearbyLandmark(j, string, latLng, string2, string3, string4, valueOf, z, valueOf2, string5, valueOf3, valueOf4);
                        arrayList.add(nearbyLandmark);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getLandmarkById(long id, Continuation<? super NearbyLandmark> continuation) {
        // One placeholder, filled by bindLong just below before the query runs; == is SQLite's
        // equality test, the same as =.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM nearbylandmark WHERE id == ?", 1);
        statement.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<NearbyLandmark>() {
            @Override
            public NearbyLandmark call() {
                final Cursor query = DBUtil.query(NearbyLandmarkDaoImpl.this.database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latLng");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "distanceInMeters");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "discovered");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "wikiPageId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "makiIcon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "points");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "importance");
                    NearbyLandmark nearbyLandmark = null;
                    // moveToFirst is false for an empty result, which leaves nearbyLandmark null,
                    // so the continuation resumes with null for an unknown id; if several rows
                    // match, only the first is mapped.
                    if (query.moveToFirst()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String latLngJson = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // Same NULL check as in getLandmarks: a stored NULL latLng throws instead
                        // of producing a landmark.
                        Intrinsics.checkNotNullParameter(latLngJson, "string");
                        // Builds the entity inline with the same column-to-argument mapping and
                        // null rules as getLandmarks.
                        nearbyLandmark = new NearbyLandmark(j, string, new Gson().fromJson(latLngJson, LatLng.class), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)), query.getInt(columnIndexOrThrow8) != 0, query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                    }
                    return nearbyLandmark;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getLandmarksByCity(String city, Continuation<? super List<NearbyLandmark>> continuation) {
        // Compares the city argument with the type column; COLLATE NOCASE makes the match ignore
        // ASCII letter case, so "Paris" matches a stored "PARIS".
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM nearbylandmark WHERE type == ? COLLATE NOCASE", 1);
        statement.bindString(1, city);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<NearbyLandmark>>() {
            @Override
            public List<NearbyLandmark> call() {
                final Cursor query = DBUtil.query(NearbyLandmarkDaoImpl.this.database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latLng");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "distanceInMeters");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "discovered");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "wikiPageId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "makiIcon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "points");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "importance");
                    int count = query.getCount();
                    ArrayList arrayList = new ArrayList(count);
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String latLngJson = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        Intrinsics.checkNotNullParameter(latLngJson, "string");
                        LatLng latLng = new Gson().fromJson(latLngJson, LatLng.class);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        boolean z = query.getInt(columnIndexOrThrow8) != 0;
                        Integer valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        Integer valueOf3 = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                        Integer valueOf4 = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                        NearbyLandmark nearbyLandmark = new NearbyLandmark(j, string, latLng, string2, string3, string4, valueOf, z, valueOf2, string5, valueOf3, valueOf4);
                        arrayList.add(nearbyLandmark);
                    }
                    // The list is empty, not null, when no row matches.
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData<List<NearbyLandmark>> observeLandmarks() {
        // Acquired once for the life of the returned LiveData; unlike the suspend reads, it is not
        // released after each run, because call() runs again on every invalidation.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM nearbylandmark", 0);
        // Watches the nearbylandmark table: after a write to it through this database, such as
        // insertLandmarks or clearLandmarks, Room runs call() again while the LiveData has active
        // observers and posts the new list.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"nearbylandmark"}, false, new Callable<List<NearbyLandmark>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<NearbyLandmark> call() {
                // Refers to the enclosing instance's database field, the same one the suspend
                // reads use.
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latLng");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "distanceInMeters");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "discovered");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "wikiPageId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "makiIcon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "points");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "importance");
                    int count = query.getCount();
                    ArrayList arrayList = new ArrayList(count);
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String latLngJson = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        Intrinsics.checkNotNullParameter(latLngJson, "string");
                        LatLng latLng = new Gson().fromJson(latLngJson, LatLng.class);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        boolean z = query.getInt(columnIndexOrThrow8) != 0;
                        Integer valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        NearbyLandmark nearbyLandmark = new NearbyLandmark(j, string, latLng, string2, string3, string4, valueOf, z, valueOf2, query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11)), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                        arrayList.add(nearbyLandmark);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; releasing the statement would break the next
                    // run of call().
                    query.close();
                }
            }
        });
    }

    /**
     * The whole list is written between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only after every row is
     * written, and endTransaction() runs on every path, including a throw partway through the list. The
     * adapter's INSERT OR REPLACE lets a landmark that conflicts with a stored row replace it.
     */
    @Override
    public final Object insertLandmarks(final List<NearbyLandmark> landmarks, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NearbyLandmarkDaoImpl.this.database.beginTransaction();
                try {
                    // Binds and executes the INSERT OR REPLACE once per list element; an empty
                    // list writes nothing but still commits an empty transaction.
                    NearbyLandmarkDaoImpl.this.insertAdapter.insert(landmarks);
                    NearbyLandmarkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NearbyLandmarkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The statement is taken from deleteAllQuery before beginTransaction() and handed back with release() in finally,
     * after endTransaction(), whether or not the delete succeeds.
     */
    @Override
    public final Object clearLandmarks(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = NearbyLandmarkDaoImpl.this.deleteAllQuery.acquire();
                NearbyLandmarkDaoImpl.this.database.beginTransaction();
                try {
                    // Removes all rows; the affected-row count it returns is ignored, so clearing
                    // an empty table completes the same way.
                    statement.executeUpdateDelete();
                    NearbyLandmarkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NearbyLandmarkDaoImpl.this.database.endTransaction();
                    NearbyLandmarkDaoImpl.this.deleteAllQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object replaceLandmarks(final List<NearbyLandmark> landmarks, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NearbyLandmarkDaoImpl.this.database.beginTransaction();
                try {
                    // INSERT OR IGNORE keeps a stored row when an incoming landmark conflicts with
                    // it: with id 5 titled "A" stored, passing id 5 titled "B" leaves "A", while
                    // landmarks with new ids are added.
                    NearbyLandmarkDaoImpl.this.insertIgnoreAdapter.insert(landmarks);
                    NearbyLandmarkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NearbyLandmarkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final NearbyLandmark landmark, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NearbyLandmarkDaoImpl.this.database.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE matched on its id; no matching
                    // row means zero rows change with no error, while a constraint failure throws,
                    // skipping setTransactionSuccessful so endTransaction rolls back.
                    NearbyLandmarkDaoImpl.this.updateAdapter.handle(landmark);
                    NearbyLandmarkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NearbyLandmarkDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
