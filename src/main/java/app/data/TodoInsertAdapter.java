package app.data;

import java.util.List;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoInsertAdapter extends q3.i_2 {
   @Override
   public void e(u3.f_2 statement, Object entity) {
      Todo value = (Todo) entity;
      // Positions 1 to 7 follow the column order listed in c().
      statement.R(1, value.getId());
      if (value.getTitle() == null) {
         statement.p0(2);
      } else {
         statement.t(2, value.getTitle());
      }

      // Booleans are written as 1 or 0, matching the nonzero test used when rows are read back.
      statement.R(3, (long) (value.getComplete() ? 1 : 0));
      if (value.getDescription() == null) {
         statement.p0(4);
      } else {
         statement.t(4, value.getDescription());
      }

      // The attachment list is stored as a single text column
      List<Attachment> attachments = value.getAttachments();
      String attachmentsText;
      if (attachments != null) {
         // A null list writes NULL rather than text, so a read gives a null list, not an empty
         // one.
         attachmentsText = android.support.v4.media.e.j(attachments);
      } else {
         attachmentsText = null;
      }

      if (attachmentsText == null) {
         statement.p0(5);
      } else {
         statement.t(5, attachmentsText);
      }

      if (value.getStopId() == null) {
         statement.p0(6);
      } else {
         statement.R(6, value.getStopId());
      }

      statement.R(7, (long)(value.getMandatory() ? 1 : 0));
   }

   public TodoInsertAdapter(q3.p_2 database) {
      super(database, 1);
   }

   @Override
   public String c() {
      // OR REPLACE: an existing row with the same id is replaced rather than failing the insert.
      return "INSERT OR REPLACE INTO `Todo` (`id`,`title`,`complete`,`description`,`attachments`,`stopId`,`mandatory`) VALUES (?,?,?,?,?,?,?)";
   }
}
