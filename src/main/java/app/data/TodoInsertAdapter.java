package app.data;

import androidx.room.RoomDatabase;
import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import java.util.List;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoInsertAdapter extends EntityInsertionAdapter {
   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      Todo value = (Todo) entity;
      // Positions 1 to 7 follow the column order listed in createQuery().
      statement.bindLong(1, value.getId());
      if (value.getTitle() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getTitle());
      }

      // true is stored as 1 and false as 0, which the readers map back with != 0.
      statement.bindLong(3, (long) (value.getComplete() ? 1 : 0));
      if (value.getDescription() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getDescription());
      }

      // The attachment list is stored as a single text column
      List<Attachment> attachments = value.getAttachments();
      String attachmentsText;
      // An empty list becomes the text [] rather than NULL, so it reads back as an empty list.
      if (attachments != null) {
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
   }

   public TodoInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `Todo` (`id`,`title`,`complete`,`description`,`attachments`,`stopId`,`mandatory`) VALUES (?,?,?,?,?,?,?)";
   }
}
