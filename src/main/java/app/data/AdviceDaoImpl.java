/*
 * Reads and writes Advice rows in a Room database for coroutine callers. Each suspend-style method
 * wraps its work in a Callable and passes it, with the caller's Continuation, to CoroutinesRoom,
 * which runs the query on Room's executor and resumes the coroutine with the result. The insert
 * goes through the shared insertion adapter inside an explicit transaction. Each read maps cursor
 * rows to Advice, using Gson to turn the advisory column's JSON text back into an Advisory.
 * observeAllAdvice instead returns a Flow that reruns the same query whenever the advice table
 * changes.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.model.mivatec.Advisory;

public final class AdviceDaoImpl implements AdviceDao {
  /**
   * Database that every query and the insertion adapter run against.
   */
  public final RoomDatabase __db;

  /**
   * Built once per DAO and reused by every insertAdvice call to bind an Advice onto its INSERT OR
   * REPLACE statement.
   */
  public final AdviceInsertAdapter __insertionAdapterOfAdvice;

  public AdviceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvice = new AdviceInsertAdapter(__db);
    // The delete and update adapters are created but never kept.
    new AdviceDeleteAdapter(__db);
    new AdviceUpdateAdapter(__db);
  }

  @Override
  public final Object insertAdvice(final Advice advice, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write. If the insert throws, setTransactionSuccessful is never
    // reached, so endTransaction rolls the change back and the exception propagates to the
    // coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public final Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdvice.insert(advice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Sits in finally so the transaction is closed whether the insert succeeds or fails.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getAllAdvice(final Continuation<? super List<Advice>> $completion) {
    // SQLite matches table names without regard to case, so this reads the table the adapters
    // write as `Advice`. Rows come back in ascending iso_alpha2 order, so a row keyed "AB" comes
    // before one keyed "AC".
    final String _sql = "SELECT * FROM advice ORDER BY iso_alpha2";
    // Zero bound arguments. The statement is taken from Room's pool and is handed back in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Advice>>() {
      @Override
      public final List<Advice> call() throws ParseException {
        // With maybeCopy false this returns the live cursor, so the finally block must close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfIsoAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_alpha2");
          final int _cursorIndexOfAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "advisory");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<Advice> _result = new ArrayList<Advice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Advice _item;
            final String _tmpIso_alpha2;
            // Each column is null-checked first because Cursor.getString on a NULL value is
            // implementation-defined.
            if (_cursor.isNull(_cursorIndexOfIsoAlpha2)) {
              _tmpIso_alpha2 = null;
            } else {
              _tmpIso_alpha2 = _cursor.getString(_cursorIndexOfIsoAlpha2);
            }
            final Advisory _tmpAdvisory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdvisory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdvisory);
            }
            // A NULL column leaves _tmp null, and Gson returns null for null input, so the Advice
            // then carries a null Advisory.
            _tmpAdvisory = new Gson().fromJson(_tmp, Advisory.class);
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Argument order must match iso_alpha2, advisory, continent, name.
            _item = new Advice(_tmpIso_alpha2,_tmpAdvisory,_tmpContinent,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are freed even when mapping throws, because this
          // statement serves only this one call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public final Flow<List<Advice>> observeAllAdvice() {
    final String _sql = "SELECT * FROM advice ORDER BY iso_alpha2";
    // Unlike the one-shot reads, every rerun of the flow reuses this statement, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable and emits a fresh list each time a write invalidates the advice
    // table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"advice"}, new Callable<List<Advice>>() {
      @Override
      public final List<Advice> call() throws ParseException {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsoAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_alpha2");
          final int _cursorIndexOfAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "advisory");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Advice> _result = new ArrayList<Advice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Advice _item;
            final String _tmpIso_alpha2;
            if (_cursor.isNull(_cursorIndexOfIsoAlpha2)) {
              _tmpIso_alpha2 = null;
            } else {
              _tmpIso_alpha2 = _cursor.getString(_cursorIndexOfIsoAlpha2);
            }
            final Advisory _tmpAdvisory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdvisory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdvisory);
            }
            _tmpAdvisory = new Gson().fromJson(_tmp, Advisory.class);
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new Advice(_tmpIso_alpha2,_tmpAdvisory,_tmpContinent,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement must stay usable for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // The shared statement goes back to the pool only when the garbage collector finalizes
        // this Callable.
        _statement.release();
      }
    });
  }

  @Override
  public final Object getAdviceByKey(final String key, final Continuation<? super Advice> $completion) {
    // moveToFirst below reads only the first matching row and ignores any others.
    final String _sql = "SELECT * FROM advice WHERE iso_alpha2 == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL. Since = never matches NULL, the query finds no row and the call
    // resolves to null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Advice>() {
      @Override
      public final Advice call() throws ParseException {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsoAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_alpha2");
          final int _cursorIndexOfAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "advisory");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final Advice _result;
          // moveToFirst returns false on an empty result, which is how a missing key becomes a
          // null Advice rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpIso_alpha2;
            if (_cursor.isNull(_cursorIndexOfIsoAlpha2)) {
              _tmpIso_alpha2 = null;
            } else {
              _tmpIso_alpha2 = _cursor.getString(_cursorIndexOfIsoAlpha2);
            }
            final Advisory _tmpAdvisory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdvisory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdvisory);
            }
            _tmpAdvisory = new Gson().fromJson(_tmp, Advisory.class);
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new Advice(_tmpIso_alpha2,_tmpAdvisory,_tmpContinent,_tmpName);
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
