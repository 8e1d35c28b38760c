/*
 * Maps Discovery objects to and from rows of the discovery table using Room's adapters, shared
 * statements and pooled queries. Writes go through insertionAdapter, deletionAdapter or
 * deleteAllStatement, each inside a beginTransaction/endTransaction pair. Each read first acquires
 * a RoomSQLiteQuery and binds its parameters, then runs it inside a Callable that reads a Cursor.
 * The Callable closes the cursor, and the suspending reads also release the query. The two observe
 * methods return LiveData that the invalidation tracker re-runs whenever the discovery table
 * changes. typeToString and convertDiscoveryType turn DiscoveryType into the text stored in the
 * discoveryType column and back, and dates are stored as millisecond longs.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;

/**
 * Room-style DAO for the `Discovery` table. Every read builds Discovery objects from the same 13
 * columns, looked up by name, and every suspending method hands its Callable and continuation to
 * CoroutinesRoom.
 */
public final class DiscoveryDaoImpl implements DiscoveryDao {
    /**
     * The single database every adapter, shared statement, query, transaction and LiveData in this
     * DAO is tied to. It is set once in the constructor and read from the anonymous Callables
     * through DiscoveryDaoImpl.this.
     */
    public final RoomDatabase database;

    /**
     * Writes one Discovery with INSERT OR REPLACE. Only insertDiscovery uses it, and it wraps the
     * call in a transaction.
     */
    public final DiscoveryInsertionAdapter insertionAdapter;

    /**
     * Deletes a single row matched by id. deleteDiscovery calls its handle() inside a transaction.
     */
    public final DiscoveryDeletionAdapter deletionAdapter;

    /**
     * Holds DELETE FROM discovery with no WHERE clause. clearDiscoveries acquires it and must hand
     * the same statement back through release().
     */
    public final DiscoveryDeleteAllStatement deleteAllStatement;

    /**
     * Builds every adapter and statement once, bound to db, so each later call reuses these
     * objects instead of creating new ones. The database must be passed in before any DAO method
     * runs, because every field depends on it.
     */
    public DiscoveryDaoImpl(RoomDatabase db) {
        this.database = db;
        // Binding positions 1 to 13 must follow the column list in createQuery() below. Adding or reordering
        // a column means changing both, or values land in the wrong column.
        this.insertionAdapter = new DiscoveryInsertionAdapter(db) {

            // Each nullable field has its own branch: bindNull when the value is null, otherwise t for
            // text or bindLong for numbers.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // bind() receives an Object, so passing anything that is not a Discovery throws
                // ClassCastException here, before any position is bound.
                Discovery discovery = (Discovery)entity;
                if (discovery.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, discovery.getId());
                }

                if (discovery.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, discovery.getTitle());
                }
                Date discoveryDate = discovery.getDate();
                // A date is stored as Date.getTime(), which is milliseconds since the epoch. For
                // example, a Date one and a half seconds after the epoch binds 1500. The from and
                // to arguments of the date queries are compared against this same number.
                Long date = discoveryDate != null ? Long.valueOf(discoveryDate.getTime()) : null;

