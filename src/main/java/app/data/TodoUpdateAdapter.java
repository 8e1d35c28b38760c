package app.data;

import androidx.room.RoomDatabase;
import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import java.util.List;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      Todo value = (Todo) entity;
      statement.bindLong(1, value.getId());
      if (value.getTitle() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getTitle());
      }

      // Booleans are stored as 1 or 0, as in the insert adapter.
      statement.bindLong(3, (long) (value.getComplete() ? 1 : 0));
      if (value.getDescription() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getDescription());
      }

      // The attachment list is stored as a single text column
      List<Attachment> attachments = value.getAttachments();
      String attachmentsText;
      if (attachments != null) {
         // A null list writes NULL, so an update can clear stored attachments.
         attachmentsText = new Gson().toJson(attachments);
      } else {
         attachmentsText = null;
      }

      if (attachmentsText == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, attachmentsText);
      }

      if (value.getStopId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, value.getStopId());
      }

      statement.bindLong(7, (long)(value.getMandatory() ? 1 : 0));
      // Position 8 is the WHERE id and repeats position 1, so this statement never changes a row's
      // id.
      statement.bindLong(8, value.getId());
   }

   public TodoUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR ABORT: a constraint conflict stops this statement and leaves the rows it would change
      // as they were.
      return "UPDATE OR ABORT `Todo` SET `id` = ?,`title` = ?,`complete` = ?,`description` = ?,`attachments` = ?,`stopId` = ?,`mandatory` = ? WHERE `id` = ?";
   }
}
