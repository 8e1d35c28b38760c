/*
 * Binds an Advice onto an UPDATE that rewrites all four columns of the row whose iso_alpha2
 * matches. The advisory is stored as Gson JSON text, the same form the insert adapter writes.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import uk.co.dalnovan.model.mivatec.Advice;

public final class AdviceUpdateAdapter extends EntityDeletionOrUpdateAdapter<Advice> {
  public AdviceUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation back out only this statement's change and raise an
    // error.
    return "UPDATE OR ABORT `Advice` SET `iso_alpha2` = ?,`advisory` = ?,`continent` = ?,`name` = ? WHERE `iso_alpha2` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Advice value) {
    if (value.getIso_alpha2() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getIso_alpha2());
    }
    final String _tmp;
    _tmp = new Gson().toJson(value.getAdvisory());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    if (value.getContinent() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getContinent());
    }
    if (value.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getName());
    }
    // Placeholder 5 is the WHERE key and repeats iso_alpha2. The update can therefore rewrite a
    // row's other fields but never moves it to a different iso_alpha2.
    if (value.getIso_alpha2() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getIso_alpha2());
    }
  }
}
