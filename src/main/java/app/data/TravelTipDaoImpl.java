/*
 * Stores and looks up TravelTip rows in Room for coroutine callers. upsertTravelTips writes a
 * whole list in one transaction through the shared insertion adapter. Each finder binds one string
 * argument, runs its query on Room's executor, and rebuilds a TravelTip from the first row, or
 * returns null when nothing matches. The date column holds epoch milliseconds, which the finders
 * turn back into a Firebase Timestamp.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.traveltip.TravelTip;

public final class TravelTipDaoImpl implements TravelTipDao {
  /**
   * Database shared by the insertion adapter and every query.
   */
  public final RoomDatabase __db;

  /**
   * Reused by each upsert, which binds and executes its INSERT OR REPLACE statement once per tip.
   */
  public final TravelTipInsertAdapter __insertionAdapterOfTravelTip;

  public TravelTipDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelTip = new TravelTipInsertAdapter(__db);
    // The delete and update adapters are created but never kept.
    new TravelTipDeleteAdapter(__db);
    new TravelTipUpdateAdapter(__db);
  }

  @Override
  public final Object upsertTravelTips(final List<TravelTip> tips,
      final Continuation<? super Unit> $completion) {
    // The true flag marks a write. Together with the explicit transaction, a list is written whole
    // or not at all: if the third of three tips throws, none of the three is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public final Unit call() {
        __db.beginTransaction();
        try {
          // Tips are bound and executed in list order. An empty list writes nothing but still
          // commits.
          __insertionAdapterOfTravelTip.insert(tips);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object findTravelTipByPlace(final String place,
      final Continuation<? super TravelTip> $completion) {
    // Matches on place. When several rows share a place, only the first one SQLite returns is
    // used.
    final String _sql = "SELECT * FROM travelTip WHERE place == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null place binds NULL, which = never matches, so the lookup resolves to null.
    if (place == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place);
    }
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TravelTip>() {
      @Override
      public final TravelTip call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once by column name. A missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final TravelTip _result;
          // moveToFirst returns false for an empty result, which turns a missing place into a null
          // TravelTip.
          if (_cursor.moveToFirst()) {
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final Timestamp _tmpDate;
            final Long _tmp;
            // The date is read into a boxed Long so that a NULL column stays distinct from zero
            // epoch milliseconds.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            if (_tmp == null) {
              _tmpDate = null;
            } else {
              // Stored milliseconds become a Date and then a Timestamp; for example, 1500 gives 1
              // second and 500000000 nanoseconds.
              _tmpDate = new Timestamp(new Date(_tmp));
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            // Argument order must match question, answer, date, title, place.
            _result = new TravelTip(_tmpQuestion,_tmpAnswer,_tmpDate,_tmpTitle,_tmpPlace);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are freed here even when mapping throws; the
          // statement serves this one call only.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public final Object findTravelTipByQuestion(final String question,
      final Continuation<? super TravelTip> $completion) {
    // Uses the same row mapping as findTravelTipByPlace but keys on question, the column the
    // delete and update adapters use to pick a row.
    final String _sql = "SELECT * FROM travelTip WHERE question == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null question binds NULL and so finds no row.
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TravelTip>() {
      @Override
      public final TravelTip call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final TravelTip _result;
          if (_cursor.moveToFirst()) {
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final Timestamp _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            if (_tmp == null) {
              _tmpDate = null;
            } else {
              _tmpDate = new Timestamp(new Date(_tmp));
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            _result = new TravelTip(_tmpQuestion,_tmpAnswer,_tmpDate,_tmpTitle,_tmpPlace);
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
