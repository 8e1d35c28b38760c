/*
 * Deletes a trip row by matching only its id: bind puts the trip's id into the single placeholder,
 * so the trip's other fields play no part. deleteTrip drives it.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import uk.co.dalnovan.model.plan.Trip;

public final class TripDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public TripDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Trip` WHERE `id` = ?";
  }

  @Override
  public void bind(
      SupportSQLiteStatement statement,
      Object object) {
    statement.bindLong(1, ((Trip) object).getId());
  }
}
