/*
 * Binds the five fields of a TravelTip onto an INSERT OR REPLACE into the TravelTip table. The
 * Firebase Timestamp date is turned into epoch milliseconds, which TravelTipDaoImpl reads back.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.Timestamp;

import java.util.Date;

import uk.co.dalnovan.model.traveltip.TravelTip;

public final class TravelTipInsertAdapter extends EntityInsertionAdapter<TravelTip> {
  public TravelTipInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // On a uniqueness conflict the existing row is replaced instead of the insert failing, which
    // lets upsertTravelTips rewrite tips that are already stored.
    return "INSERT OR REPLACE INTO `TravelTip` (`question`,`answer`,`date`,`title`,`place`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, TravelTip value) {
    if (value.getQuestion() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getQuestion());
    }
    if (value.getAnswer() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getAnswer());
    }
    // The date is stored as epoch milliseconds.
    final Long _tmp;
    final Timestamp _tmpDate = value.getDate();
    Date _tmpDateValue;
    // A null Timestamp and a null Date from toDate both bind NULL. Otherwise the Date conversion
    // drops sub-millisecond nanoseconds, so 1 second plus 500000001 nanoseconds is stored as 1500.
    if (_tmpDate != null && (_tmpDateValue = _tmpDate.toDate()) != null) {
      _tmp = _tmpDateValue.getTime();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp);
    }
    if (value.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getTitle());
    }
    if (value.getPlace() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getPlace());
    }
  }
}
