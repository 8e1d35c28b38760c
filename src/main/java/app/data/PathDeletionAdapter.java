/*
 * Deletes one Path row, matching on its id alone.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import uk.co.dalnovan.model.path.Path;

@SuppressWarnings("unchecked")
public final class PathDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public PathDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Path` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    // The Object is cast to Path, so any other type throws ClassCastException; index 1 is the only
    // placeholder.
    stmt.bindLong(1, ((Path) value).getId());
  }
}
