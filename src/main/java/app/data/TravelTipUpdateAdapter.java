/*
 * Binds a TravelTip onto an UPDATE that rewrites every column of the row whose question matches.
 * The date is converted to epoch milliseconds the same way the insert adapter does it.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.Timestamp;

import java.util.Date;

import uk.co.dalnovan.model.traveltip.TravelTip;

public final class TravelTipUpdateAdapter extends EntityDeletionOrUpdateAdapter<TravelTip> {
  public TravelTipUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT backs out only this statement's change and raises an error when a constraint is
    // violated.
    return "UPDATE OR ABORT `TravelTip` SET `question` = ?,`answer` = ?,`date` = ?,`title` = ?,`place` = ? WHERE `question` = ?";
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
    // A null Timestamp and a null Date from toDate both bind NULL; sub-millisecond nanoseconds are
    // dropped in the conversion.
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
    // Placeholder 6 is the WHERE key and repeats question. A tip whose question was edited
    // therefore matches no stored row and updates nothing.
    if (value.getQuestion() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getQuestion());
    }
  }
}
