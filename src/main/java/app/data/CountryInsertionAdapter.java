package app.data;

import com.google.gson.Gson;

import java.util.List;

import uk.co.dalnovan.model.countries.CostOfLivingIndex;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.countries.Geometry;
import uk.co.dalnovan.model.countries.Language;
import uk.co.dalnovan.model.holiday.Holiday;

/**
 * Binds one Country to the INSERT statement below. Each bind index from 1 to 29 follows the column
 * order in that statement.
 */
public final class CountryInsertionAdapter extends q3.i_2 {
  public CountryInsertionAdapter(final q3.p_2 __db) {
    super(__db, 1);
  }

  /**
   * INSERT OR REPLACE: if a new row breaks a uniqueness constraint, SQLite deletes the conflicting
   * row and inserts this one instead of failing. The statement has 29 columns and 29 placeholders,
   * and their counts must stay equal.
   */
  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `Country` (`id`,`alcoholConsumption`,`area`,`borders`,`capital`,`capitalLatLng`,`climateDescription`,`continent`,`costOfLivingIndex`,`currency`,`diseases`,`diseasesDescription`,`geometry`,`iso3`,`languages`,`languagesDescription`,`literacyRate`,`name`,`nationality`,`officialName`,`population`,`region`,`religionsDescription`,`terrainDescription`,`viatorId`,`holidays`,`tourRadarId`,`outletTypes`,`tourists`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every nullable field is checked before binding, so a null field is stored as NULL rather than
   * passed to a typed binding call.
   */
  @Override
  public final void e(final u3.f_2 stmt, final Object entity) {
    final Country value = (Country) entity;
    if (value.getId() == null) {
      stmt.p0(1);
    } else {
      stmt.t(1, value.getId());
    }
    if (value.getAlcoholConsumption() == null) {
      stmt.p0(2);
    } else {
      stmt.B(2, value.getAlcoholConsumption());
    }
    if (value.getArea() == null) {
      stmt.p0(3);
    } else {
      stmt.B(3, value.getArea());
    }
    // List fields are turned into text before binding. The text must be something JsonConvertersKt
    // can read back in CountryDaoImpl.
    final String _tmp;
    final List<String> _borders = value.getBorders();
    if (_borders != null) {
      _tmp = android.support.v4.media.e.j(_borders);
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      stmt.p0(4);
    } else {
      stmt.t(4, _tmp);
    }
    if (value.getCapital() == null) {
      stmt.p0(5);
    } else {
      stmt.t(5, value.getCapital());
    }
    final String _tmp_1;
    final List<Double> _capitalLatLng = value.getCapitalLatLng();
    if (_capitalLatLng != null) {
      _tmp_1 = android.support.v4.media.e.j(_capitalLatLng);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.p0(6);
    } else {
      stmt.t(6, _tmp_1);
    }
    if (value.getClimateDescription() == null) {
      stmt.p0(7);
    } else {
      stmt.t(7, value.getClimateDescription());
    }
    if (value.getContinent() == null) {
      stmt.p0(8);
    } else {
      stmt.t(8, value.getContinent());
    }
    // Object fields are written with Gson. The resulting JSON must be what the matching
    // JsonConvertersKt reader expects.
    final String _tmp_2;
    final CostOfLivingIndex _costOfLivingIndex = value.getCostOfLivingIndex();
    if (_costOfLivingIndex != null) {
      _tmp_2 = new Gson().toJson(_costOfLivingIndex);
    } else {
      _tmp_2 = null;
    }
    if (_tmp_2 == null) {
      stmt.p0(9);
    } else {
      stmt.t(9, _tmp_2);
    }
    final String _tmp_3;
    final Currency _currency = value.getCurrency();
    if (_currency != null) {
      _tmp_3 = new Gson().toJson(_currency);
    } else {
      _tmp_3 = null;
    }
    if (_tmp_3 == null) {
      stmt.p0(10);
    } else {
      stmt.t(10, _tmp_3);
    }
    final String _tmp_4;
    final List<String> _diseases = value.getDiseases();
    if (_diseases != null) {
      _tmp_4 = android.support.v4.media.e.j(_diseases);
    } else {
      _tmp_4 = null;
    }
    if (_tmp_4 == null) {
      stmt.p0(11);
    } else {
      stmt.t(11, _tmp_4);
    }
    if (value.getDiseasesDescription() == null) {
      stmt.p0(12);
    } else {
      stmt.t(12, value.getDiseasesDescription());
    }
    final String _tmp_5;
    final Geometry _geometry = value.getGeometry();
    if (_geometry != null) {
      _tmp_5 = new Gson().toJson(_geometry);
    } else {
      _tmp_5 = null;
    }
    if (_tmp_5 == null) {
      stmt.p0(13);
    } else {
      stmt.t(13, _tmp_5);
    }
    if (value.getIso3() == null) {
      stmt.p0(14);
    } else {
      stmt.t(14, value.getIso3());
    }
    final String _tmp_6;
    final List<Language> _languages = value.getLanguages();
    if (_languages != null) {
      _tmp_6 = android.support.v4.media.e.j(_languages);
    } else {
      _tmp_6 = null;
    }
    if (_tmp_6 == null) {
      stmt.p0(15);
    } else {
      stmt.t(15, _tmp_6);
    }
    if (value.getLanguagesDescription() == null) {
      stmt.p0(16);
    } else {
      stmt.t(16, value.getLanguagesDescription());
    }
    if (value.getLiteracyRate() == null) {
      stmt.p0(17);
    } else {
      stmt.B(17, value.getLiteracyRate());
    }
    if (value.getName() == null) {
      stmt.p0(18);
    } else {
      stmt.t(18, value.getName());
    }
    if (value.getNationality() == null) {
      stmt.p0(19);
    } else {
      stmt.t(19, value.getNationality());
    }
    if (value.getOfficialName() == null) {
      stmt.p0(20);
    } else {
      stmt.t(20, value.getOfficialName());
    }
    if (value.getPopulation() == null) {
      stmt.p0(21);
    } else {
      stmt.B(21, value.getPopulation());
    }
    if (value.getRegion() == null) {
      stmt.p0(22);
    } else {
      stmt.t(22, value.getRegion());
    }
    if (value.getReligionsDescription() == null) {
      stmt.p0(23);
    } else {
      stmt.t(23, value.getReligionsDescription());
    }
    if (value.getTerrainDescription() == null) {
      stmt.p0(24);
    } else {
      stmt.t(24, value.getTerrainDescription());
    }
    // viatorId and tourRadarId are bound through intValue(), so the read side uses getInt.
    if (value.getViatorId() == null) {
      stmt.p0(25);
    } else {
      stmt.R(25, value.getViatorId().intValue());
    }
    final String _tmp_7;
    final List<Holiday> _holidays = value.getHolidays();
    if (_holidays != null) {
      _tmp_7 = android.support.v4.media.e.j(_holidays);
    } else {
      _tmp_7 = null;
    }
    if (_tmp_7 == null) {
      stmt.p0(26);
    } else {
      stmt.t(26, _tmp_7);
    }
    if (value.getTourRadarId() == null) {
      stmt.p0(27);
    } else {
      stmt.R(27, value.getTourRadarId().intValue());
    }
    final String _tmp_8;
    final List<String> _outletTypes = value.getOutletTypes();
    if (_outletTypes != null) {
      _tmp_8 = android.support.v4.media.e.j(_outletTypes);
    } else {
      _tmp_8 = null;
    }
    if (_tmp_8 == null) {
      stmt.p0(28);
    } else {
      stmt.t(28, _tmp_8);
    }
    // tourists is bound at the last index, 29, to match the final column of the statement.
    if (value.getTourists() == null) {
      stmt.p0(29);
    } else {
      stmt.R(29, value.getTourists());
    }
  }
}
