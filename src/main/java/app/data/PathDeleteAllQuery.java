/*
 * Supplies the reusable statement that deletes every row of the path table, which
 * PathDaoImpl.deleteAll uses.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PathDeleteAllQuery extends SharedSQLiteStatement {
  public PathDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM path";
    return _query;
  }
}
