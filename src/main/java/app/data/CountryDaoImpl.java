/*
 * Maps rows of the country table to Country objects and back, on the Room database passed to the
 * constructor. The three read methods bind their arguments to a pooled RoomSQLiteQuery, run a
 * Callable through CoroutinesRoom, and walk a Cursor: each column is checked for NULL, then read
 * either as a plain value or as text handed to a JsonConvertersKt decoder. getByCode and
 * getByCodes suspend and release their query when done, while observeAll returns a Flow that
 * re-runs the same query when the table changes. insertAll and update run inside a database
 * transaction and delegate the column binding to CountryInsertionAdapter and CountryUpdateAdapter.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.countries.CostOfLivingIndex;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.countries.Geometry;
import uk.co.dalnovan.model.countries.Language;
import uk.co.dalnovan.model.holiday.Holiday;

/**
 * Silences unchecked warnings, such as the one from passing a typed list to the raw-typed
 * insertion adapter in insertAll.
 */
@SuppressWarnings("unchecked")
public final class CountryDaoImpl implements CountryDao {
  /**
   * Shared by every query and both adapters, so reads and writes always target the same database.
   */
  public final RoomDatabase db;

  /**
   * Built once and reused for every insertAll call; it supplies the INSERT OR REPLACE statement
   * and the binding of all 29 columns.
   */
  public final CountryInsertionAdapter __insertionAdapterOfCountry;

  /**
   * Built once and reused for every update call; it supplies the UPDATE statement, which binds the
   * id twice: once in SET and once in WHERE.
   */
  public final CountryUpdateAdapter __updateAdapterOfCountry;

