/*
 * Maps the city table to City objects for coroutine callers and writes them back. Each query
 * method builds and binds a RoomSQLiteQuery on the calling thread. It then passes
 * CoroutinesRoom.execute a Callable that opens a cursor, turns each row into a City, and closes
 * the cursor and statement in finally. The geo and weather columns hold Gson JSON text, which the
 * queries parse on read and CityInsertAdapter produces on write. insertAll wraps the adapter's
 * inserts in one database transaction, so a list is written whole or not at all.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.city.City;

/**
 * Implements CityDao over the city table. Every read maps the same ten columns onto the City
 * constructor, and every write goes through CityInsertAdapter.
 */
public final class CityDaoImpl implements CityDao {
   /**
    * The single RoomDatabase used by every query, by the transaction calls in insertAll and by the
    * insert adapter. The inner Callables reach it through CityDaoImpl.this because they may run on
    * another thread, after the surrounding method has handed them off.
    */
   public final RoomDatabase __db;
   /**
    * Created once per DAO and reused by every insertAll call. Its SQL comes from createQuery
    * below.
    */
   public final CityInsertAdapter insertAdapter;

   /**
    * Acquires no query statements itself. Each query method acquires its own statement when it is
    * called.
    */
   public CityDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // The adapter is built on the same __db as the queries, so reads and writes go to one
      // database.
      this.insertAdapter = new CityInsertAdapter(__db);
   }

   /**
    * Returns every row of the city table, in whatever order SQLite yields them, since the SQL has
    * no ORDER BY. Like every method here, it returns Object because it is the Java form of a
    * suspend function. The result is either the list itself or a suspension marker, with the list
    * delivered later through continuation.
    */
   @Override
   public final Object getAll(Continuation<? super List<City>> continuation) {
      // The statement is built and bound on the calling thread, and the Callable only reads it. A
      // fresh statement is created per call, so no two calls share bound arguments.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city", 0);
      // The false flag means the Callable is not wrapped in a transaction. The CancellationSignal
      // goes to CoroutinesRoom only; the query call below passes null in its own signal slot.
      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<City>>() {
            // Runs when CoroutinesRoom executes it, which may be off the caller's thread. It
            // therefore reads only the final _statement and the enclosing DAO.
            public List<City> call() throws Exception {
               // The false argument tells DBUtil.query not to copy the result into memory first,
               // so rows are read from the live cursor until it is closed in finally.
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               // Everything from here on is inside try, so a missing column, a Gson error or a
               // failed read still reaches the finally block.
               try {
                  // Columns are looked up by name rather than by position. "SELECT *" keeps
                  // working if the table's column order changes, as long as these ten names exist.
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent. A
                  // renamed column therefore fails the whole query here, rather than yielding rows
                  // with missing fields.
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  // Presized to the row count so the list does not grow while rows are added.
                  List<City> _result = new ArrayList(_cursor.getCount());

                  // The cursor starts before the first row, so the first moveToNext lands on row
                  // one, and the loop stops when moveToNext returns false. An empty table skips
                  // the loop and returns an empty list, never null.
                  while (_cursor.moveToNext()) {
                     int _tmpId;
                     // id, population and importance are read without an isNull check, so the code
                     // assumes those columns are never NULL. The nullable columns below keep NULL
                     // as a Java null.
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     // name, countryCode, countryName and the two Integer id columns all follow
                     // this isNull-then-read pattern, so SQL NULL becomes Java null for each of
                     // them.
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     // Read as a long, so populations above 2,147,483,647 come through without
                     // being cut to the int range.
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     // _populationResult holds the raw text of the geo column, which is read just
                     // below, not the population.
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     // A NULL geo column skips Gson entirely and leaves geo null. This differs
                     // from an empty array "[]", which parses to an empty list.
                     if (_populationResult != null) {
                        // The geo column text is parsed as a JSON array of numbers. For example,
                        // "[51.5,-0.12]" becomes {51.5, -0.12}, and a JSON null element becomes a
                        // null Double. Malformed text makes Gson throw, which aborts the whole
                        // query rather than skipping the row.
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        // toList keeps element order, so the first number stored in the JSON array
                        // stays first in the list handed to City.
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     // importance is read as a plain int. getCitiesForCountries filters on the
                     // value 0 of this same column.
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     // viatorId and omioId stay Integer, so a missing id is kept as null instead
                     // of becoming 0.
                     Integer _tmpViatorId;
                     // getInt is reached only for a non-NULL value, so a stored 0 stays 0 while a
                     // NULL stays null in the Integer.
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     // A NULL weather column leaves weather null here without calling Gson.
                     // searchByPrefix excludes such rows in SQL; the other reads keep them.
                     if (_weatherResult != null) {
                        // Weather is stored as the Gson JSON that CityInsertAdapter writes, so
                        // City.Weather must stay mappable by Gson in both directions. Gson matches
                        // JSON keys to field names, so a renamed field reads back as its default
                        // from rows written before the rename.
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     // The argument order must match the City constructor: id, name, population,
                     // geo, countryCode, countryName, importance, viatorId, weather, omioId.
                     City _item = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                     // Rows are appended in cursor order, so any ORDER BY in a query carries
                     // straight through to the list.
                     _result.add(_item);
                  }

                  // The return value is computed before finally runs. The cursor and statement are
                  // released afterwards, and the list holds only City objects built from copied
                  // values, so it stays usable once they are closed.
                  return _result;
               } finally {
                  // Runs on every exit, including when a Gson parse throws. This closes the cursor
                  // and calls j on the statement even for a failed read.
                  _cursor.close();
                  // release hands the statement back to RoomSQLiteQuery's shared pool for later
                  // acquire calls, so nothing may use _statement after this line.
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Looks up the city with the given id and resumes the caller with that City or with null. id is
    * a primitive int, so unlike the string lookups below there is no null case to bind.
    */
   @Override
   public final Object getById(int id, Continuation<? super City> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE id == ?", 1);
      // Index 1 is the only placeholder, and the statement was acquired for exactly one argument.
      // The int id is widened to long, so every int value binds unchanged.
      _statement.bindLong(1, id);
      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<City>() {
            public City call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  City _result;
                  // Only the first row is read. Any further rows are ignored.
                  if (_cursor.moveToFirst()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        // This is the same geo parse as in getAll. Malformed text throws out of
                        // call, the cursor is still closed in finally, and the caller's coroutine
                        // receives the exception instead of a City.
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     _result = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                  } else {
                     // When no row matches, the result is null rather than an exception.
                     _result = null;
                  }

                  // Returns the single City or null. The column lookups above run even when no row
                  // matches, so a missing column throws in that case too.
                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Returns every city whose id appears in ids, in the order SQLite yields the rows, not the
    * order of ids. Duplicate ids do not duplicate rows, because IN only tests membership. For ids
    * [3, 7] the SQL becomes "SELECT * FROM city WHERE id IN (?,?)", with 3 bound at index 1 and 7
    * at index 2.
    */
   @Override
   public final Object getByIds(List<Integer> ids, Continuation<? super List<City>> continuation) {
      StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM city WHERE id IN (");
      // ids.size() is read before any SQL is built, so a null list throws NullPointerException
      // here without touching the database. An empty list gives "IN ()", which SQLite accepts and
      // which matches no row, so the result is an empty list.
      int _inputSize = ids.size();
      // The SQL text must end up with exactly _inputSize placeholders. The statement is created
      // for _inputSize arguments, and the loop below binds indexes 1 through _inputSize.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      // The + 0 means no fixed arguments come before the list, so every bound value comes from
      // ids. A very long list can exceed SQLite's limit on host parameters, and the query then
      // fails inside call when the statement is prepared.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
      // SQL parameters are numbered from 1, so the first element binds at index 1.
      int _argIndex = 1;

      // Iterates in list order, so the element at list position k binds to placeholder k + 1.
      for (Integer _item : ids) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            // The null check comes first because calling intValue() on a null Integer would throw.
            // A null element takes the bindNull branch instead. A NULL inside an IN list never equals
            // any id in SQL, so such entries add no rows.
            _statement.bindLong(_argIndex, _item.intValue());
         }

         // Incremented after each bind so the next element goes to the next placeholder. After the
         // loop it equals _inputSize + 1.
         ++_argIndex;
      }

      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<City>>() {
            // This Callable repeats getAll's row mapping line for line. The mapping is copied into
            // all nine query methods, so a change to the City columns must be made in each copy
            // and in CityInsertAdapter.
            public List<City> call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  // The list can be shorter than ids.size() when some ids have no row.
                  List<City> _result = new ArrayList(_cursor.getCount());

                  while (_cursor.moveToNext()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     City _item = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                     _result.add(_item);
                  }

                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Finds a city by exact name and resumes with the first match or with null. A null name binds
    * NULL, and "name == NULL" is never true in SQL, so a null argument always yields null.
    */
   @Override
   public final Object getByName(String name, Continuation<? super City> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE name == ?", 1);
      if (name == null) {
         _statement.bindNull(1);
      } else {
         // The text is passed unchanged, with no trimming or case folding here, so "Paris " and
         // "Paris" are different lookups.
         _statement.bindString(1, name);
      }

      // The statement is bound before execute, so the query uses the value name had when this
      // method was called.
      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<City>() {
            public City call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  City _result;
                  // If several rows share the name, only the first the cursor returns is used. The
                  // SQL has no ORDER BY, so which row that is is not fixed.
                  if (_cursor.moveToFirst()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     _result = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                  } else {
                     _result = null;
                  }

                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Returns the cities whose importance is exactly 0 and whose countryCode is one of
    * countryCodes. For ["GB", "FR"] the SQL ends with "countryCode IN (?,?)", with "GB" bound at 1
    * and "FR" at 2. A city in GB with importance 1 is left out.
    */
   @Override
   public final Object getCitiesForCountries(List<String> countryCodes, Continuation<? super List<City>> continuation) {
      StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM city WHERE importance == 0 AND countryCode IN (");
      // An empty countryCodes gives "IN ()", which matches nothing, so the result is an empty list
      // and no error is raised.
      int _inputSize = countryCodes.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
      int _argIndex = 1;

      for (String _item : countryCodes) {
         // Null codes take the bindNull branch and can never satisfy IN, so they add no rows.
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            // Codes are bound exactly as given, with no change of case here, so each must match
            // the stored text.
            _statement.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<City>>() {
            public List<City> call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  // There is no ORDER BY here, so the cities come back in whatever order SQLite
                  // produces, not in the order of countryCodes.
                  List<City> _result = new ArrayList(_cursor.getCount());

                  while (_cursor.moveToNext()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     City _item = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                     _result.add(_item);
                  }

                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Finds one city by name within one country and resumes with it or with null. If either
    * argument is null, its == test is never true in SQL, so the result is null.
    */
   @Override
   public final Object getByNameAndCountry(String name, String countryCode, Continuation<? super City> continuation) {
      // The placeholders run countryCode then name, the reverse of the parameter order. The
      // binding below therefore puts countryCode at 1 and name at 2; swapping them would make most
      // lookups match nothing.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE countryCode == ? AND name == ?", 2);
      if (countryCode == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, countryCode);
      }

      if (name == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, name);
      }

      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<City>() {
            public City call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  City _result;
                  // If several rows share both countryCode and name, only the first is used, and
                  // with no ORDER BY which row that is stays unspecified.
                  if (_cursor.moveToFirst()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     _result = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                  } else {
                     _result = null;
                  }

                  // Returns null both when no row matches and when either argument was null.
                  // Callers cannot tell these two cases apart from the result.
                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Searches for query as a substring of a city's name or of its countryName, and returns up to
    * 100 matches, most populous first. For query "par", both patterns become '%par%', so a city
    * named Paris matches, and so does any city whose countryName contains "par".
    */
   @Override
   public final Object getByCountryCode(String query, Continuation<? super List<City>> continuation) {
      // The same text is bound to both placeholders because each LIKE needs its own ?. The ||
      // operator joins '%' on each side inside SQLite, so the Java code passes the bare query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
         "SELECT * FROM city WHERE name LIKE '%' || ? || '%' OR countryName LIKE '%' || ? || '%' ORDER BY population DESC LIMIT 100", 2
      );
      // Matches % and _ inside query as LIKE wildcards, not as literal characters, and SQLite's
      // LIKE ignores ASCII case by default. An empty query gives '%%', which matches every
      // non-null name or countryName, so it returns the 100 most populous of those. A null query
      // makes both patterns NULL and returns an empty list.
      if (query == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, query);
      }

      // Repeats the null test for placeholder 2, so both LIKE patterns receive the same value.
      if (query == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, query);
      }

      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<City>>() {
            public List<City> call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  // LIMIT 100 caps the row count, so the list is presized to at most 100.
                  List<City> _result = new ArrayList(_cursor.getCount());

                  // Rows arrive in descending population order. Rows with equal population come
                  // back in an order the SQL does not fix.
                  while (_cursor.moveToNext()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        // A new Gson instance is created for each row that has weather, as in
                        // every read here. A 100-row result can therefore create up to 100
                        // instances for weather alone.
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     City _item = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                     _result.add(_item);
                  }

                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Returns every city with exactly the given countryCode, most populous first, with no limit on
    * the count. A null countryCode binds NULL and so returns an empty list.
    */
   @Override
   public final Object getByRegion(String countryCode, Continuation<? super List<City>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
         "SELECT * FROM city WHERE countryCode == ? ORDER BY population DESC", 1
      );
      if (countryCode == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, countryCode);
      }

      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<City>>() {
            public List<City> call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  // There is no LIMIT here, so for a country with many stored cities the whole set
                  // is read and parsed into memory at once.
                  List<City> _result = new ArrayList(_cursor.getCount());

                  while (_cursor.moveToNext()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     City _item = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                     _result.add(_item);
                  }

                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Returns the cities with the given countryCode whose weather column is not NULL, most populous
    * first. These are the same rows getByRegion returns, minus those without stored weather.
    */
   @Override
   public final Object searchByPrefix(String countryCode, Continuation<? super List<City>> continuation) {
      // IS NOT NULL tests the stored text. A row holding the JSON text null still passes this
      // filter, and Gson then turns it into a null weather.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
         "SELECT * FROM city WHERE countryCode == ? AND weather IS NOT NULL ORDER BY population DESC", 1
      );
      if (countryCode == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, countryCode);
      }

      return CoroutinesRoom.execute(
         this.__db, false, new CancellationSignal(), new Callable<List<City>>() {
            public List<City> call() throws Exception {
               Cursor _cursor = DBUtil.query(CityDaoImpl.this.__db, _statement, false, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
                  int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
                  int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                  int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                  int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
                  int _cursorIndexOfViatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "viatorId");
                  int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
                  int _cursorIndexOfOmioId = CursorUtil.getColumnIndexOrThrow(_cursor, "omioId");
                  List<City> _result = new ArrayList(_cursor.getCount());

                  while (_cursor.moveToNext()) {
                     int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     long _tmpPopulation;
                     _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
                     String _populationResult;
                     if (_cursor.isNull(_cursorIndexOfGeo)) {
                        _populationResult = null;
                     } else {
                        _populationResult = _cursor.getString(_cursorIndexOfGeo);
                     }

                     List<Double> _tmpGeo;
                     if (_populationResult != null) {
                        Double[] _tmp = new Gson().fromJson(_populationResult, Double[].class);
                        _tmpGeo = ArraysKt.toList(_tmp);
                     } else {
                        _tmpGeo = null;
                     }

                     String _tmpCountryCode;
                     if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                     } else {
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     }

                     String _tmpCountryName;
                     if (_cursor.isNull(_cursorIndexOfCountryName)) {
                        _tmpCountryName = null;
                     } else {
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                     }

                     int _tmpImportance;
                     _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                     Integer _tmpViatorId;
                     if (_cursor.isNull(_cursorIndexOfViatorId)) {
                        _tmpViatorId = null;
                     } else {
                        _tmpViatorId = _cursor.getInt(_cursorIndexOfViatorId);
                     }

                     City.Weather _tmpWeather;
                     String _weatherResult;
                     if (_cursor.isNull(_cursorIndexOfWeather)) {
                        _weatherResult = null;
                     } else {
                        _weatherResult = _cursor.getString(_cursorIndexOfWeather);
                     }

                     // The SQL filter makes this branch run for every row here, so each row's
                     // weather text goes through Gson.
                     if (_weatherResult != null) {
                        _tmpWeather = new Gson().fromJson(_weatherResult, City.Weather.class);
                     } else {
                        _tmpWeather = null;
                     }

                     Integer _tmpOmioId;
                     if (_cursor.isNull(_cursorIndexOfOmioId)) {
                        _tmpOmioId = null;
                     } else {
                        _tmpOmioId = _cursor.getInt(_cursorIndexOfOmioId);
                     }

                     City _item = new City(
                        _tmpId,
                        _tmpName,
                        _tmpPopulation,
                        _tmpGeo,
                        _tmpCountryCode,
                        _tmpCountryName,
                        _tmpImportance,
                        _tmpViatorId,
                        _tmpWeather,
                        _tmpOmioId
                     );
                     _result.add(_item);
                  }

                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            }
         },
         continuation
      );
   }

   /**
    * Stores every city in cities through CityInsertAdapter inside one transaction. If any city
    * fails to bind or insert, the transaction ends without being marked successful and SQLite
    * rolls back the whole batch, so no partial list stays in the table. An empty list commits a
    * transaction that changes nothing.
    */
   @Override
   public final Object insertAll(final List<City> cities, Continuation<? super Unit> continuation) {
      // The true flag tells CoroutinesRoom the Callable is a transaction. Unlike the reads, this
      // overload takes no CancellationSignal.
      return CoroutinesRoom.execute(
         this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
               // c is called before the try block. If c itself throws, n is not reached for this
               // call.
               CityDaoImpl.this.__db.beginTransaction();

               try {
                  // insert walks the list in order and runs bind once per city. When two cities in
                  // the same list clash on a uniqueness constraint, the later one replaces the
                  // earlier.
                  CityDaoImpl.this.insertAdapter.insert(cities);
                  // q is reached only when g returned without throwing. n runs in finally on both
                  // paths, so a failure part-way through the list leaves q uncalled.
                  CityDaoImpl.this.__db.setTransactionSuccessful();
                  // Unit.INSTANCE is what the Kotlin caller receives as the suspend function's
                  // result.
                  return Unit.INSTANCE;
               } finally {
                  // endTransaction commits only if setTransactionSuccessful ran. On an exception
                  // it rolls back, and the exception then propagates to the caller's coroutine.
                  CityDaoImpl.this.__db.endTransaction();
               }
            }
         },
         continuation
      );
   }

   /**
    * Binds a {@link City} to the columns of the insert-or-replace statement.
    */
   public static final class CityInsertAdapter extends EntityInsertionAdapter {
      /**
       * The adapter takes its statement text from createQuery and runs it on this same database.
       */
      public CityInsertAdapter(RoomDatabase database) {
         super(database);
      }

      /**
       * Fills placeholders 1 to 10 in the order of the column list in createQuery. An index here
       * must move with its column there, or values land in the wrong columns.
       */
      @Override
      public final void bind(SupportSQLiteStatement statement, Object entity) {
         // The cast throws ClassCastException if anything other than a City reaches the adapter.
         City city = (City) entity;
         // id is always bound as a number and never as NULL, so each inserted row carries the id
         // the City already holds.
         statement.bindLong(1, city.getId());
         if (city.getName() == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, city.getName());
         }

         // Population goes in as a long, matching the getLong used by the reads.
         statement.bindLong(3, city.getPopulation());
         List<Double> geo = city.getGeo();
         // Starts as null and changes only when weather is present. A city without weather
         // therefore stores NULL in column 9 and reads back with null weather.
         String _weatherJson = null;
         String _geoJson;
         // An empty geo list becomes the text "[]", which the reads parse back as an empty list. A
         // null geo becomes SQL NULL and reads back as null.
         if (geo != null) {
            // Whatever Gson().toJson produces must be a JSON array of numbers, because every query parses
            // this column with Gson as Double[].
            _geoJson = new Gson().toJson(geo);
         } else {
            _geoJson = null;
         }

         if (_geoJson == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, _geoJson);
         }

         // The null check sends a missing code to bindNull, so it is stored as SQL NULL.
         // countryName below follows the same pattern.
         if (city.getCountryCode() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, city.getCountryCode());
         }

         if (city.getCountryName() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, city.getCountryName());
         }

         // importance is bound without a null check, matching the reads, which take it as a plain
         // int.
         statement.bindLong(7, city.getImportance());
         if (city.getViatorId() == null) {
            statement.bindNull(8);
         } else {
            // intValue() is called only after the null check, since unboxing a null Integer would
            // throw.
            statement.bindLong(8, city.getViatorId().intValue());
         }

         City.Weather weather = city.getWeather();
         if (weather != null) {
            // Written with Gson so that the Gson parse in every query can read it back.
            _weatherJson = new Gson().toJson(weather);
         }

         if (_weatherJson == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, _weatherJson);
         }

         // This uses the same null-first order as the eighth column. A null is written as SQL NULL
         // and reads back as a null Integer, not 0.
         if (city.getOmioId() == null) {
            statement.bindNull(10);
         } else {
            statement.bindLong(10, city.getOmioId().intValue());
         }
      }

      /**
       * The order of this column list fixes the bind indexes: id is 1, name 2, population 3, geo
       * 4, countryCode 5, countryName 6, importance 7, and the three remaining columns 8 to 10.
       */
      @Override
      public final String createQuery() {
         // With INSERT OR REPLACE, a row that clashes with an existing one on a uniqueness
         // constraint makes SQLite delete the old row and insert this one. The newest write wins
         // and the batch does not fail. SQLite table names ignore case, so `City` here and "city"
         // in the queries name the same table.
         return "INSERT OR REPLACE INTO `City` (`id`,`name`,`population`,`geo`,`countryCode`,`countryName`,`importance`,`viatorId`,`weather`,`omioId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
   }
}
