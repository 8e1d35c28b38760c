package app.data;

public final class TodoDeleteAllStatement extends q3.w_2 {
   public TodoDeleteAllStatement(q3.p_2 database) {
      super(database);
   }

   @Override
   public String c() {
      return "DELETE FROM todo";
   }
}
