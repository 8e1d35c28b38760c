/*
 * Maps Path objects to and from rows of the path table. Writes go through the four helper objects
 * built in the constructor. Each write runs in a coroutine callable that opens a transaction on
 * the shared database and commits only if the statement ran without throwing. Reads take a pooled
 * RoomSQLiteQuery, run it, and rebuild each row into a Path, passing the millisecond and JSON text
 * columns through JsonConvertersKt. The suspending reads release their query once done. The two
 * LiveData reads keep theirs for as long as the observable lives and re-run it whenever the path
 * table changes.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.path.TravelSegment;

/**
 * Every method here uses the one RoomDatabase passed to the constructor, and the helper objects
 * are built on that same instance, so their statements run inside the transactions this class
 * opens.
 */
@SuppressWarnings("unchecked")
public final class PathDaoImpl implements PathDao {
  /**
   * Source of transactions, cursors and the invalidation tracker that drives the LiveData methods.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing one on a uniqueness
   * constraint replaces it instead of failing.
   */
  public final PathInsertionAdapter __insertionAdapterOfPath;

  /**
   * Deletes by id alone; the other fields of the passed Path play no part in which row goes.
   */
  public final PathDeletionAdapter __deletionAdapterOfPath;

  /**
   * Matches the row by id and rewrites all nine columns from the passed Path.
   */
  public final PathUpdateAdapter __updateAdapterOfPath;

