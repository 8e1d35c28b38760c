/*
 * Binds a TravelTip onto a DELETE that removes the TravelTip row whose question equals the tip's
 * question; the tip's other fields are not consulted.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import uk.co.dalnovan.model.traveltip.TravelTip;

public final class TravelTipDeleteAdapter extends EntityDeletionOrUpdateAdapter<TravelTip> {
  public TravelTipDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `TravelTip` WHERE `question` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, TravelTip value) {
    // A null question binds NULL, which matches no row.
    if (value.getQuestion() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getQuestion());
    }
  }
}