                if (date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, date.longValue());
                }
                if (discovery.getDiscoveryType() == null) {
                    statement.bindNull(4);
                } else {
                    // The enum is stored as the text returned by typeToString. For example,
                    // DiscoveryType.CITY becomes "CITY", and on read convertDiscoveryType turns
                    // that text back into the constant.
                    statement.bindString(4, DiscoveryDaoImpl.this.typeToString(discovery.getDiscoveryType()));
                }
                LatLng latLng = discovery.getLatLng();
                // A Discovery whose getLatLng() is null makes this check throw. The insert then
                // fails, and the caller's transaction is not marked successful.
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                // The coordinate is stored in column 5 as Gson JSON text, and reads turn it back
                // through JsonConvertersKt.toLatLng.
                String json = new Gson().toJson(latLng);
                if (json == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, json);
                }
                if (discovery.getCountryCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, discovery.getCountryCode());
                }
                if (discovery.getWikiPageId() == null) {
                    statement.bindNull(7);
                } else {
                    // wikiPageId is unboxed to int and then widened to long for bindLong. Reads
                    // bring it back with getInt.
                    statement.bindLong(7, discovery.getWikiPageId().intValue());
                }
                if (discovery.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, discovery.getDescription());
                }
                if (discovery.getImgUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, discovery.getImgUrl());
                }
                // Borders are written only when getBorders() is non-null. A null list goes to
                // position 10 through bindNull.
                List<List<LatLng>> list1 = discovery.getBorders();
                Object object1 = null;
                if (list1 != null) {
                    // Gson turns the whole nested list of coordinate lists into one JSON string.
                    // Reads rebuild it with JsonConvertersKt.toLatLngMatrix.
                    object1 = new Gson().toJson(list1);
                }

                if (object1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, (String)object1);
                }
                if (discovery.getMakiIcon() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, discovery.getMakiIcon());
                }
                if (discovery.getPoints() == null) {
                    statement.bindNull(12);
                } else {
                    // Stored points are the values that countDiscoveries adds up with SUM(points).
                    // A null here leaves the row out of that sum.
                    statement.bindLong(12, discovery.getPoints().intValue());
                }
                if (discovery.getCategory() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, discovery.getCategory());
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique
                // constraint and then insert this one, so a duplicate key overwrites the old row
                // instead of failing. The 13 placeholders correspond one to one with bind
                // positions 1 to 13.
                return "INSERT OR REPLACE INTO `Discovery` (`id`,`title`,`date`,`discoveryType`,`latLng`,`countryCode`,`wikiPageId`,`description`,`imgUrl`,`borders`,`makiIcon`,`points`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        // Update adapter; created but not kept
        new EntityDeletionOrUpdateAdapter(db) {

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // Binds the same 13 values in the same order as the insertion adapter. Position 14
                // holds the WHERE parameter.
                Discovery discovery = (Discovery)entity;
                if (discovery.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, discovery.getId());
                }

                if (discovery.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, discovery.getTitle());
                }
                Date discoveryDate = discovery.getDate();
                Long date = discoveryDate != null ? Long.valueOf(discoveryDate.getTime()) : null;

                if (date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, date.longValue());
                }
                if (discovery.getDiscoveryType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, DiscoveryDaoImpl.this.typeToString(discovery.getDiscoveryType()));
                }
                LatLng latLng = discovery.getLatLng();
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                String json = new Gson().toJson(latLng);
                if (json == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, json);
                }
                if (discovery.getCountryCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, discovery.getCountryCode());
                }
                if (discovery.getWikiPageId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, discovery.getWikiPageId().intValue());
                }
                if (discovery.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, discovery.getDescription());
                }
                if (discovery.getImgUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, discovery.getImgUrl());
                }
                List<List<LatLng>> list1 = discovery.getBorders();
                Object object1 = null;
                if (list1 != null) {
                    object1 = new Gson().toJson(list1);
                }

                if (object1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, (String)object1);
                }
                if (discovery.getMakiIcon() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, discovery.getMakiIcon());
                }
                if (discovery.getPoints() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, discovery.getPoints().intValue());
                }
                if (discovery.getCategory() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, discovery.getCategory());
                }
                // Position 14 fills WHERE `id` = ? with the same id that was bound at position 1.
                // The row is therefore found by the id it already has, and that id is written back
                // unchanged.
                if (discovery.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, discovery.getId());
                }
            }

            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and back out only its
                // own changes. Earlier statements in the same transaction are left as they were.
                return "UPDATE OR ABORT `Discovery` SET `id` = ?,`title` = ?,`date` = ?,`discoveryType` = ?,`latLng` = ?,`countryCode` = ?,`wikiPageId` = ?,`description` = ?,`imgUrl` = ?,`borders` = ?,`makiIcon` = ?,`points` = ?,`category` = ? WHERE `id` = ?";
            }
        };

        // This adapter binds only the id, so deleting needs nothing else from the Discovery.
        this.deletionAdapter = new DiscoveryDeletionAdapter(db);

        // Statements created but not kept
        new DiscoveryDeleteByDateStatement(db);

        new DiscoveryDeleteByIdStatement(db);

        // The only shared delete statement this DAO keeps. clearDiscoveries is its sole user.
        this.deleteAllStatement = new DiscoveryDeleteAllStatement(db);
    }

    /**
     * Removes every row in one statement, inside beginTransaction()/setTransactionSuccessful()/endTransaction().
     */
    @Override
    public final Object clearDiscoveries(Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that this work is a write transaction. The returned
        // Object is what a Java caller of a Kotlin suspend function gets: either the result or the
        // marker that the coroutine has suspended.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public final Unit call() {

                // The statement taken from acquire() must be handed back through release(). The finally block
                // does that even when executeUpdateDelete() throws.
                SupportSQLiteStatement acquiredStatement = DiscoveryDaoImpl.this.deleteAllStatement.acquire();
                DiscoveryDaoImpl.this.database.beginTransaction();
                try {
                    acquiredStatement.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only when executeUpdateDelete() returned without throwing.
                    DiscoveryDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the Kotlin suspend signature expects when a
                    // method returns nothing.
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction() runs before the statement is handed back, on both the success and the
                    // failure path.
                    DiscoveryDaoImpl.this.database.endTransaction();
                    DiscoveryDaoImpl.this.deleteAllStatement.release(acquiredStatement);
                }
            }
        }, continuation);
    }

    /**
     * Adds up the points of every row and returns null rather than 0 when there is nothing to add.
     */
    @Override
    public final Object countDiscoveries(Continuation<? super Integer> continuation) {
        // An aggregate SELECT without GROUP BY always yields exactly one row. If no row has
        // non-null points, SUM gives NULL. For example, rows with points 5, null and 7 give 12.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(points) FROM discovery WHERE points IS NOT NULL", 0);
        // The signal is handed to CoroutinesRoom along with the Callable. Reads pass false because
        // they do not need a transaction.
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Integer>(){
            @Override
            public Integer call()  {

                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    Integer integer = null;

                    // moveToFirst is true here even for an empty table, because the aggregate row
                    // always exists.
                    if (c.moveToFirst()) {
                        // A NULL sum leaves integer as null. Calling getInt on it instead would
                        // turn it into 0, and that 0 could not be told apart from a real sum of 0.
                        if (!c.isNull(0)){
                            integer = Integer.valueOf(c.getInt(0));
                        }
                    }

                    return integer;
                }finally {
                    // The cursor is closed first. After that, query.release() returns the query to
                    // RoomSQLiteQuery's shared pool, so it must not be used after this line.
                    c.close();
                    query.release();
                }
            }
        },continuation);
    }

    /**
     * The delete runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is called only after handle() returns normally.
     */
    @Override
    public final Object deleteDiscovery(Discovery discovery, Continuation<? super Unit> continuation) {
        // The true flag runs the Callable as a write transaction. The delete count that handle()
        // computes is not passed back to the caller.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    // If no row has this id, nothing is deleted and the transaction still commits.
                    // A null id binds NULL, which matches no row.
                    deletionAdapter.handle(discovery);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes one Discovery through insertionAdapter inside its own transaction and completes with
     * Unit.
     */
    @Override
    public final Object insertDiscovery(Discovery discovery, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    // If bind throws, for example on a null latLng, setTransactionSuccessful is
                    // skipped. endTransaction then rolls the insert back.
                    insertionAdapter.insert(discovery);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the Discovery with the given id, or null when no row matches.
     */
    @Override
    public final Object findDiscovery(String discoveryId, Continuation<? super Discovery> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE id == ?", 1);
        // A null id binds NULL. Because id == NULL is never true in SQL, the query finds no row
        // and the result is null.
        if (discoveryId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, discoveryId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Discovery>(){
            @Override
            public Discovery call() {

                // The false argument makes DBUtil.query return the cursor as it is, without
                // copying it.
                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so the reads keep working with SELECT *
                    // whatever the column order in the table. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    // discovery stays null unless a first row exists. string is never assigned, so
                    // it stands in as the value for a NULL category.
                    Discovery discovery = null;
                    String string = null;

                    // Only the first row is read. The WHERE clause on id decides which rows come
                    // back.
                    if (c.moveToFirst()) {
                        String string2 = c.isNull(columnIndex) ? null : c.getString(columnIndex);
                        String string3 = c.isNull(columnIndex2) ? null : c.getString(columnIndex2);

                        Long valueOf = c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3));

                        // The arguments must follow the order of the Discovery constructor: id,
                        // title, date, type, latLng, countryCode, wikiPageId, description, imgUrl,
                        // borders, makiIcon, points, category. Each nullable column is checked
                        // with isNull first, so NULL becomes null rather than 0 or an empty value.
                        Discovery cat = new Discovery(string2, string3,
                                JsonConvertersKt.toDate(valueOf),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),

                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)),
                                c.isNull(columnIndex13) ? string : c.getString(columnIndex13));
                                discovery = cat;
                    }
                    return discovery;
                }finally {
                    c.close();
                    query.release();
                }
            }
        },continuation);

    }

    /**
     * Returns every row whose category equals categoryName exactly. There is no ORDER BY, so the
     * order of the list is whatever SQLite returns.
     */
    @Override
    public final Object findDiscoveriesByCity(String categoryName, Continuation<? super List<Discovery>> continuation) {
        // Despite the method name, the filter is on the category column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE category == ?", 1);

        query.bindString(1, categoryName);

        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {

                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    // Sizing the list to getCount() sets its capacity to the number of rows, so
                    // adding every row never grows it.
                    ArrayList<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. An empty result gives an empty list, never null.
                    while (c.moveToNext()) {
                        // Reset for each row and never assigned. A NULL category therefore reaches
                        // the constructor as null.
                        String string = null;
                        String string2 = c.isNull(columnIndex) ? null : c.getString(columnIndex);
                        String string3 = c.isNull(columnIndex2) ? null : c.getString(columnIndex2);

                        Discovery discovery = new Discovery(string2, string3,
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)),
                                c.isNull(columnIndex13) ? string : c.getString(columnIndex13));

                        arrayList.add(discovery);

                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row whose title contains discoveryName anywhere in it.
     */
    @Override
    public final Object findDiscoveriesByName(String discoveryName, Continuation<? super List<Discovery>> continuation) {
        // The ? is wrapped in % wildcards, so "par" becomes the pattern '%par%'. SQLite's LIKE
        // ignores case for ASCII letters, so this matches a title such as "Paris". Any % or _
        // inside the argument also acts as a wildcard.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE title LIKE '%' || ? || '%'", 1);
        // A null name makes '%' || NULL || '%' evaluate to NULL. LIKE NULL is never true, so the
        // list comes back empty.
        if (discoveryName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, discoveryName);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {
                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    ArrayList<Discovery> arrayList = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        // The category is read before the constructor call and passed in as the
                        // last argument.
                        var string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                        var discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)), string);

                        arrayList.add(discovery);

                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns all rows, newest date first.
     */
    @Override
    public final Object getDiscoveries(Continuation<? super List<Discovery>> continuation) {
        // DESC puts the largest millisecond value first. SQLite sorts NULL dates below every
        // number, so rows without a date come last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery ORDER BY date DESC", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {
                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                    while (c.moveToNext()) {
                        String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                        Discovery discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)), string);

                        arrayList.add(discovery);

                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);

    }

    /**
     * Returns rows that match both the type and the value given as city. The city value is
     * compared with the countryCode column. Results are newest first.
     */
    @Override
    public final Object getDiscoveriesByTypeAndCity(DiscoveryType discoveryType, String city, Continuation<? super List<Discovery>> continuation) {
        // Both conditions must hold. A null for either argument binds NULL, which makes the whole
        // WHERE clause false, so the list comes back empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE discoveryType == ? AND countryCode == ? ORDER BY date DESC", 2);
        if (discoveryType == null) {
            query.bindNull(1);
        } else {
            // The parameter goes through the same typeToString used on insert, so the text
            // compared is exactly the text that was stored.
            query.bindString(1, typeToString(discoveryType));
        }
        if (city == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, city);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {

                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                    while (c.moveToNext()) {
                        String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);
                        var discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)), string);

                        arrayList.add(discovery);

                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the rows whose id appears in the list. The result follows SQLite's row order, not
     * the order of the list.
     */
    @Override
    public final Object getDiscoveriesByIds(List<String> list, Continuation<? super List<Discovery>> continuation) {
        // The SQL is built per call, because the number of placeholders depends on the list size.
        StringBuilder newStringBuilder = new StringBuilder("SELECT * FROM discovery WHERE id IN (");

        // Appends one ? per id, separated by commas. For example, a list of 3 gives "SELECT * FROM
        // discovery WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(newStringBuilder, list.size());

        newStringBuilder.append(")");

        int size = list.size();

        // The declared argument count must equal the number of placeholders appended above.
        var query = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);

        Iterator<String> it = list.iterator();
        // SQLite parameter positions start at 1, so the first id goes to position 1 and the last
        // to position size.
        int i = 1;

        while (it.hasNext()) {
            String str = it.next();
            // A null entry binds NULL, which matches no id. Repeating an id in the list still
            // returns its row only once, because IN only tests whether a value is present.
            if (str == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, str);
            }
            i++;
        }

        var cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {

                Cursor cursor = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {

                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "category");

                    List<Discovery> arrayList = new ArrayList<Discovery>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        Date date = JsonConvertersKt.toDate(cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3)));
                        DiscoveryType convertDiscoveryType = DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, cursor.getString(columnIndex4));
                        LatLng latLng = JsonConvertersKt.toLatLng(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                        String string3 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Integer valueOf = cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7));
                        String string4 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        String string5 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        List<List<LatLng>> latLngMatrix = JsonConvertersKt.toLatLngMatrix(cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10));
                        String string6 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                        Integer valueOf2 = cursor.isNull(columnIndex12) ? null : Integer.valueOf(cursor.getInt(columnIndex12));
                        String string7 = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                        // The same 13 values are read into named locals first and then passed in
                        // the order the Discovery constructor expects.
                        Discovery discovery = new Discovery(string, string2, date, convertDiscoveryType, latLng, string3, valueOf, string4, string5, latLngMatrix, string6, valueOf2, string7);
                        arrayList.add(discovery);

                    }

                    return arrayList;

                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the rows of one DiscoveryType, newest first.
     */
    @Override
    public final Object getDiscoveriesByType(DiscoveryType discoveryType, Continuation<? super List<Discovery>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE discoveryType == ? ORDER BY date DESC", 1);
        if (discoveryType == null) {
            // A null type binds NULL, so no row matches and the list comes back empty.
            query.bindNull(1);
        } else {
            query.bindString(1, typeToString(discoveryType));
        }
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {

                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                    while (c.moveToNext()) {
                        String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                        Discovery discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)), string);

                        arrayList.add(discovery);
                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Despite the method name, the filter is on date only: it returns rows strictly between from
     * and to, in milliseconds.
     */
    @Override
    public final Object getDiscoveriesInArea(long from, long to, Continuation<? super List<Discovery>> continuation) {
        // Both bounds are excluded. With from = 100 and to = 200, rows dated 101 to 199 come back,
        // while rows dated exactly 100 or 200 do not. If from is at least to, nothing matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE date > ? AND date < ?", 2);
        // The bounds must be in the same milliseconds as the Date.getTime() values stored by the
        // insertion adapter.
        query.bindLong(1, from);
        query.bindLong(2, to);
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {
                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                    while (c.moveToNext()) {
                        String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                        Discovery discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)), string);

                        arrayList.add(discovery);
                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the rows dated strictly after from.
     */
    @Override
    public final Object getDiscoveriesSince(long from, Continuation<? super List<Discovery>> continuation) {
        // A row dated exactly at from is left out. Rows with a NULL date never match a >
        // comparison.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE date > ?", 1);
        query.bindLong(1, from);
        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Discovery>>() {
            @Override
            public List<Discovery> call() {
                Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                    List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                    while (c.moveToNext()) {
                        String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                        Discovery discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)), string);

                        arrayList.add(discovery);
                    }
                    return arrayList;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns LiveData holding all rows, newest first. The list is reloaded whenever the discovery
     * table changes.
     */
    @Override
    public final LiveData<List<Discovery>> observeDiscoveries() {
        // The query is acquired and kept for the whole life of the LiveData, because each reload
        // runs it again.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery ORDER BY date DESC", 0);

        // The table name array tells the invalidation tracker which table's changes trigger a
        // re-run of call(). The false argument means the reload does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"discovery"}, false,
                new Callable<List<Discovery>>() {
                    @Override
                    public List<Discovery> call() {
                        // Runs once for each load. Every run opens a new cursor over the same
                        // bound query.
                        Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                        try {
                            int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                            List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                            while (c.moveToNext()) {
                                String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                                Discovery discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                        c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                        JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                        DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                        JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                        c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                        c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                        c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                        c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                        JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                        c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                        c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)),
                                        c.isNull(columnIndex13) ? string : c.getString(columnIndex13));
                                arrayList.add(discovery);
                            }
                            return arrayList;
                        } finally {
                            // Only the cursor is closed here. The query stays in use, because the
                            // next invalidation calls call() again.
                            c.close();
                        }
                    }

                    @Override
                    public final void finalize() {
                        // The query is returned to the pool only when the Callable itself is
                        // finalized, after the LiveData no longer needs it.
                        query.release();
                    }
                });
    }

    /**
     * Returns LiveData holding the rows of one DiscoveryType, newest first. It reloads whenever
     * the discovery table changes.
     */
    @Override
    public final LiveData<List<Discovery>> observeDiscoveriesByType(DiscoveryType discovery) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discovery WHERE discoveryType == ? ORDER BY date DESC", 1);
        // The type is bound once, when the LiveData is created. Every reload therefore filters on
        // that same value, and a null type yields an empty list on every load.
        if (discovery == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, typeToString(discovery));
        }

        // Only changes to the discovery table trigger a reload here, the same as in
        // observeDiscoveries.
        return database.getInvalidationTracker().createLiveData(new String[]{"discovery"}, false,
                new Callable<List<Discovery>>() {
                    @Override
                    public List<Discovery> call() {
                        Cursor c = DBUtil.query(DiscoveryDaoImpl.this.database, query, false, null);
                        try {
                            int columnIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
                            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "title");
                            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "date");
                            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "discoveryType");
                            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "latLng");
                            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "countryCode");
                            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "wikiPageId");
                            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
                            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
                            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "borders");
                            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "makiIcon");
                            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "points");
                            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "category");

                            List<Discovery> arrayList = new ArrayList<Discovery>(c.getCount());
                            while (c.moveToNext()) {
                                String string = c.isNull(columnIndex13) ? null : c.getString(columnIndex13);

                                Discovery discovery = new Discovery(c.isNull(columnIndex) ? null : c.getString(columnIndex),
                                        c.isNull(columnIndex2) ? null : c.getString(columnIndex2),
                                        JsonConvertersKt.toDate(c.isNull(columnIndex3) ? null : Long.valueOf(c.getLong(columnIndex3))),
                                        DiscoveryDaoImpl.convertDiscoveryType(DiscoveryDaoImpl.this, c.getString(columnIndex4)),
                                        JsonConvertersKt.toLatLng(c.isNull(columnIndex5) ? null : c.getString(columnIndex5)),
                                        c.isNull(columnIndex6) ? null : c.getString(columnIndex6),
                                        c.isNull(columnIndex7) ? null : Integer.valueOf(c.getInt(columnIndex7)),
                                        c.isNull(columnIndex8) ? null : c.getString(columnIndex8),
                                        c.isNull(columnIndex9) ? null : c.getString(columnIndex9),
                                        JsonConvertersKt.toLatLngMatrix(c.isNull(columnIndex10) ? null : c.getString(columnIndex10)),
                                        c.isNull(columnIndex11) ? null : c.getString(columnIndex11),
                                        c.isNull(columnIndex12) ? null : Integer.valueOf(c.getInt(columnIndex12)),
                                        c.isNull(columnIndex13) ? string : c.getString(columnIndex13));

                                arrayList.add(discovery);
                            }
                            return arrayList;
                        } finally {
                            // The query is kept open for later reloads and is released only when
                            // the Callable is finalized.
                            c.close();
                        }
                    }

                    @Override
                    public final void finalize() {
                        query.release();
                    }
                });
    }

    /**
     * Turns a DiscoveryType into the text stored in the discoveryType column and used as query
     * parameters. For example, LANDMARK becomes "LANDMARK". Each of the four constants maps to its
     * own name.
     */
    public final String typeToString(DiscoveryType discoveryType) {
        // Null maps to null, so the callers that check for null first bind NULL instead.
        if (discoveryType == null) {
            return null;
        }

        if (discoveryType == DiscoveryType.COUNTRY) {
            return "COUNTRY";
        }
        if (discoveryType == DiscoveryType.CITY) {
            return "CITY";
        }
        if (discoveryType == DiscoveryType.LANDMARK) {
            return "LANDMARK";
        }
        if (discoveryType == DiscoveryType.UNDISCOVERABLE) {
            return "UNDISCOVERABLE";
        }
        // Any other constant throws. A constant added to DiscoveryType must also be added here and
        // in convertDiscoveryType.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + discoveryType);
    }

    /**
     * The reverse of typeToString: it turns stored text back into a DiscoveryType. The DAO
     * argument is only checked for null.
     */
    public static DiscoveryType convertDiscoveryType(DiscoveryDaoImpl discoveryDataDaoImpl, String name) {
        Objects.requireNonNull(discoveryDataDaoImpl);

        DiscoveryType discoveryType = null;
        // A null name returns null, so the Discovery gets a null type.
        if (name == null) {
            return null;
        }

        // The match is exact and case-sensitive. "CITY" maps to CITY, while "city" falls through
        // to the default branch.
        switch (name) {
            case "LANDMARK":

                discoveryType = DiscoveryType.LANDMARK;
                break;
            case "CITY":

                discoveryType = DiscoveryType.CITY;
                break;
            case "COUNTRY":

                discoveryType = DiscoveryType.COUNTRY;
                break;
            case "UNDISCOVERABLE":

                discoveryType = DiscoveryType.UNDISCOVERABLE;
                break;
            default:
               // Unknown text throws. One row with such a value makes the whole read throw, and no
               // rows are returned.
               throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }

        return discoveryType;

    }
}