  /**
   * Shared statement that empties the whole table; each use must be bracketed by acquire and
   * release.
   */
  public final PathDeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * Each helper is built once here so its compiled statement can be reused across calls rather
   * than prepared every time.
   */
  public PathDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPath = new PathInsertionAdapter(__db);
    this.__deletionAdapterOfPath = new PathDeletionAdapter(__db);
    this.__updateAdapterOfPath = new PathUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new PathDeleteAllQuery(__db);
  }

  /**
   * CoroutinesRoom.execute runs the callable for the suspending caller, and the true flag marks it
   * as transactional work. The Object returned is either the result or Kotlin's suspension marker,
   * as with any Continuation-taking method.
   */
  @Override
  public Object insert(final Path path, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, mark successful, then end. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally rolls the insert
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPath.insert(path);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin void value that the continuation expects as the result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * A Path whose id matches no row updates nothing and raises no error, because the affected-row
   * count returned by handle is discarded.
   */
  @Override
  public Object update(final Path trip, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPath.handle(trip);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deleting an id that is not in the table is not an error; the row count from handle is dropped
   * and the empty transaction still commits.
   */
  @Override
  public Object delete(final Path trip, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPath.handle(trip);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Removes every row of path with a single statement, no matter how many rows there are.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends.
        // It therefore stays marked in use until the commit or rollback has finished.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored, so an empty table gives zero and still commits
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in the finally after endTransaction, so the shared statement goes back
          // even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * The query has no ORDER BY, so rows come back in whatever order SQLite yields. An empty table
   * gives an empty list, not null.
   */
  @Override
  public Object getAll(Continuation<? super List<Path>> arg0) {
    // Taken from a shared pool with zero bind arguments. It must be released exactly once, which
    // the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks this as a read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Path>>() {
      @Override
      public List<Path> call() throws Exception {
        // The query runs with no cursor copy and with a null cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if any of the nine is missing, so a renamed column
          // fails here rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          // Pre-sized to the row count so that adding rows never grows the list.
          final List<Path> _result = new ArrayList<Path>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Path _item;
            final long _tmpId;
            // id is the only column read as a primitive with no null check; the other eight all go
            // through isNull first.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            // startDate holds the value the adapters wrote from Date.getTime(). A SQL NULL is kept
            // as a null Long rather than read as 0, and either one is handed to
            // JsonConvertersKt.toDate.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            // List columns hold the JSON text the insert and update adapters write with Gson; a
            // NULL column is passed on as null before conversion.
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            // Conversion runs inside the row loop, so an exception from any converter aborts the
            // whole query rather than skipping just that row.
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            // countryCode is stored as plain text rather than JSON, so it needs no conversion.
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            // The nine values go in the same order as the insert adapter's column list. Changing
            // the Path constructor's parameters means editing all seven places in this class that
            // build a Path.
            _item = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when a converter throws
          // part-way through a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * LIMIT 1 caps the list at one element: the row with the greatest startDate, or an empty list
   * when the table is empty. SQLite sorts NULL as the smallest value, so under DESC a row with a
   * NULL startDate is chosen only when no row has a date.
   */
  @Override
  public Object getPaths(Continuation<? super List<Path>> arg0) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path ORDER BY startDate DESC LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Path>>() {
      @Override
      public List<Path> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This mapping repeats the one in getAll, so a change to how any column is read must be
          // made in every copy.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          final List<Path> _result = new ArrayList<Path>(_cursor.getCount());
          // The body runs at most once because of LIMIT 1.
          while(_cursor.moveToNext()) {
            final Path _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            _item = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * The LiveData's value is every row in ascending id order. The invalidation tracker re-runs the
   * callable after each write to the path table, so inserts, updates and deletes through this
   * class push a fresh list to observers.
   */
  @Override
  public LiveData<List<Path>> observeAll() {
    // Acquired once for the whole life of the LiveData rather than per query. Every re-run reuses
    // it, which is why it is released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path ORDER BY id", 0);
    // Only the path table is listed, so writes to other tables do not trigger a re-query; the
    // false flag keeps the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"path"}, false, new Callable<List<Path>>() {
      @Override
      public List<Path> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          final List<Path> _result = new ArrayList<Path>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Path _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            _item = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because releasing the statement now would leave the
          // next re-run without it.
          _cursor.close();
        }
      }

      // Returns the statement to the pool when this callable is garbage collected, which can
      // happen only once the LiveData holding it is no longer reachable.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters on countryCode, not title: the argument must equal the stored value, and SQLite's ==
   * means the same as =. A row whose countryCode is NULL never matches, since any comparison with
   * NULL is not true.
   */
  @Override
  public Object getByName(String path, Continuation<? super List<Path>> arg1) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path WHERE countryCode == ?", 1);
    // Bind indexes start at 1, the position of the first placeholder.
    int _argIndex = 1;
    // The binding happens on the calling thread before the callable is scheduled. From then on the
    // callable owns the bound statement and releases it in its finally.
    _statement.bindString(_argIndex, path);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Path>>() {
      @Override
      public List<Path> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          final List<Path> _result = new ArrayList<Path>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Path _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            _item = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * The same long is bound to both placeholders, so a row matches when startDate < id and endDate
   * > id. With id 5000, a row spanning 1000 to 9000 matches, but one starting exactly at 5000 does
   * not, because both tests are strict. A NULL in either date column excludes the row.
   */
  @Override
  public Object getListById(long id, Continuation<? super List<Path>> arg1) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path WHERE startDate < ? AND endDate > ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Each placeholder needs its own binding even though both take the same value.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Path>>() {
      @Override
      public List<Path> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          final List<Path> _result = new ArrayList<Path>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Path _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            _item = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Resolves to the Path with the given id, or null when no row has it.
   */
  @Override
  public Object getById(long id, Continuation<? super Path> arg1) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path WHERE id == ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Path>() {
      @Override
      public Path call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          final Path _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, which
          // leads to the null result below.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            _result = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Takes no argument and tracks the single row with the latest startDate, using the same query as
   * getPaths. It emits null while the table is empty, and any write to path re-runs it, so
   * inserting a later path replaces the emitted value.
   */
  @Override
  public LiveData<Path> observeById() {
    // Kept for the LiveData's lifetime and freed in finalize below, for the same reason as in
    // observeAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM path ORDER BY startDate DESC LIMIT 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"path"}, false, new Callable<Path>() {
      @Override
      public Path call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTravelSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "travelSegments");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfElevationPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPoints");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItems");
          final Path _result;
          // LIMIT 1 already ensures there is at most one row to read.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = JsonConvertersKt.toDate(_tmp);
            final Date _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = JsonConvertersKt.toDate(_tmp_1);
            final ArrayList<LatLng> _tmpPoints;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
            }
            _tmpPoints = JsonConvertersKt.toLatLngList(_tmp_2);
            final ArrayList<TravelSegment> _tmpTravelSegments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTravelSegments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTravelSegments);
            }
            _tmpTravelSegments = JsonConvertersKt.toTravelSegments(_tmp_3);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final ArrayList<Integer> _tmpElevationPoints;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfElevationPoints)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfElevationPoints);
            }
            _tmpElevationPoints = JsonConvertersKt.toIntList(_tmp_4);
            final List<String> _tmpMediaItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaItems);
            }
            _tmpMediaItems = JsonConvertersKt.toStringList(_tmp_5);
            _result = new Path(_tmpId,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPoints,_tmpTravelSegments,_tmpCountryCode,_tmpElevationPoints,_tmpMediaItems);
          } else {
            // Null becomes the LiveData's value here, so observers have to handle the case where
            // there is no path.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in observeAll, tied to the lifetime of this callable.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
