package app.data;

import room.EntityAdapter;
import room.RoomDatabase;
import sqlite.SupportSQLiteStatement;
import uk.co.dalnovan.model.path.Path;

@SuppressWarnings("unchecked")
public final class PathDeletionAdapter extends EntityAdapter {
  public PathDeletionAdapter(RoomDatabase __db) {
    super(__db, 0);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Path` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    stmt.bindLong(1, ((Path) value).getId());
  }
}
