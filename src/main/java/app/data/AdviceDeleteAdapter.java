/*
 * Binds an Advice onto a DELETE that removes the Advice row whose iso_alpha2 equals the object's
 * iso_alpha2; no other field is consulted.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import uk.co.dalnovan.model.mivatec.Advice;

public final class AdviceDeleteAdapter extends EntityDeletionOrUpdateAdapter<Advice> {
  public AdviceDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Advice` WHERE `iso_alpha2` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Advice value) {
    // A null iso_alpha2 binds NULL, which = never matches, so nothing is deleted.
    if (value.getIso_alpha2() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getIso_alpha2());
    }
  }
}
