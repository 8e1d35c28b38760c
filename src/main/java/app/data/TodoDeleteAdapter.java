package app.data;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import uk.co.dalnovan.model.todo.Todo;

public final class TodoDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // Only the id is read from the entity, so its other fields need not match the stored row.
      statement.bindLong(1, ((Todo) entity).getId());
   }

   public TodoDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM `Todo` WHERE `id` = ?";
   }
}
