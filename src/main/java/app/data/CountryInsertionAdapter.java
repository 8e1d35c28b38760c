/*
 * Writes a Country into the Country table with an INSERT OR REPLACE statement that lists all 29
 * columns. Room calls createQuery to prepare the statement and then bind once per entity, filling
 * placeholders 1 to 29 in column order. Plain values are bound directly, nested objects and lists
 * are encoded as JSON text with Gson, and every null field is bound as SQL NULL.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.google.gson.Gson;

import java.util.List;

import uk.co.dalnovan.model.countries.CostOfLivingIndex;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.countries.Geometry;
import uk.co.dalnovan.model.countries.Language;
import uk.co.dalnovan.model.holiday.Holiday;

/**
 * Extends the raw EntityInsertionAdapter type, which is why bind receives an Object and casts it.
 */
public final class CountryInsertionAdapter extends EntityInsertionAdapter {
  public CountryInsertionAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The placeholder count and column order here fix the bind indexes below: column n takes
    // parameter n. On a unique-constraint conflict SQLite deletes the clashing row and inserts
    // this one; SQLite matches table names case-insensitively, so Country here and country in the
    // DAO queries name the same table.
    return "INSERT OR REPLACE INTO `Country` (`id`,`alcoholConsumption`,`area`,`borders`,`capital`,`capitalLatLng`,`climateDescription`,`continent`,`costOfLivingIndex`,`currency`,`diseases`,`diseasesDescription`,`geometry`,`iso3`,`languages`,`languagesDescription`,`literacyRate`,`name`,`nationality`,`officialName`,`population`,`region`,`religionsDescription`,`terrainDescription`,`viatorId`,`holidays`,`tourRadarId`,`outletTypes`,`tourists`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement stmt, final Object entity) {
    // Throws ClassCastException if anything other than a Country is passed in.
    final Country value = (Country) entity;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getAlcoholConsumption() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindDouble(2, value.getAlcoholConsumption());
    }
    if (value.getArea() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindDouble(3, value.getArea());
    }
    // Lists and objects are turned into JSON text with Gson before binding; the DAO decodes this
    // text with JsonConvertersKt, so the two encodings must stay compatible.
    final String _tmp;
    final List<String> _borders = value.getBorders();
    if (_borders != null) {
      _tmp = new Gson().toJson(_borders);
    } else {
      _tmp = null;
    }
    // A null list gives a null string and therefore SQL NULL, which the DAO's isNull checks turn
    // back into a null field.
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    if (value.getCapital() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCapital());
    }
    final String _tmp_1;
    final List<Double> _capitalLatLng = value.getCapitalLatLng();
    if (_capitalLatLng != null) {
      _tmp_1 = new Gson().toJson(_capitalLatLng);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_1);
    }
    if (value.getClimateDescription() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getClimateDescription());
    }
    if (value.getContinent() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getContinent());
    }
    final String _tmp_2;
    final CostOfLivingIndex _costOfLivingIndex = value.getCostOfLivingIndex();
    if (_costOfLivingIndex != null) {
      _tmp_2 = new Gson().toJson(_costOfLivingIndex);
    } else {
      _tmp_2 = null;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_2);
    }
    final String _tmp_3;
    final Currency _currency = value.getCurrency();
    if (_currency != null) {
      _tmp_3 = new Gson().toJson(_currency);
    } else {
      _tmp_3 = null;
    }
    if (_tmp_3 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_3);
    }
    final String _tmp_4;
    final List<String> _diseases = value.getDiseases();
    if (_diseases != null) {
      _tmp_4 = new Gson().toJson(_diseases);
    } else {
      _tmp_4 = null;
    }
    if (_tmp_4 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp_4);
    }
    if (value.getDiseasesDescription() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getDiseasesDescription());
    }
    final String _tmp_5;
    final Geometry _geometry = value.getGeometry();
    if (_geometry != null) {
      _tmp_5 = new Gson().toJson(_geometry);
    } else {
      _tmp_5 = null;
    }
    if (_tmp_5 == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _tmp_5);
    }
    if (value.getIso3() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getIso3());
    }
    final String _tmp_6;
    final List<Language> _languages = value.getLanguages();
    if (_languages != null) {
      _tmp_6 = new Gson().toJson(_languages);
    } else {
      _tmp_6 = null;
    }
    if (_tmp_6 == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, _tmp_6);
    }
    if (value.getLanguagesDescription() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getLanguagesDescription());
    }
    if (value.getLiteracyRate() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindDouble(17, value.getLiteracyRate());
    }
    if (value.getName() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getName());
    }
    if (value.getNationality() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getNationality());
    }
    if (value.getOfficialName() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getOfficialName());
    }
    // Population is bound as a double even though it is a count, so the DAO reads it back with
    // getDouble.
    if (value.getPopulation() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindDouble(21, value.getPopulation());
    }
    if (value.getRegion() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getRegion());
    }
    if (value.getReligionsDescription() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getReligionsDescription());
    }
    if (value.getTerrainDescription() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getTerrainDescription());
    }
    if (value.getViatorId() == null) {
      stmt.bindNull(25);
    } else {
      // The Integer is unboxed to an int and widened to long for binding; the DAO reads it back
      // with getInt.
      stmt.bindLong(25, value.getViatorId().intValue());
    }
    final String _tmp_7;
    final List<Holiday> _holidays = value.getHolidays();
    if (_holidays != null) {
      _tmp_7 = new Gson().toJson(_holidays);
    } else {
      _tmp_7 = null;
    }
    if (_tmp_7 == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, _tmp_7);
    }
    if (value.getTourRadarId() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.getTourRadarId().intValue());
    }
    final String _tmp_8;
    final List<String> _outletTypes = value.getOutletTypes();
    if (_outletTypes != null) {
      _tmp_8 = new Gson().toJson(_outletTypes);
    } else {
      _tmp_8 = null;
    }
    if (_tmp_8 == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, _tmp_8);
    }
    // Tourists is a Long bound at full width, so values beyond the int range are kept.
    if (value.getTourists() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindLong(29, value.getTourists());
    }
  }
}
