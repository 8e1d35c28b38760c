package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.collections.ArraysKt;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoDaoImpl implements TodoDao {
   /**
    * Every query and transaction below runs against this database, and each adapter is built on
    * the same instance, so its statements belong to it.
    */
   public final RoomDatabase database;
   public final TodoInsertAdapter insertAdapter;
   public final TodoDeleteAdapter deleteAdapter;
   public final TodoUpdateAdapter updateAdapter;
   /**
    * Empties the table; deleteAll acquires it before each run and releases it afterwards so the
    * compiled statement can be reused.
    */
   public final TodoDeleteAllStatement deleteAllStatement;

   /**
    * All adapters are created here, so once constructed the DAO needs no further setup and holds
    * no other state.
    */
   public TodoDaoImpl(RoomDatabase _database) {
      this.database = _database;
      this.insertAdapter = new TodoInsertAdapter(_database);
      this.deleteAdapter = new TodoDeleteAdapter(_database);
      this.updateAdapter = new TodoUpdateAdapter(_database);
      this.deleteAllStatement = new TodoDeleteAllStatement(_database);
   }

   /**
    * The true flag tells CoroutinesRoom the work is a transaction. Rows whose id already exists
    * are replaced, and when the list repeats an id the later entry wins because rows are written
    * in list order; an empty list commits with no change.
    */
   @Override
   public Object insertAll(List<Todo> todo, Continuation<? super Unit> continuation) {
      // The whole list goes through one adapter call inside a single bracket, so setTransactionSuccessful() runs only if
      // every row was handled without throwing.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public final Unit call() {
            TodoDaoImpl.this.database.beginTransaction();

            try {
               TodoDaoImpl.this.insertAdapter.insert(todo);
               TodoDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               // endTransaction() sits in finally so it runs even when the adapter call or setTransactionSuccessful() throws.
               TodoDaoImpl.this.database.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public final Unit call() {
            // The statement is taken before beginTransaction() and handed back through release() in finally, after endTransaction(),
            // so it is returned on both success and failure.
            SupportSQLiteStatement statement = TodoDaoImpl.this.deleteAllStatement.acquire();
            TodoDaoImpl.this.database.beginTransaction();

            try {
               statement.executeUpdateDelete();
               TodoDaoImpl.this.database.setTransactionSuccessful();
               // Returning inside try still runs endTransaction() and release() first.
               return Unit.INSTANCE;
            } finally {
               TodoDaoImpl.this.database.endTransaction();
               TodoDaoImpl.this.deleteAllStatement.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation<? super List<Todo>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todo", 0);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      // The false flag runs the read outside a transaction.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<Todo>>() {
         @Override
         public final List<Todo> call() {
            // The cursor is opened inside call(), so the query runs where CoroutinesRoom executes
            // the callable rather than on the caller's thread.
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            List<Todo> _todos;
            try {
               // Indexes are looked up by name once before the loop, so the mapping does not
               // depend on the table's column order; a missing column throws here, and the finally
               // block still closes the cursor and releases the query.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
               int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
               int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
               // Sized from the row count so adding the rows never has to grow the list.
               ArrayList<Todo> _result = new ArrayList<>(_cursor.getCount());

               // moveToNext starts before the first row, so the loop visits each row once and does
               // not run at all on an empty result.
               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  // Nullable text columns are checked with isNull first, so a NULL title maps to a
                  // null field.
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  // SQLite holds the flag as an integer: 0 gives false and any other value, such
                  // as 1 or 2, gives true.
                  boolean _tmpComplete = _cursor.getInt(_cursorIndexOfComplete) != 0;
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  List _tmpAttachments;
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfAttachments)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfAttachments);
                  }

                  // The column holds a JSON array written by the insert and update adapters. For
                  // example the text [] becomes an empty list, while a NULL column leaves
                  // attachments null, so callers can tell the two cases apart.
                  if (_tmp != null) {
                     // Parsing into Attachment[] gives Gson the element type, which a plain List
                     // target would not carry.
                     Object _attachmentArray = (new Gson()).fromJson(_tmp, Attachment[].class);
                     _tmpAttachments = ArraysKt.toList((Object[])_attachmentArray);
                  } else {
                     _tmpAttachments = null;
                  }

                  Long _tmpStopId;
                  if (_cursor.isNull(_cursorIndexOfStopId)) {
                     _tmpStopId = null;
                  } else {
                     _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                  }

                  // Same integer-to-boolean rule as complete.
                  boolean _tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory) != 0;
                  Todo _item = new Todo(_tmpId, _tmpTitle, _tmpComplete, _tmpDescription, _tmpAttachments, _tmpStopId, _tmpMandatory);
                  _result.add(_item);
               }

               _todos = _result;
            } finally {
               // The cursor is closed and the query released together because this query serves
               // exactly one run.
               _cursor.close();
               _statement.release();
            }

            return _todos;
         }
      }, continuation);
   }

   @Override
   public Object getByStopId(long stopId, Continuation<? super List<Todo>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todo WHERE stopId == ?", 1);
      // Bound before the callable starts; index 1 is the only placeholder, matching the count of 1
      // passed to acquire.
      _statement.bindLong(1, stopId);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<Todo>>() {
         @Override
         public final List<Todo> call() {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            List<Todo> _todos;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
               int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
               int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
               ArrayList<Todo> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  boolean _tmpComplete = _cursor.getInt(_cursorIndexOfComplete) != 0;
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  List _tmpAttachments;
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfAttachments)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfAttachments);
                  }

                  if (_tmp != null) {
                     Object _attachmentArray = (new Gson()).fromJson(_tmp, Attachment[].class);
                     _tmpAttachments = ArraysKt.toList((Object[])_attachmentArray);
                  } else {
                     _tmpAttachments = null;
                  }

                  Long _tmpStopId;
                  if (_cursor.isNull(_cursorIndexOfStopId)) {
                     _tmpStopId = null;
                  } else {
                     _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                  }

                  boolean _tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory) != 0;
                  Todo _item = new Todo(_tmpId, _tmpTitle, _tmpComplete, _tmpDescription, _tmpAttachments, _tmpStopId, _tmpMandatory);
                  _result.add(_item);
               }

               _todos = _result;
            } finally {
               _cursor.close();
               // Released here because this one-shot query never runs again.
               _statement.release();
            }

            return _todos;
         }
      }, continuation);
   }

   @Override
   public LiveData<Todo> getByStopIdAndTitle(long stopId, String title) {
      // Two placeholders: stopId at position 1 and title at position 2.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todo WHERE stopId == ? AND title == ?", 2);
      _statement.bindLong(1, stopId);
      _statement.bindString(2, title);

      return this.database.getInvalidationTracker().createLiveData(new String[]{"todo"}, false, new Callable<Todo>() {
         // The query is released only once the observing callable itself is collected
         @Override
         public final void finalize() {
            _statement.release();
         }

         @Override
         public final Todo call() {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            Todo _result = null;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
               int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
               int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
               // moveToFirst returns false on an empty result, which leaves _result null.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  boolean _tmpComplete = _cursor.getInt(_cursorIndexOfComplete) != 0;
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  List _tmpAttachments;
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfAttachments)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfAttachments);
                  }

                  if (_tmp != null) {
                     Object _attachmentArray = (new Gson()).fromJson(_tmp, Attachment[].class);
                     _tmpAttachments = ArraysKt.toList((Object[])_attachmentArray);
                  } else {
                     _tmpAttachments = null;
                  }

                  Long _tmpStopId;
                  if (_cursor.isNull(_cursorIndexOfStopId)) {
                     _tmpStopId = null;
                  } else {
                     _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                  }

                  boolean _tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory) != 0;
                  _result = new Todo(_tmpId, _tmpTitle, _tmpComplete, _tmpDescription, _tmpAttachments, _tmpStopId, _tmpMandatory);
               }
            } finally {
               // Only the cursor is closed on each run; releasing the query here would drop its
               // bound arguments before the next re-run.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   @Override
   public LiveData<List<Todo>> getLiveByStopId(long stopId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todo WHERE stopId == ?", 1);
      _statement.bindLong(1, stopId);
      return this.database.getInvalidationTracker().createLiveData(new String[]{"todo"}, false, new Callable<List<Todo>>() {
         // The query is released only once the observing callable itself is collected
         @Override
         public final void finalize() {
            _statement.release();
         }

         @Override
         public final List<Todo> call() {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            List<Todo> _todos;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
               int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
               int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
               ArrayList<Todo> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  boolean _tmpComplete = _cursor.getInt(_cursorIndexOfComplete) != 0;
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  List _tmpAttachments;
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfAttachments)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfAttachments);
                  }

                  if (_tmp != null) {
                     Object _attachmentArray = (new Gson()).fromJson(_tmp, Attachment[].class);
                     _tmpAttachments = ArraysKt.toList((Object[])_attachmentArray);
                  } else {
                     _tmpAttachments = null;
                  }

                  Long _tmpStopId;
                  if (_cursor.isNull(_cursorIndexOfStopId)) {
                     _tmpStopId = null;
                  } else {
                     _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                  }

                  boolean _tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory) != 0;
                  Todo _item = new Todo(_tmpId, _tmpTitle, _tmpComplete, _tmpDescription, _tmpAttachments, _tmpStopId, _tmpMandatory);
                  _result.add(_item);
               }

               _todos = _result;
            } finally {
               // Closing per run means no cursor stays open between re-runs, while the statement
               // is kept for the next run.
               _cursor.close();
            }

            return _todos;
         }
      });
   }

   @Override
   public Object insert(Todo todo, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public final Unit call() {
            TodoDaoImpl.this.database.beginTransaction();

            try {
               TodoDaoImpl.this.insertAdapter.insert(todo);
               TodoDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               TodoDaoImpl.this.database.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }, continuation);
   }

   @Override
   public Object delete(Todo todo, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public final Unit call() {
            TodoDaoImpl.this.database.beginTransaction();

            try {
               TodoDaoImpl.this.deleteAdapter.handle(todo);
               TodoDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               TodoDaoImpl.this.database.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }, continuation);
   }

   /**
    * Overwrites every column of the row whose id matches. If no row has that id, nothing changes.
    * If the write breaks a constraint, UPDATE OR ABORT makes it throw, setTransactionSuccessful is
    * skipped, and endTransaction rolls back before the error reaches the caller.
    */
   @Override
   public Object update(Todo todo, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public final Unit call() {
            TodoDaoImpl.this.database.beginTransaction();

            try {
               TodoDaoImpl.this.updateAdapter.handle(todo);
               TodoDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               TodoDaoImpl.this.database.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }, continuation);
   }
}
