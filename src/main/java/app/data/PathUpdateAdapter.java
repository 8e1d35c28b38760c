/*
 * Turns a Path into the bound values of an UPDATE that rewrites every column of the rows with the
 * same id. The first nine bindings mirror the insert adapter exactly, and then the id is bound
 * once more for the WHERE clause. PathDaoImpl.update runs it inside a transaction.
 */
package app.data;


import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.path.TravelSegment;

@SuppressWarnings("unchecked")
public final class PathUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public PathUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  /**
   * SET id takes the same value the WHERE clause matches, so the key is left unchanged. The ten
   * placeholders are the nine SET columns plus the WHERE id.
   */
  @Override
  public String createQuery() {
    // OR ABORT makes a constraint failure fail the statement and undo its changes.
    return "UPDATE OR ABORT `Path` SET `id` = ?,`title` = ?,`startDate` = ?,`endDate` = ?,`points` = ?,`travelSegments` = ?,`countryCode` = ?,`elevationPoints` = ?,`mediaItems` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final Path value = (Path) o;
    // Index 1 feeds SET id; the copy for the WHERE clause is bound last, at index 10.
    stmt.bindLong(1, value.getId());
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
    final Long _tmp;
    // Uses the same millisecond encoding as the insert adapter, so rows written by either adapter
    // read back the same way.
    final Date _tmp_1 = value.getStartDate();
    if (_tmp_1 != null) {
      _tmp = _tmp_1.getTime();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp);
    }
    final Long _tmp_2;
    final Date _tmp_3 = value.getEndDate();
    if (_tmp_3 != null) {
      _tmp_2 = _tmp_3.getTime();
    } else {
      _tmp_2 = null;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp_2);
    }
    final String _tmp_4;
    // Each list gets its own Gson instance. A null list binds NULL, which overwrites any JSON
    // stored there before, so clearing a field on the Path clears the column.
    final ArrayList<LatLng> _tmp_5 = value.getPoints();
    if (_tmp_5 != null) {
      final Gson _tmp_6 = new Gson();
      _tmp_4 = _tmp_6.toJson(_tmp_5);
    } else {
      _tmp_4 = null;
    }
    if (_tmp_4 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_4);
    }
    final String _tmp_7;
    final ArrayList<TravelSegment> _tmp_8 = value.getTravelSegments();
    if (_tmp_8 != null) {
      final Gson _tmp_9 = new Gson();
      _tmp_7 = _tmp_9.toJson(_tmp_8);
    } else {
      _tmp_7 = null;
    }
    if (_tmp_7 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_7);
    }
    // countryCode is stored as plain text, and it is the column getByName filters on.
    if (value.getCountryCode() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCountryCode());
    }
    final String _tmp_10;
    final ArrayList<Integer> _tmp_11 = value.getElevationPoints();
    if (_tmp_11 != null) {
      final Gson _tmp_12 = new Gson();
      _tmp_10 = _tmp_12.toJson(_tmp_11);
    } else {
      _tmp_10 = null;
    }
    if (_tmp_10 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_10);
    }
    final String _tmp_13;
    final List<String> _tmp_14 = value.getMediaItems();
    if (_tmp_14 != null) {
      _tmp_13 = new Gson().toJson(_tmp_14);
    } else {
      _tmp_13 = null;
    }
    if (_tmp_13 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_13);
    }
    // Binds the WHERE placeholder, so the statement changes only the rows with this id, or none if
    // no row has it.
    stmt.bindLong(10, value.getId());
  }
}
