/*
 * Rewrites all five columns of the row whose id equals the trip's id, with the same conversions as
 * the insertion adapter: stops as Gson JSON, startDate as epoch milliseconds, active as 1 or 0.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;

public final class TripUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public TripUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint failure stop this statement with an error instead of replacing
    // or skipping. A WHERE id that matches nothing updates zero rows.
    return "UPDATE OR ABORT `Trip` SET `id` = ?,`title` = ?,`stops` = ?,`startDate` = ?,`active` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(
      SupportSQLiteStatement statement,
      Object object) {
    final Trip entity = (Trip) object;
    statement.bindLong(1, entity.getId());
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    final List<Stop> stops = entity.getStops();
    final String tmp;
    if (stops != null) {
      tmp = new Gson().toJson(stops);
    } else {
      tmp = null;
    }
    if (tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, tmp);
    }
    final Date startDate = entity.getStartDate();
    final Long _tmp;
    if (startDate != null) {
      _tmp = startDate.getTime();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp);
    }
    final int _tmp_1;
    _tmp_1 = entity.getActive() ? 1 : 0;
    statement.bindLong(5, _tmp_1);
    // Placeholder 6 is the WHERE id. With the same id bound at 1 and 6, the row keeps its id while
    // the other columns change.
    statement.bindLong(6, entity.getId());
  }
}
