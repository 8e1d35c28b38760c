/*
 * Writes one Trip as a row with INSERT OR REPLACE, so an existing row with the same id is
 * overwritten. bind turns stops into Gson JSON text, startDate into epoch milliseconds and active
 * into 1 or 0. It binds NULL for a null title, stops list or date.
 */
package app.data;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import java.util.Date;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;

public final class TripInsertionAdapter extends EntityInsertionAdapter {
  public TripInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Trip` (`id`,`title`,`stops`,`startDate`,`active`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(
      SupportSQLiteStatement statement,
      Object object) {
    final Trip entity = (Trip) object;
    // Bind indexes 1 to 5 follow the column list in createQuery(). Reordering one without the other breaks
    // the insert.
    statement.bindLong(1, entity.getId());
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    final List<Stop> stops = entity.getStops();
    final String tmp;
    // A null list is stored as NULL, while an empty list becomes the JSON text "[]", so readers
    // can tell the two apart.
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
    // Date(1000) is stored as 1000; a null date binds NULL rather than 0.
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
  }
}