  /**
   * Both adapters are handed the same database instance that the read methods query, so a write
   * made through either one is visible to the next read.
   */
  public CountryDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCountry = new CountryInsertionAdapter(__db);
    this.__updateAdapterOfCountry = new CountryUpdateAdapter(__db);
  }

  /**
   * Suspends until at most one Country is loaded for the given id, completing with null when no
   * row matches; the Object return is the Kotlin suspend convention of either the value or a
   * marker that the call has suspended.
   */
  @Override
  public Object getByCode(final String code, final Continuation<? super Country> $completion) {
    // SQLite accepts == as equality, so this selects rows whose id equals the single bound
    // parameter.
    final String _sql = "SELECT * FROM country WHERE id == ?";
    // Takes a query object from Room's shared pool sized for one argument; it must be released
    // exactly once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL, and id == NULL is never true in SQL, so a null code always
    // completes with a null Country.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the Callable on Room's query executor rather than inside a transaction;
    // the caller's coroutine suspends until call() returns or throws.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        // Opens the cursor without copying it into memory and without a cancellation signal for
        // this call; the cursor must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read; if the table lacks
          // one of these 29 columns the lookup throws, so a renamed column fails here instead of
          // yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlcoholConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "alcoholConsumption");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfBorders = CursorUtil.getColumnIndexOrThrow(_cursor, "borders");
          final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
          final int _cursorIndexOfCapitalLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "capitalLatLng");
          final int _cursorIndexOfClimateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "climateDescription");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfCostOfLivingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "costOfLivingIndex");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases");
          final int _cursorIndexOfDiseasesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "diseasesDescription");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfLanguagesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "languagesDescription");
          final int _cursorIndexOfLiteracyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "literacyRate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfOfficialName = CursorUtil.getColumnIndexOrThrow(_cursor, "officialName");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfReligionsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "religionsDescription");
          final int _cursorIndexOfTerrainDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "terrainDescription");
          final int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
          final int _cursorIndexOfHolidays = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays");
          final int _cursorIndexOfTourRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourRadarId");
          final int _cursorIndexOfOutletTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "outletTypes");
          final int _cursorIndexOfTourists = CursorUtil.getColumnIndexOrThrow(_cursor, "tourists");
          // Final and assigned exactly once in each branch below, so the single-row and no-row
          // outcomes both reach the return.
          final Country _result;
          // Only the first row is read and any further rows are ignored; an empty cursor makes
          // moveToFirst false and sends control to the null branch.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each column is tested with isNull before its getter because what a Cursor getter
            // returns for a NULL is implementation-defined; the test keeps a stored NULL distinct
            // from 0, 0.0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpAlcoholConsumption;
            if (_cursor.isNull(_cursorIndexOfAlcoholConsumption)) {
              _tmpAlcoholConsumption = null;
            } else {
              _tmpAlcoholConsumption = _cursor.getDouble(_cursorIndexOfAlcoholConsumption);
            }
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            // Borders are held as a single text column; the raw string, or null for a NULL column,
            // is read first and then decoded into a list by the converter.
            final List<String> _tmpBorders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBorders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBorders);
            }
            _tmpBorders = JsonConvertersKt.toStringList(_tmp);
            final String _tmpCapital;
            if (_cursor.isNull(_cursorIndexOfCapital)) {
              _tmpCapital = null;
            } else {
              _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
            }
            final List<Double> _tmpCapitalLatLng;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCapitalLatLng)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCapitalLatLng);
            }
            // The capital coordinates are stored as text and decoded into a list of Double values;
            // the text must match what CountryInsertionAdapter writes with Gson.
            _tmpCapitalLatLng = JsonConvertersKt.toDoubleList(_tmp_1);
            final String _tmpClimateDescription;
            if (_cursor.isNull(_cursorIndexOfClimateDescription)) {
              _tmpClimateDescription = null;
            } else {
              _tmpClimateDescription = _cursor.getString(_cursorIndexOfClimateDescription);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final CostOfLivingIndex _tmpCostOfLivingIndex;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCostOfLivingIndex)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCostOfLivingIndex);
            }
            // Cost-of-living data is a whole object packed into one text column, decoded here and
            // encoded with Gson on the write side.
            _tmpCostOfLivingIndex = JsonConvertersKt.toCostOfLivingIndex(_tmp_2);
            final Currency _tmpCurrency;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = JsonConvertersKt.toCurrency(_tmp_3);
            final List<String> _tmpDiseases;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDiseases)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDiseases);
            }
            _tmpDiseases = JsonConvertersKt.toStringList(_tmp_4);
            final String _tmpDiseasesDescription;
            if (_cursor.isNull(_cursorIndexOfDiseasesDescription)) {
              _tmpDiseasesDescription = null;
            } else {
              _tmpDiseasesDescription = _cursor.getString(_cursorIndexOfDiseasesDescription);
            }
            final Geometry _tmpGeometry;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGeometry);
            }
            _tmpGeometry = JsonConvertersKt.toGeometry(_tmp_5);
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final List<Language> _tmpLanguages;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLanguages);
            }
            // Languages are decoded from text into a list of Language objects by a converter of
            // their own, distinct from the plain string-list converter used for borders.
            _tmpLanguages = JsonConvertersKt.toLanguages(_tmp_6);
            final String _tmpLanguagesDescription;
            if (_cursor.isNull(_cursorIndexOfLanguagesDescription)) {
              _tmpLanguagesDescription = null;
            } else {
              _tmpLanguagesDescription = _cursor.getString(_cursorIndexOfLanguagesDescription);
            }
            final Double _tmpLiteracyRate;
            if (_cursor.isNull(_cursorIndexOfLiteracyRate)) {
              _tmpLiteracyRate = null;
            } else {
              _tmpLiteracyRate = _cursor.getDouble(_cursorIndexOfLiteracyRate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpOfficialName;
            if (_cursor.isNull(_cursorIndexOfOfficialName)) {
              _tmpOfficialName = null;
            } else {
              _tmpOfficialName = _cursor.getString(_cursorIndexOfOfficialName);
            }
            // Population is read as a double, matching the bindDouble used when writing, so a
            // value such as 67000000 comes back as 6.7E7 inside a Double.
            final Double _tmpPopulation;
            if (_cursor.isNull(_cursorIndexOfPopulation)) {
              _tmpPopulation = null;
            } else {
              _tmpPopulation = _cursor.getDouble(_cursorIndexOfPopulation);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpReligionsDescription;
            if (_cursor.isNull(_cursorIndexOfReligionsDescription)) {
              _tmpReligionsDescription = null;
            } else {
              _tmpReligionsDescription = _cursor.getString(_cursorIndexOfReligionsDescription);
            }
            final String _tmpTerrainDescription;
            if (_cursor.isNull(_cursorIndexOfTerrainDescription)) {
              _tmpTerrainDescription = null;
            } else {
              _tmpTerrainDescription = _cursor.getString(_cursorIndexOfTerrainDescription);
            }
            // Read with getInt into an Integer to match the int value bound on write; the same
            // pattern is used for the other Integer id column further down.
            final Integer _tmpViatorId;
            if (_cursor.isNull(_cursorIndexOfViatorId)) {
              _tmpViatorId = null;
            } else {
              _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
            }
            final List<Holiday> _tmpHolidays;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHolidays)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHolidays);
            }
            // Holidays come from one text column holding a list of Holiday objects, decoded by a
            // converter dedicated to that list.
            _tmpHolidays = JsonConvertersKt.toHolidays(_tmp_7);
            final Integer _tmpTourRadarId;
            if (_cursor.isNull(_cursorIndexOfTourRadarId)) {
              _tmpTourRadarId = null;
            } else {
              _tmpTourRadarId = _cursor.getInt(_cursorIndexOfTourRadarId);
            }
            final List<String> _tmpOutletTypes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOutletTypes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOutletTypes);
            }
            _tmpOutletTypes = JsonConvertersKt.toStringList(_tmp_8);
            // Tourists is the one Long column, read with getLong so counts above the int range
            // survive the round trip.
            final Long _tmpTourists;
            if (_cursor.isNull(_cursorIndexOfTourists)) {
              _tmpTourists = null;
            } else {
              _tmpTourists = _cursor.getLong(_cursorIndexOfTourists);
            }
            // The 29 values are passed in the table's column order, which must match the Country
            // constructor's parameter order; swapping two columns of the same type would compile
            // and silently swap the data.
            _result = new Country(_tmpId,_tmpAlcoholConsumption,_tmpArea,_tmpBorders,_tmpCapital,_tmpCapitalLatLng,_tmpClimateDescription,_tmpContinent,_tmpCostOfLivingIndex,_tmpCurrency,_tmpDiseases,_tmpDiseasesDescription,_tmpGeometry,_tmpIso3,_tmpLanguages,_tmpLanguagesDescription,_tmpLiteracyRate,_tmpName,_tmpNationality,_tmpOfficialName,_tmpPopulation,_tmpRegion,_tmpReligionsDescription,_tmpTerrainDescription,_tmpViatorId,_tmpHolidays,_tmpTourRadarId,_tmpOutletTypes,_tmpTourists);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that emits the full list of countries and emits again whenever Room reports the
   * country table as changed.
   */
  @Override
  public Flow<List<Country>> observeAll() {
    final String _sql = "SELECT * FROM country";
    // No arguments are bound, so one query object can be reused for every emission of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch; each reported change re-runs the
    // Callable on a background thread and the resulting list is emitted to collectors.
    return CoroutinesRoom.createFlow(db, false, new String[]{"country"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        // A fresh cursor is opened on every emission, so each emitted list reflects the table at
        // that moment.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlcoholConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "alcoholConsumption");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfBorders = CursorUtil.getColumnIndexOrThrow(_cursor, "borders");
          final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
          final int _cursorIndexOfCapitalLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "capitalLatLng");
          final int _cursorIndexOfClimateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "climateDescription");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfCostOfLivingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "costOfLivingIndex");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases");
          final int _cursorIndexOfDiseasesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "diseasesDescription");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfLanguagesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "languagesDescription");
          final int _cursorIndexOfLiteracyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "literacyRate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfOfficialName = CursorUtil.getColumnIndexOrThrow(_cursor, "officialName");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfReligionsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "religionsDescription");
          final int _cursorIndexOfTerrainDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "terrainDescription");
          final int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
          final int _cursorIndexOfHolidays = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays");
          final int _cursorIndexOfTourRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourRadarId");
          final int _cursorIndexOfOutletTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "outletTypes");
          final int _cursorIndexOfTourists = CursorUtil.getColumnIndexOrThrow(_cursor, "tourists");
          // Pre-sizes the list to the row count; an empty table yields an empty list rather than
          // null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final Country _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpAlcoholConsumption;
            if (_cursor.isNull(_cursorIndexOfAlcoholConsumption)) {
              _tmpAlcoholConsumption = null;
            } else {
              _tmpAlcoholConsumption = _cursor.getDouble(_cursorIndexOfAlcoholConsumption);
            }
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            final List<String> _tmpBorders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBorders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBorders);
            }
            _tmpBorders = JsonConvertersKt.toStringList(_tmp);
            final String _tmpCapital;
            if (_cursor.isNull(_cursorIndexOfCapital)) {
              _tmpCapital = null;
            } else {
              _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
            }
            final List<Double> _tmpCapitalLatLng;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCapitalLatLng)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCapitalLatLng);
            }
            // Decoded the same way as in getByCode; a change to the capital coordinate encoding
            // must be made in all three read methods and both adapters.
            _tmpCapitalLatLng = JsonConvertersKt.toDoubleList(_tmp_1);
            final String _tmpClimateDescription;
            if (_cursor.isNull(_cursorIndexOfClimateDescription)) {
              _tmpClimateDescription = null;
            } else {
              _tmpClimateDescription = _cursor.getString(_cursorIndexOfClimateDescription);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final CostOfLivingIndex _tmpCostOfLivingIndex;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCostOfLivingIndex)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCostOfLivingIndex);
            }
            _tmpCostOfLivingIndex = JsonConvertersKt.toCostOfLivingIndex(_tmp_2);
            final Currency _tmpCurrency;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = JsonConvertersKt.toCurrency(_tmp_3);
            final List<String> _tmpDiseases;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDiseases)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDiseases);
            }
            _tmpDiseases = JsonConvertersKt.toStringList(_tmp_4);
            final String _tmpDiseasesDescription;
            if (_cursor.isNull(_cursorIndexOfDiseasesDescription)) {
              _tmpDiseasesDescription = null;
            } else {
              _tmpDiseasesDescription = _cursor.getString(_cursorIndexOfDiseasesDescription);
            }
            final Geometry _tmpGeometry;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGeometry);
            }
            // Geometry is a whole object stored as text and decoded here; it is paired with the
            // Gson encoding in the adapters.
            _tmpGeometry = JsonConvertersKt.toGeometry(_tmp_5);
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final List<Language> _tmpLanguages;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = JsonConvertersKt.toLanguages(_tmp_6);
            final String _tmpLanguagesDescription;
            if (_cursor.isNull(_cursorIndexOfLanguagesDescription)) {
              _tmpLanguagesDescription = null;
            } else {
              _tmpLanguagesDescription = _cursor.getString(_cursorIndexOfLanguagesDescription);
            }
            final Double _tmpLiteracyRate;
            if (_cursor.isNull(_cursorIndexOfLiteracyRate)) {
              _tmpLiteracyRate = null;
            } else {
              _tmpLiteracyRate = _cursor.getDouble(_cursorIndexOfLiteracyRate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpOfficialName;
            if (_cursor.isNull(_cursorIndexOfOfficialName)) {
              _tmpOfficialName = null;
            } else {
              _tmpOfficialName = _cursor.getString(_cursorIndexOfOfficialName);
            }
            final Double _tmpPopulation;
            if (_cursor.isNull(_cursorIndexOfPopulation)) {
              _tmpPopulation = null;
            } else {
              _tmpPopulation = _cursor.getDouble(_cursorIndexOfPopulation);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpReligionsDescription;
            if (_cursor.isNull(_cursorIndexOfReligionsDescription)) {
              _tmpReligionsDescription = null;
            } else {
              _tmpReligionsDescription = _cursor.getString(_cursorIndexOfReligionsDescription);
            }
            final String _tmpTerrainDescription;
            if (_cursor.isNull(_cursorIndexOfTerrainDescription)) {
              _tmpTerrainDescription = null;
            } else {
              _tmpTerrainDescription = _cursor.getString(_cursorIndexOfTerrainDescription);
            }
            final Integer _tmpViatorId;
            if (_cursor.isNull(_cursorIndexOfViatorId)) {
              _tmpViatorId = null;
            } else {
              _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
            }
            final List<Holiday> _tmpHolidays;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHolidays)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHolidays);
            }
            _tmpHolidays = JsonConvertersKt.toHolidays(_tmp_7);
            final Integer _tmpTourRadarId;
            if (_cursor.isNull(_cursorIndexOfTourRadarId)) {
              _tmpTourRadarId = null;
            } else {
              _tmpTourRadarId = _cursor.getInt(_cursorIndexOfTourRadarId);
            }
            final List<String> _tmpOutletTypes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOutletTypes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOutletTypes);
            }
            _tmpOutletTypes = JsonConvertersKt.toStringList(_tmp_8);
            final Long _tmpTourists;
            if (_cursor.isNull(_cursorIndexOfTourists)) {
              _tmpTourists = null;
            } else {
              _tmpTourists = _cursor.getLong(_cursorIndexOfTourists);
            }
            // Built in the same column order as in getByCode; a new column must be added to the
            // constructor call in all three read methods.
            _item = new Country(_tmpId,_tmpAlcoholConsumption,_tmpArea,_tmpBorders,_tmpCapital,_tmpCapitalLatLng,_tmpClimateDescription,_tmpContinent,_tmpCostOfLivingIndex,_tmpCurrency,_tmpDiseases,_tmpDiseasesDescription,_tmpGeometry,_tmpIso3,_tmpLanguages,_tmpLanguagesDescription,_tmpLiteracyRate,_tmpName,_tmpNationality,_tmpOfficialName,_tmpPopulation,_tmpRegion,_tmpReligionsDescription,_tmpTerrainDescription,_tmpViatorId,_tmpHolidays,_tmpTourRadarId,_tmpOutletTypes,_tmpTourists);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object is reused by later emissions.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is released only when this callable is collected
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until every row whose id appears in countryCodes is loaded; rows come back in the
   * database's order, not the order of the input list.
   */
  @Override
  public Object getByCodes(final List<String> countryCodes,
      final Continuation<? super List<Country>> $completion) {
    // The IN list is built at run time with one placeholder per code: three codes give SELECT *
    // FROM country WHERE id IN (?,?,?) with parameters 1 to 3.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM country WHERE id IN (");
    // Calling size() means a null countryCodes list throws before any query is acquired.
    final int _inputSize = countryCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters precede the IN list, so the argument count is exactly the number of
    // codes; zero codes leave the list as IN () with nothing bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameter indexes start at 1 and follow the list order, so the nth code fills the nth
    // placeholder.
    for (String _item : countryCodes) {
      // A null entry is bound as SQL NULL and matches no row, since NULL never compares equal to
      // an id.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs off the caller's thread like getByCode, with the cancellation signal tying the query to
    // the coroutine's cancellation.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlcoholConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "alcoholConsumption");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfBorders = CursorUtil.getColumnIndexOrThrow(_cursor, "borders");
          final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
          final int _cursorIndexOfCapitalLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "capitalLatLng");
          final int _cursorIndexOfClimateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "climateDescription");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfCostOfLivingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "costOfLivingIndex");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDiseases = CursorUtil.getColumnIndexOrThrow(_cursor, "diseases");
          final int _cursorIndexOfDiseasesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "diseasesDescription");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfLanguagesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "languagesDescription");
          final int _cursorIndexOfLiteracyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "literacyRate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfOfficialName = CursorUtil.getColumnIndexOrThrow(_cursor, "officialName");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfReligionsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "religionsDescription");
          final int _cursorIndexOfTerrainDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "terrainDescription");
          final int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
          final int _cursorIndexOfHolidays = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays");
          final int _cursorIndexOfTourRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourRadarId");
          final int _cursorIndexOfOutletTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "outletTypes");
          final int _cursorIndexOfTourists = CursorUtil.getColumnIndexOrThrow(_cursor, "tourists");
          // Pre-sized from the cursor's row count; a code given twice still selects its row only
          // once, because IN matches each row at most once.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          // Each row becomes one Country; codes with no matching row simply contribute nothing, so
          // the result may be shorter than the input.
          while(_cursor.moveToNext()) {
            final Country _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpAlcoholConsumption;
            if (_cursor.isNull(_cursorIndexOfAlcoholConsumption)) {
              _tmpAlcoholConsumption = null;
            } else {
              _tmpAlcoholConsumption = _cursor.getDouble(_cursorIndexOfAlcoholConsumption);
            }
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            final List<String> _tmpBorders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBorders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBorders);
            }
            _tmpBorders = JsonConvertersKt.toStringList(_tmp);
            final String _tmpCapital;
            if (_cursor.isNull(_cursorIndexOfCapital)) {
              _tmpCapital = null;
            } else {
              _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
            }
            final List<Double> _tmpCapitalLatLng;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCapitalLatLng)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCapitalLatLng);
            }
            _tmpCapitalLatLng = JsonConvertersKt.toDoubleList(_tmp_1);
            final String _tmpClimateDescription;
            if (_cursor.isNull(_cursorIndexOfClimateDescription)) {
              _tmpClimateDescription = null;
            } else {
              _tmpClimateDescription = _cursor.getString(_cursorIndexOfClimateDescription);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final CostOfLivingIndex _tmpCostOfLivingIndex;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCostOfLivingIndex)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCostOfLivingIndex);
            }
            _tmpCostOfLivingIndex = JsonConvertersKt.toCostOfLivingIndex(_tmp_2);
            final Currency _tmpCurrency;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = JsonConvertersKt.toCurrency(_tmp_3);
            final List<String> _tmpDiseases;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDiseases)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDiseases);
            }
            _tmpDiseases = JsonConvertersKt.toStringList(_tmp_4);
            final String _tmpDiseasesDescription;
            if (_cursor.isNull(_cursorIndexOfDiseasesDescription)) {
              _tmpDiseasesDescription = null;
            } else {
              _tmpDiseasesDescription = _cursor.getString(_cursorIndexOfDiseasesDescription);
            }
            final Geometry _tmpGeometry;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGeometry);
            }
            _tmpGeometry = JsonConvertersKt.toGeometry(_tmp_5);
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final List<Language> _tmpLanguages;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = JsonConvertersKt.toLanguages(_tmp_6);
            final String _tmpLanguagesDescription;
            if (_cursor.isNull(_cursorIndexOfLanguagesDescription)) {
              _tmpLanguagesDescription = null;
            } else {
              _tmpLanguagesDescription = _cursor.getString(_cursorIndexOfLanguagesDescription);
            }
            final Double _tmpLiteracyRate;
            if (_cursor.isNull(_cursorIndexOfLiteracyRate)) {
              _tmpLiteracyRate = null;
            } else {
              _tmpLiteracyRate = _cursor.getDouble(_cursorIndexOfLiteracyRate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpOfficialName;
            if (_cursor.isNull(_cursorIndexOfOfficialName)) {
              _tmpOfficialName = null;
            } else {
              _tmpOfficialName = _cursor.getString(_cursorIndexOfOfficialName);
            }
            final Double _tmpPopulation;
            if (_cursor.isNull(_cursorIndexOfPopulation)) {
              _tmpPopulation = null;
            } else {
              _tmpPopulation = _cursor.getDouble(_cursorIndexOfPopulation);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpReligionsDescription;
            if (_cursor.isNull(_cursorIndexOfReligionsDescription)) {
              _tmpReligionsDescription = null;
            } else {
              _tmpReligionsDescription = _cursor.getString(_cursorIndexOfReligionsDescription);
            }
            final String _tmpTerrainDescription;
            if (_cursor.isNull(_cursorIndexOfTerrainDescription)) {
              _tmpTerrainDescription = null;
            } else {
              _tmpTerrainDescription = _cursor.getString(_cursorIndexOfTerrainDescription);
            }
            final Integer _tmpViatorId;
            if (_cursor.isNull(_cursorIndexOfViatorId)) {
              _tmpViatorId = null;
            } else {
              _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
            }
            final List<Holiday> _tmpHolidays;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHolidays)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHolidays);
            }
            _tmpHolidays = JsonConvertersKt.toHolidays(_tmp_7);
            final Integer _tmpTourRadarId;
            if (_cursor.isNull(_cursorIndexOfTourRadarId)) {
              _tmpTourRadarId = null;
            } else {
              _tmpTourRadarId = _cursor.getInt(_cursorIndexOfTourRadarId);
            }
            final List<String> _tmpOutletTypes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOutletTypes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOutletTypes);
            }
            _tmpOutletTypes = JsonConvertersKt.toStringList(_tmp_8);
            final Long _tmpTourists;
            if (_cursor.isNull(_cursorIndexOfTourists)) {
              _tmpTourists = null;
            } else {
              _tmpTourists = _cursor.getLong(_cursorIndexOfTourists);
            }
            // Constructor call in the same column order as the other read methods; keep all three
            // in step with the Country constructor.
            _item_1 = new Country(_tmpId,_tmpAlcoholConsumption,_tmpArea,_tmpBorders,_tmpCapital,_tmpCapitalLatLng,_tmpClimateDescription,_tmpContinent,_tmpCostOfLivingIndex,_tmpCurrency,_tmpDiseases,_tmpDiseasesDescription,_tmpGeometry,_tmpIso3,_tmpLanguages,_tmpLanguagesDescription,_tmpLiteracyRate,_tmpName,_tmpNationality,_tmpOfficialName,_tmpPopulation,_tmpRegion,_tmpReligionsDescription,_tmpTerrainDescription,_tmpViatorId,_tmpHolidays,_tmpTourRadarId,_tmpOutletTypes,_tmpTourists);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or replaces every Country in the list as one unit and suspends until the transaction
   * ends.
   */
  @Override
  public Object insertAll(final List<Country> countries,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable in Room's transaction context rather than the plain query
    // executor.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows are written in one transaction, so either the whole list is stored or, if any
        // insert throws, none of it is.
        db.beginTransaction();
        try {
          // Binds each Country through CountryInsertionAdapter and runs its INSERT OR REPLACE once
          // per element; an empty list writes nothing.
          __insertionAdapterOfCountry.insert(countries);
          // Reached only when every insert succeeded; without this call endTransaction would roll
          // back all inserted rows.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when the transaction was marked successful and rolls back otherwise, and runs
          // even when insert throws, so the exception propagates to the caller after the rollback.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row whose id equals country's id with all of country's values, inside a
   * transaction.
   */
  @Override
  public Object update(final Country country, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Binds the Country through CountryUpdateAdapter and runs the UPDATE; when no row has
          // that id nothing changes and no error is raised.
          __updateAdapterOfCountry.handle(country);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }
}
