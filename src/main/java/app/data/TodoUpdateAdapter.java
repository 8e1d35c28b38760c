package app.data;

import java.util.List;

import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;

public final class TodoUpdateAdapter extends q3.i_2 {
   @Override
   public void e(u3.f_2 statement, Object entity) {
      Todo value = (Todo) entity;
      statement.R(1, value.getId());
      if (value.getTitle() == null) {
         statement.p0(2);
      } else {
         statement.t(2, value.getTitle());
      }

      // Booleans are stored as 1 or 0, as in the insert adapter.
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
         // A null list writes NULL, so an update can clear stored attachments.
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
      // Position 8 is the WHERE id and repeats position 1, so this statement never changes a row's
      // id.
      statement.R(8, value.getId());
   }

   public TodoUpdateAdapter(q3.p_2 database) {
      super(database, 0);
   }

   @Override
   public String c() {
      // OR ABORT: a constraint conflict stops this statement and leaves the rows it would change
      // as they were.
      return "UPDATE OR ABORT `Todo` SET `id` = ?,`title` = ?,`complete` = ?,`description` = ?,`attachments` = ?,`stopId` = ?,`mandatory` = ? WHERE `id` = ?";
   }
}
