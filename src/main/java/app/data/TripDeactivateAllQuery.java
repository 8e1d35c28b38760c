/*
 * Supplies the reusable SQL that sets active to 0 on every trip row while keeping all rows;
 * clearTrips acquires and runs it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TripDeactivateAllQuery extends SharedSQLiteStatement {
  public TripDeactivateAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE trip SET active = 0";
    return _query;
  }
}
