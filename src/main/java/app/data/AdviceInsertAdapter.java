/*
 * Binds the four fields of an Advice onto an INSERT OR REPLACE into the Advice table. The Advisory
 * is stored as Gson JSON text, which AdviceDaoImpl parses back on reads.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import uk.co.dalnovan.model.mivatec.Advice;

public final class AdviceInsertAdapter extends EntityInsertionAdapter<Advice> {
  public AdviceInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // On a uniqueness conflict, OR REPLACE swaps out the existing row instead of failing. For
    // example, a second insert that clashes with a stored Advice replaces it.
    return "INSERT OR REPLACE INTO `Advice` (`iso_alpha2`,`advisory`,`continent`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Advice value) {
    // Placeholders 1 to 4 follow the column order in createQuery, so the bind order here must not
    // change without changing that list too.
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
  }
}
