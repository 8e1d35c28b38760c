package app.data;

import uk.co.dalnovan.model.todo.Todo;

public final class TodoDeleteAdapter extends q3.i_2 {
   @Override
   public void e(u3.f_2 statement, Object entity) {
      // Only the id is read from the entity, so its other fields need not match the stored row.
      statement.R(1, ((Todo) entity).getId());
   }

   public TodoDeleteAdapter(q3.p_2 database) {
      super(database, 0);
   }

   @Override
   public String c() {
      return "DELETE FROM `Todo` WHERE `id` = ?";
   }
}
