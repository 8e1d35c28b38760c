package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import uk.co.dalnovan.model.plan.Trip;

/**
 * Deletes one row by id. A Trip whose id matches no row deletes nothing.
 */
public final class TripDeletionAdapter extends q3.i_2 {
  public TripDeletionAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public String c() {
    return "DELETE FROM `Trip` WHERE `id` = ?";
  }

  @Override
  public void e(
      SupportSQLiteStatement statement,
      Object object) {
    statement.bindLong(1, ((Trip) object).getId());
  }
}
