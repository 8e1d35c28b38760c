/*
 * Supplies the reusable SQL that removes every trip row; deleteAllTrips runs it inside a
 * transaction and releases it afterwards.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TripDeleteAllQuery extends SharedSQLiteStatement {
  public TripDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM trip";
    return _query;
  }
}
