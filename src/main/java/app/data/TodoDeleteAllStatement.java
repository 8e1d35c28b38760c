package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TodoDeleteAllStatement extends SharedSQLiteStatement {
   public TodoDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM todo";
   }
}
