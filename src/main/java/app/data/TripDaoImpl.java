/*
 * Stores trips in the trip table through Room, one row per Trip, and reads them back. Writes go
 * through the three entity adapters and two shared statements built in the constructor.
 * CoroutinesRoom.execute runs each write inside its own begin, commit and end transaction. Reads
 * acquire a RoomSQLiteQuery, bind any id or date as a long and map each cursor row to a Trip:
 * stops as Gson JSON text, startDate as epoch milliseconds and active as 0 or 1. One-shot reads
 * release their query after one run, while LiveData reads keep it for reruns whenever the trip
 * table changes.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.collections.ArraysKt;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;

public final class TripDaoImpl implements TripDao {
  /**
   * Shared by every adapter and statement below and by every query here; all transactions and
   * cursors in this class are opened on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a trip whose id already exists overwrites that row
   * instead of failing.
   */
  public final TripInsertionAdapter __insertionAdapterOfTrip;

  public final TripDeletionAdapter __deletionAdapterOfTrip;

  /**
   * Rewrites every column of the row matching the trip's id; only updateTrip uses it.
   */
  public final TripUpdateAdapter __updateAdapterOfTrip;

  /**
   * Reusable DELETE FROM trip statement, acquired and released around each deleteAllTrips run.
   */
  public final TripDeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets active to 0 on every row without removing any; only clearTrips
   * uses it.
   */
  public final TripDeactivateAllQuery __preparedStmtOfClear;

  /**
   * Builds each writer once against the same database; the fields are final, so every DAO method
   * reuses these objects.
   */
  public TripDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrip = new TripInsertionAdapter(__db);
    this.__deletionAdapterOfTrip = new TripDeletionAdapter(__db);
    this.__updateAdapterOfTrip = new TripUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new TripDeleteAllQuery(__db);
    this.__preparedStmtOfClear = new TripDeactivateAllQuery(__db);
  }

  @Override
  public Object insertTrips(final List<? extends Trip> trips, final Continuation<? super Unit> $completion) {
    // The true flag tells Room this block is a transaction, so it is dispatched on the database's
    // transaction executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If three trips are passed and the third
          // throws, the finally block ends the transaction without it being marked successful, so
          // none of the three stays stored. An empty list commits with no rows written.
          __insertionAdapterOfTrip.insert(trips);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTrips(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after it
        // ends, so the shared statement goes back even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTrip(final Trip trip, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern for one trip; a trip whose id is already stored replaces that
          // row.
          __insertionAdapterOfTrip.insert(trip);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTrip(final Trip trip, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the trip's id both as the new id and in the WHERE clause, so the row
          // keeps its id. A trip whose id isn't stored changes no row and raises no error.
          __updateAdapterOfTrip.handle(trip);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTrip(final Trip trip, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the id is bound, so a trip whose other fields differ from the stored row still
          // deletes it; an id that isn't stored deletes nothing.
          __deletionAdapterOfTrip.handle(trip);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTrips(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Marks every trip inactive. Afterwards observeTripByDate and getTripByDate match no row,
        // since they require active = 1, until a trip with active true is inserted or updated.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTrips(final Continuation<? super List<? extends Trip>> $completion) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM trip";
    // Zero bind arguments; the finally below releases the statement after its single run, since
    // this read is one-shot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Trip>>() {
      @Override
      public List<Trip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. If a column is missing,
          // getColumnIndexOrThrow throws before any row is read, so SELECT * must still yield all
          // five names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Capacity is the row count, so the list never resizes while it fills.
          final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
          while (_cursor.moveToNext()) {
              final long _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final List<Stop> _tmpStops;
              final String _tmp;
              // A NULL stops column gives a null list, while stored "[]" gives an empty list. Gson
              // parses the text into Stop[] and toMutableList turns it into a list, so JSON with
              // two stop objects yields a list of size two.
              if (_cursor.isNull(_cursorIndexOfStops)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfStops);
              }
              if (_tmp != null) {
                // A new Gson is made for each row whose stops is not NULL. Malformed JSON throws
                // out of call() and fails the whole read.
                final Stop[] _stopArray = new Gson().fromJson(_tmp, Stop[].class);
                _tmpStops = ArraysKt.toMutableList(_stopArray);
              } else {
                _tmpStops = null;
              }
              final Date _tmpStartDate;
              final Long _tmp_1;
              // startDate is read as epoch milliseconds: a column value of 1000 becomes new
              // Date(1000), and NULL stays a null Date instead of being read as 0.
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              if (_tmp_1 != null) {
                _tmpStartDate = new Date(_tmp_1);
              } else {
                _tmpStartDate = null;
              }
              final boolean _tmpActive;
              final int _tmp_2;
              // Any nonzero integer reads as true, so a stored 2 still gives an active trip; the
              // adapters write only 0 or 1.
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_2 != 0;
              // Constructor arguments run id, title, stops, startDate, active, the order the
              // values were just read.
              final Trip _item = new Trip(_tmpId,_tmpTitle,_tmpStops,_tmpStartDate,_tmpActive);
              _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release comes after close and sits in the finally, so the query is returned even
          // when mapping a row throws, for example on malformed stops JSON.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Trip>> observeAllTrips() {
    final String _sql = "SELECT * FROM trip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() whenever the trip table is invalidated while the LiveData has active
    // observers, so the same statement is executed many times.
    return __db.getInvalidationTracker().createLiveData(new String[] {"trip"}, new Callable<List<Trip>>() {
      @Override
      public List<Trip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Trip _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<Stop> _tmpStops;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStops);
            }
            if (_tmp != null) {
              final Stop[] _stopArray = new Gson().fromJson(_tmp, Stop[].class);
              _tmpStops = ArraysKt.toMutableList(_stopArray);
            } else {
              _tmpStops = null;
            }
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            if (_tmp_1 != null) {
              _tmpStartDate = new Date(_tmp_1);
            } else {
              _tmpStartDate = null;
            }
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            _item = new Trip(_tmpId,_tmpTitle,_tmpStops,_tmpStartDate,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break the next rerun.
          _cursor.close();
        }
      }

      // The statement is released only when the garbage collector finalizes this callable, after
      // which no rerun can use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTripById(final long tripId, final Continuation<? super Trip> $completion) {
    final String _sql = "SELECT * FROM trip WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as the first and only argument before execute, so it is fixed when the
    // coroutine starts.
    _statement.bindLong(_argIndex, tripId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Trip _result;
          // Only the first row is read; with no matching row the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<Stop> _tmpStops;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStops);
            }
            if (_tmp != null) {
              final Stop[] _stopArray = new Gson().fromJson(_tmp, Stop[].class);
              _tmpStops = ArraysKt.toMutableList(_stopArray);
            } else {
              _tmpStops = null;
            }
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            if (_tmp_1 != null) {
              _tmpStartDate = new Date(_tmp_1);
            } else {
              _tmpStartDate = null;
            }
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            _result = new Trip(_tmpId,_tmpTitle,_tmpStops,_tmpStartDate,_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Trip> observeTripByDate(final Date date) {
    // startDate < ? is strict, and a NULL startDate never compares true. With date at 5000 ms, a
    // row at 4999 matches, while rows at 5000 or with NULL don't. With no ORDER BY, the query
    // doesn't fix which of several earlier active trips comes first.
    final String _sql = "SELECT * FROM trip WHERE active = 1 AND startDate < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is dereferenced here, so it must not be null. It is bound once at call time, so every
    // rerun of the LiveData compares against that same instant.
    final Long _tmp = date.getTime();
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"trip"}, new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Trip _result;
          // If several rows match, only the first one returned is mapped; an empty result posts
          // null to observers.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<Stop> _tmpStops;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStops);
            }
            if (_tmp_1 != null) {
              final Stop[] _stopArray = new Gson().fromJson(_tmp_1, Stop[].class);
              _tmpStops = ArraysKt.toMutableList(_stopArray);
            } else {
              _tmpStops = null;
            }
            final Date _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            if (_tmp_2 != null) {
              _tmpStartDate = new Date(_tmp_2);
            } else {
              _tmpStartDate = null;
            }
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            _result = new Trip(_tmpId,_tmpTitle,_tmpStops,_tmpStartDate,_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTripByDate(final Date date, final Continuation<? super Trip> $completion) {
    // Same query and binding as observeTripByDate, but run once: the finally releases the
    // statement after the single run.
    final String _sql = "SELECT * FROM trip WHERE active = 1 AND startDate < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = date.getTime();
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this as a plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Trip _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<Stop> _tmpStops;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStops);
            }
            if (_tmp_1 != null) {
              final Stop[] _stopArray = new Gson().fromJson(_tmp_1, Stop[].class);
              _tmpStops = ArraysKt.toMutableList(_stopArray);
            } else {
              _tmpStops = null;
            }
            final Date _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            if (_tmp_2 != null) {
              _tmpStartDate = new Date(_tmp_2);
            } else {
              _tmpStartDate = null;
            }
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            _result = new Trip(_tmpId,_tmpTitle,_tmpStops,_tmpStartDate,_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTripByDate(final Date date, final Continuation<? super Trip> $completion) {
    final String _sql = "SELECT * FROM trip WHERE active = 1 AND startDate > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = date.getTime();
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Trip _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<Stop> _tmpStops;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStops)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStops);
            }
            if (_tmp_1 != null) {
              final Stop[] _stopArray = new Gson().fromJson(_tmp_1, Stop[].class);
              _tmpStops = ArraysKt.toMutableList(_stopArray);
            } else {
              _tmpStops = null;
            }
            final Date _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            if (_tmp_2 != null) {
              _tmpStartDate = new Date(_tmp_2);
            } else {
              _tmpStartDate = null;
            }
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            _result = new Trip(_tmpId,_tmpTitle,_tmpStops,_tmpStartDate,_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
