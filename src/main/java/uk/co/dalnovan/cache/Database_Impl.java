/*
 * Defines the SQLite schema of eleven entity tables for a Room database, checks an opened file
 * against that schema, and hands out the DAO objects used to read and write the tables.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the
 * configured factory. Room then calls the delegate's createAllTables for a new file,
 * onValidateSchema to compare an existing file with the expected columns, and onOpen to keep the
 * handle and start change tracking. The TABLES array drives dropAllTables and clearAllTables, and
 * createInvalidationTracker repeats the same eleven names. A new table therefore has to be added
 * in each of these places, in the CREATE statements and in onValidateSchema. Each DAO getter
 * builds its implementation once, passing this database in, and caches it in a volatile field.
 */
package uk.co.dalnovan.cache;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.ActivityPlanDao;
import app.data.ActivityPlanDaoImpl;
import app.data.AdviceDao;
import app.data.AdviceDaoImpl;
import app.data.CityDao;
import app.data.CityDaoImpl;
import app.data.CountryDao;
import app.data.CountryDaoImpl;
import app.data.CityTravelMigration;
import app.data.DiscoveryDao;
import app.data.DiscoveryDaoImpl;
import app.data.NearbyLandmarkDao;
import app.data.NearbyLandmarkDaoImpl;
import app.data.PathDao;
import app.data.PathDaoImpl;
import app.data.TodoDao;
import app.data.TodoDaoImpl;
import app.data.TravelTipDao;
import app.data.TravelTipDaoImpl;
import app.data.TripDao;
import app.data.TripDaoImpl;
import app.data.VisaDao;
import app.data.VisaDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Database implementation for eleven tables. createAllTables creates them, onValidateSchema checks an opened file
 * against the same schema, and the getters hand out one lazily built DAO per table, each
 * constructed with this database.
 */
public final class Database_Impl extends Database {
    /**
     * Names every entity table in the order createAllTables creates them. dropAllTables and
     * clearAllTables loop over this array and put each name into SQL between backticks, so each
     * entry must be a plain table name. room_master_table is not listed, so neither loop touches
     * it.
     */
    private static final String[] TABLES = {"Path","Discovery","NearbyLandmark","Advice","Visa","Country","Trip","City","ActivityPlan","Todo","TravelTip"};

    /**
     * Cached DAO, null until pathDao() first builds it. The field is volatile, so a thread that
     * reads it outside the lock in the getter sees either null or the fully constructed object.
     */
    public volatile PathDaoImpl pathDao;
    /**
     * Follows the same rule as pathDao: it is written once under the lock in discoveryDao() and
     * read without the lock after that.
     */
    public volatile DiscoveryDaoImpl discoveryDao;

    /**
     * Stays null until nearbyLandmarkDao() assigns it inside its synchronized block.
     */
    public volatile NearbyLandmarkDaoImpl nearbyLandmarkDao;

    /**
     * Stays null until adviceDao() assigns it. Every later call returns this same instance.
     */
    public volatile AdviceDaoImpl adviceDao;

    /**
     * Stays null until visaDao() assigns it under the lock on this database.
     */
    public volatile VisaDaoImpl visaDao;

    /**
     * Stays null until countryDao() assigns it. It is volatile for the unlocked read in the
     * getter.
     */
    public volatile CountryDaoImpl countryDao;

    /**
     * Stays null until tripDao() assigns it under the lock on this database.
     */
    public volatile TripDaoImpl tripDao;

    /**
     * Declared as the implementation type, while cityDao() hands it out as CityDao.
     */
    public volatile CityDaoImpl cityDao;

    /**
     * Stays null until activityPlanDao() assigns it under the lock.
     */
    public volatile ActivityPlanDaoImpl activityPlanDao;

    public volatile TodoDaoImpl todoDao;

    /**
     * Stays null until travelTipDao() assigns it under the lock.
     */
    public volatile TravelTipDaoImpl travelTipDao;


    /**
     * Builds the helper from config. The open callback holding the create and check steps goes
     * into the helper's configuration together with config.context and config.name.
     * config.sqliteOpenHelperFactory then produces the helper that is returned. Each call builds a
     * new callback and a new helper.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate receives 42 as its version. The second RoomOpenHelper argument is the
        // identity hash, which RoomOpenHelper compares with the hash stored in room_master_table
        // when a file is opened. It must therefore stay equal to the string that createAllTables
        // inserts.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(42) {
            // Creates every entity table and the room master table.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The parameter is cast to FrameworkSQLiteDatabase before use. Any other implementation of SupportSQLiteDatabase
                // passed in would throw ClassCastException here.
                final FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) db;
                // Each statement uses IF NOT EXISTS, so running createAllTables against a file that already has
                // some of these tables skips them instead of throwing. The column names, types and
                // NOT NULL flags here are what onValidateSchema expects to find later.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Path` (`id` INTEGER NOT NULL, `title` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `points` TEXT NOT NULL, `travelSegments` TEXT, `countryCode` TEXT, `elevationPoints` TEXT, `mediaItems` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Discovery is keyed by a TEXT id, whereas Path uses an INTEGER id. Apart from the
                // key, only title, date, discoveryType, latLng and borders are NOT NULL, so SQLite
                // rejects a row that lacks any of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Discovery` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `discoveryType` TEXT NOT NULL, `latLng` TEXT NOT NULL, `countryCode` TEXT, `wikiPageId` INTEGER, `description` TEXT, `imgUrl` TEXT, `borders` TEXT NOT NULL, `makiIcon` TEXT, `points` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                // In NearbyLandmark, only id, title, latLng and discovered are NOT NULL. Every
                // other column, including distanceInMeters and importance, may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NearbyLandmark` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `latLng` TEXT NOT NULL, `description` TEXT, `type` TEXT, `thumbnail` TEXT, `distanceInMeters` INTEGER, `discovered` INTEGER NOT NULL, `wikiPageId` INTEGER, `makiIcon` TEXT, `points` INTEGER, `importance` INTEGER, PRIMARY KEY(`id`))");
                // Advice is keyed by the TEXT column iso_alpha2, and all four of its columns are
                // NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Advice` (`iso_alpha2` TEXT NOT NULL, `advisory` TEXT NOT NULL, `continent` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`iso_alpha2`))");
                // Visa has one row per countryCode, because that column is the primary key.
                // daysLimit is its only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Visa` (`countryCode` TEXT NOT NULL, `daysLimit` INTEGER, `visaType` TEXT NOT NULL, PRIMARY KEY(`countryCode`))");
                // Country has 29 columns, and only id, geometry and name are NOT NULL.
                // alcoholConsumption, area, literacyRate and population are stored as REAL, while
                // the other numeric columns are INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` TEXT NOT NULL, `alcoholConsumption` REAL, `area` REAL, `borders` TEXT, `capital` TEXT, `capitalLatLng` TEXT, `climateDescription` TEXT, `continent` TEXT, `costOfLivingIndex` TEXT, `currency` TEXT, `diseases` TEXT, `diseasesDescription` TEXT, `geometry` TEXT NOT NULL, `iso3` TEXT, `languages` TEXT, `languagesDescription` TEXT, `literacyRate` REAL, `name` TEXT NOT NULL, `nationality` TEXT, `officialName` TEXT, `population` REAL, `region` TEXT, `religionsDescription` TEXT, `terrainDescription` TEXT, `viatorId` INTEGER, `holidays` TEXT, `tourRadarId` INTEGER, `outletTypes` TEXT, `tourists` INTEGER, PRIMARY KEY(`id`))");
                // In Trip, startDate is the only nullable column. stops, title and active must
                // always be present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Trip` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `stops` TEXT NOT NULL, `startDate` INTEGER, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // In City, seven columns are NOT NULL (id, name, population, geo, countryCode,
                // countryName, importance). The last three columns are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `population` INTEGER NOT NULL, `geo` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, `importance` INTEGER NOT NULL, `viatorId` INTEGER, `weather` TEXT, `omioId` INTEGER, PRIMARY KEY(`id`))");
                // In ActivityPlan, route is the only column that may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityPlan` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `route` TEXT, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Todo` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `complete` INTEGER NOT NULL, `description` TEXT, `attachments` TEXT, `stopId` INTEGER, `mandatory` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // TravelTip is keyed by the question text, so two rows cannot share the same
                // question.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TravelTip` (`question` TEXT NOT NULL, `answer` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `place` TEXT, PRIMARY KEY(`question`))");
                // Room's bookkeeping table holds the identity hash. It is not in TABLES, so it is
                // neither dropped nor cleared by the loops below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row. Running
                // createAllTables again therefore overwrites the hash instead of adding a second
                // row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '697792eca626837b2db55f6566632304')");
            }

            // Compares each existing table with the schema the entities expect.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The initial capacity of 9 equals the number of Path columns. Each column map
                // below is sized the same way, for example 13 for Discovery and 29 for Country.
                final HashMap<String, TableInfo.Column> _columnsPath = new HashMap<String, TableInfo.Column>(9);
                // In each column entry, the third argument is true exactly where the CREATE
                // statement in createAllTables says NOT NULL. The fourth is 1 only on the PRIMARY KEY column and
                // 0 elsewhere. Every column passes null and 1 as the last two arguments. Keep
                // these values in step with the CREATE statement, because this map is what the
                // existing table is compared against.
                _columnsPath.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // title is false for notNull because the CREATE statement gives `title` TEXT with
                // no NOT NULL.
                _columnsPath.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsPath.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
                // endDate is nullable in both places. If an existing file had endDate declared NOT
                // NULL, the equals check below would fail for Path.
                _columnsPath.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
                _columnsPath.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, 1));
                _columnsPath.put("travelSegments", new TableInfo.Column("travelSegments", "TEXT", false, 0, null, 1));
                _columnsPath.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsPath.put("elevationPoints", new TableInfo.Column("elevationPoints", "TEXT", false, 0, null, 1));
                // mediaItems is true, matching `mediaItems` TEXT NOT NULL in the CREATE statement.
                _columnsPath.put("mediaItems", new TableInfo.Column("mediaItems", "TEXT", true, 0, null, 1));
                // Both sets are empty because no CREATE statement declares foreign keys or
                // indices. TableInfo.equals compares these sets too, so an index added to the SQL
                // needs a matching entry here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPath = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPath = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPath = new TableInfo("Path", _columnsPath, _foreignKeysPath, _indicesPath);
                // Reads the columns, foreign keys and indices of the table as it actually exists
                // in the opened file.
                final TableInfo _existingPath = TableInfo.read(db, "Path");
                // At the first table that differs, the method returns at once with a failure
                // message. The message names the table and its entity class and prints the
                // expected and found descriptions, and later tables are not checked.
                if (!_infoPath.equals(_existingPath)) {
                    return new RoomOpenHelper.ValidationResult(false, "Path(uk.co.dalnovan.model.path.Path).\n"
                            + " Expected:\n" + _infoPath + "\n"
                            + " Found:\n" + _existingPath);
                }
                // There are thirteen Discovery columns, matching the Discovery CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsDiscovery = new HashMap<String, TableInfo.Column>(13);
                // The key here is TEXT. A file whose Discovery.id was INTEGER would fail this
                // comparison even though every other column matched.
                _columnsDiscovery.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsDiscovery.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsDiscovery.put("discoveryType", new TableInfo.Column("discoveryType", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("latLng", new TableInfo.Column("latLng", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("wikiPageId", new TableInfo.Column("wikiPageId", "INTEGER", false, 0, null, 1));
                _columnsDiscovery.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
                // borders is NOT NULL in Discovery, but it is nullable in Country.
                _columnsDiscovery.put("borders", new TableInfo.Column("borders", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("makiIcon", new TableInfo.Column("makiIcon", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
                _columnsDiscovery.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiscovery = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiscovery = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiscovery = new TableInfo("Discovery", _columnsDiscovery, _foreignKeysDiscovery, _indicesDiscovery);
                final TableInfo _existingDiscovery = TableInfo.read(db, "Discovery");
                // A mismatch here means Path has already passed, since the tables are checked one
                // after another.
                if (!_infoDiscovery.equals(_existingDiscovery)) {
                    return new RoomOpenHelper.ValidationResult(false, "Discovery(uk.co.dalnovan.model.place.Discovery).\n"
                            + " Expected:\n" + _infoDiscovery + "\n"
                            + " Found:\n" + _existingDiscovery);
                }
                // There are twelve NearbyLandmark columns, and id is the INTEGER key.
                final HashMap<String, TableInfo.Column> _columnsNearbyLandmark = new HashMap<String, TableInfo.Column>(12);
                _columnsNearbyLandmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNearbyLandmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNearbyLandmark.put("latLng", new TableInfo.Column("latLng", "TEXT", true, 0, null, 1));
                _columnsNearbyLandmark.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("distanceInMeters", new TableInfo.Column("distanceInMeters", "INTEGER", false, 0, null, 1));
                // discovered is the one NOT NULL column in this table besides id, title and
                // latLng.
                _columnsNearbyLandmark.put("discovered", new TableInfo.Column("discovered", "INTEGER", true, 0, null, 1));
                _columnsNearbyLandmark.put("wikiPageId", new TableInfo.Column("wikiPageId", "INTEGER", false, 0, null, 1));
                _columnsNearbyLandmark.put("makiIcon", new TableInfo.Column("makiIcon", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
                _columnsNearbyLandmark.put("importance", new TableInfo.Column("importance", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNearbyLandmark = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNearbyLandmark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNearbyLandmark = new TableInfo("NearbyLandmark", _columnsNearbyLandmark, _foreignKeysNearbyLandmark, _indicesNearbyLandmark);
                final TableInfo _existingNearbyLandmark = TableInfo.read(db, "NearbyLandmark");
                if (!_infoNearbyLandmark.equals(_existingNearbyLandmark)) {
                    return new RoomOpenHelper.ValidationResult(false, "NearbyLandmark(uk.co.dalnovan.model.wikiPage.NearbyLandmark).\n"
                            + " Expected:\n" + _infoNearbyLandmark + "\n"
                            + " Found:\n" + _existingNearbyLandmark);
                }
                // All four Advice columns are NOT NULL, with iso_alpha2 as the key.
                final HashMap<String, TableInfo.Column> _columnsAdvice = new HashMap<String, TableInfo.Column>(4);
                _columnsAdvice.put("iso_alpha2", new TableInfo.Column("iso_alpha2", "TEXT", true, 1, null, 1));
                _columnsAdvice.put("advisory", new TableInfo.Column("advisory", "TEXT", true, 0, null, 1));
                _columnsAdvice.put("continent", new TableInfo.Column("continent", "TEXT", true, 0, null, 1));
                _columnsAdvice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdvice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdvice = new TableInfo("Advice", _columnsAdvice, _foreignKeysAdvice, _indicesAdvice);
                final TableInfo _existingAdvice = TableInfo.read(db, "Advice");
                if (!_infoAdvice.equals(_existingAdvice)) {
                    return new RoomOpenHelper.ValidationResult(false, "Advice(uk.co.dalnovan.model.mivatec.Advice).\n"
                            + " Expected:\n" + _infoAdvice + "\n"
                            + " Found:\n" + _existingAdvice);
                }
                // Visa has three columns, keyed by countryCode.
                final HashMap<String, TableInfo.Column> _columnsVisa = new HashMap<String, TableInfo.Column>(3);
                _columnsVisa.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 1, null, 1));
                // daysLimit is the only nullable Visa column.
                _columnsVisa.put("daysLimit", new TableInfo.Column("daysLimit", "INTEGER", false, 0, null, 1));
                _columnsVisa.put("visaType", new TableInfo.Column("visaType", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVisa = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVisa = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVisa = new TableInfo("Visa", _columnsVisa, _foreignKeysVisa, _indicesVisa);
                final TableInfo _existingVisa = TableInfo.read(db, "Visa");
                if (!_infoVisa.equals(_existingVisa)) {
                    return new RoomOpenHelper.ValidationResult(false, "Visa(uk.co.dalnovan.model.visa.Visa).\n"
                            + " Expected:\n" + _infoVisa + "\n"
                            + " Found:\n" + _existingVisa);
                }
                // Country has twenty-nine columns. Only id, geometry and name carry true for
                // notNull below.
                final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(29);
                _columnsCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCountry.put("alcoholConsumption", new TableInfo.Column("alcoholConsumption", "REAL", false, 0, null, 1));
                _columnsCountry.put("area", new TableInfo.Column("area", "REAL", false, 0, null, 1));
                _columnsCountry.put("borders", new TableInfo.Column("borders", "TEXT", false, 0, null, 1));
                _columnsCountry.put("capital", new TableInfo.Column("capital", "TEXT", false, 0, null, 1));
                _columnsCountry.put("capitalLatLng", new TableInfo.Column("capitalLatLng", "TEXT", false, 0, null, 1));
                _columnsCountry.put("climateDescription", new TableInfo.Column("climateDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("continent", new TableInfo.Column("continent", "TEXT", false, 0, null, 1));
                _columnsCountry.put("costOfLivingIndex", new TableInfo.Column("costOfLivingIndex", "TEXT", false, 0, null, 1));
                _columnsCountry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsCountry.put("diseases", new TableInfo.Column("diseases", "TEXT", false, 0, null, 1));
                _columnsCountry.put("diseasesDescription", new TableInfo.Column("diseasesDescription", "TEXT", false, 0, null, 1));
                // geometry is NOT NULL here, matching the CREATE statement.
                _columnsCountry.put("geometry", new TableInfo.Column("geometry", "TEXT", true, 0, null, 1));
                _columnsCountry.put("iso3", new TableInfo.Column("iso3", "TEXT", false, 0, null, 1));
                _columnsCountry.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, 1));
                _columnsCountry.put("languagesDescription", new TableInfo.Column("languagesDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("literacyRate", new TableInfo.Column("literacyRate", "REAL", false, 0, null, 1));
                // name is the third and last NOT NULL Country column.
                _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCountry.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
                _columnsCountry.put("officialName", new TableInfo.Column("officialName", "TEXT", false, 0, null, 1));
                // population is REAL in Country but INTEGER NOT NULL in City, so the two must not
                // be confused when editing either table.
                _columnsCountry.put("population", new TableInfo.Column("population", "REAL", false, 0, null, 1));
                _columnsCountry.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                _columnsCountry.put("religionsDescription", new TableInfo.Column("religionsDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("terrainDescription", new TableInfo.Column("terrainDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("viatorId", new TableInfo.Column("viatorId", "INTEGER", false, 0, null, 1));
                _columnsCountry.put("holidays", new TableInfo.Column("holidays", "TEXT", false, 0, null, 1));
                _columnsCountry.put("tourRadarId", new TableInfo.Column("tourRadarId", "INTEGER", false, 0, null, 1));
                _columnsCountry.put("outletTypes", new TableInfo.Column("outletTypes", "TEXT", false, 0, null, 1));
                _columnsCountry.put("tourists", new TableInfo.Column("tourists", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
                final TableInfo _existingCountry = TableInfo.read(db, "Country");
                if (!_infoCountry.equals(_existingCountry)) {
                    return new RoomOpenHelper.ValidationResult(false, "Country(uk.co.dalnovan.model.countries.Country).\n"
                            + " Expected:\n" + _infoCountry + "\n"
                            + " Found:\n" + _existingCountry);
                }
                // Trip has five columns, keyed by the INTEGER id.
                final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(5);
                _columnsTrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTrip.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTrip.put("stops", new TableInfo.Column("stops", "TEXT", true, 0, null, 1));
                // startDate is nullable in Trip, whereas Path's startDate is NOT NULL.
                _columnsTrip.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, 1));
                _columnsTrip.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrip = new TableInfo("Trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
                final TableInfo _existingTrip = TableInfo.read(db, "Trip");
                if (!_infoTrip.equals(_existingTrip)) {
                    return new RoomOpenHelper.ValidationResult(false, "Trip(uk.co.dalnovan.model.plan.Trip).\n"
                            + " Expected:\n" + _infoTrip + "\n"
                            + " Found:\n" + _existingTrip);
                }
                // City has ten columns. Its first seven entries are true for notNull.
                final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(10);
                _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCity.put("population", new TableInfo.Column("population", "INTEGER", true, 0, null, 1));
                _columnsCity.put("geo", new TableInfo.Column("geo", "TEXT", true, 0, null, 1));
                _columnsCity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
                _columnsCity.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, 1));
                _columnsCity.put("importance", new TableInfo.Column("importance", "INTEGER", true, 0, null, 1));
                // viatorId, weather and omioId are the three nullable City columns.
                _columnsCity.put("viatorId", new TableInfo.Column("viatorId", "INTEGER", false, 0, null, 1));
                _columnsCity.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, 1));
                _columnsCity.put("omioId", new TableInfo.Column("omioId", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
                final TableInfo _existingCity = TableInfo.read(db, "City");
                if (!_infoCity.equals(_existingCity)) {
                    return new RoomOpenHelper.ValidationResult(false, "City(uk.co.dalnovan.model.city.City).\n"
                            + " Expected:\n" + _infoCity + "\n"
                            + " Found:\n" + _existingCity);
                }
                // ActivityPlan has five columns. route is the only entry with false for notNull.
                final HashMap<String, TableInfo.Column> _columnsActivityPlan = new HashMap<String, TableInfo.Column>(5);
                _columnsActivityPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsActivityPlan.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsActivityPlan.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, 1));
                _columnsActivityPlan.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsActivityPlan.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivityPlan = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivityPlan = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivityPlan = new TableInfo("ActivityPlan", _columnsActivityPlan, _foreignKeysActivityPlan, _indicesActivityPlan);
                final TableInfo _existingActivityPlan = TableInfo.read(db, "ActivityPlan");
                if (!_infoActivityPlan.equals(_existingActivityPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "ActivityPlan(uk.co.dalnovan.model.activity.ActivityPlan).\n"
                            + " Expected:\n" + _infoActivityPlan + "\n"
                            + " Found:\n" + _existingActivityPlan);
                }
                final HashMap<String, TableInfo.Column> _columnsTodo = new HashMap<String, TableInfo.Column>(7);
                _columnsTodo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTodo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTodo.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, 1));
                _columnsTodo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsTodo.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, 1));
                _columnsTodo.put("stopId", new TableInfo.Column("stopId", "INTEGER", false, 0, null, 1));
                _columnsTodo.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTodo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTodo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTodo = new TableInfo("Todo", _columnsTodo, _foreignKeysTodo, _indicesTodo);
                final TableInfo _existingTodo = TableInfo.read(db, "Todo");
                if (!_infoTodo.equals(_existingTodo)) {
                    return new RoomOpenHelper.ValidationResult(false, "Todo(uk.co.dalnovan.model.todo.Todo).\n"
                            + " Expected:\n" + _infoTodo + "\n"
                            + " Found:\n" + _existingTodo);
                }
                // TravelTip has five columns, keyed by question.
                final HashMap<String, TableInfo.Column> _columnsTravelTip = new HashMap<String, TableInfo.Column>(5);
                // question is the TEXT primary key, so this entry is the only one in the map with
                // 1 as its fourth argument.
                _columnsTravelTip.put("question", new TableInfo.Column("question", "TEXT", true, 1, null, 1));
                _columnsTravelTip.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                _columnsTravelTip.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsTravelTip.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsTravelTip.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTravelTip = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTravelTip = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTravelTip = new TableInfo("TravelTip", _columnsTravelTip, _foreignKeysTravelTip, _indicesTravelTip);
                final TableInfo _existingTravelTip = TableInfo.read(db, "TravelTip");
                if (!_infoTravelTip.equals(_existingTravelTip)) {
                    return new RoomOpenHelper.ValidationResult(false, "TravelTip(uk.co.dalnovan.model.traveltip.TravelTip).\n"
                            + " Expected:\n" + _infoTravelTip + "\n"
                            + " Found:\n" + _existingTravelTip);
                }
                // Reached only when all eleven tables matched, in the same order they are created
                // in createAllTables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Drops each entity table named in TABLES. IF EXISTS means a table that is already
            // missing is skipped instead of raising an error, and room_master_table is left in
            // place.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing runs here beyond the work createAllTables has already done.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            // Runs on every open, after creation or validation.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the invalidation tracker is initialised with the
                // same handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "697792eca626837b2db55f6566632304");
        // Only the context and the name are taken from config here. The callback is the
        // RoomOpenHelper built above.
        final Context _context = config.context;
        final String _name = config.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory in config chooses the concrete helper class that is returned.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Deletes every row from each table in TABLES inside one transaction. The tables themselves
     * and room_master_table stay in place.
     */
    @Override
    public final void clearAllTables() {
        // Room's check throws when called on the main thread, before any database work starts.
        super.assertNotMainThread();
        // Getting the writable database may open the file, which runs the create or validate path
        // of the callback above.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All eleven DELETE statements run in one transaction. If one throws, the transaction is
        // not marked successful and none of the deletions is kept.
        super.runInTransaction(() -> {
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
        });
    }

    /**
     * The eleven table names listed here must be the same set created in createAllTables. The shadow-table and
     * view maps are empty, since createAllTables defines no views.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty and sized 0, because every tracked name below is a plain table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The names are passed in the same order as TABLES and as the CREATE statements.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Path","Discovery","NearbyLandmark","Advice","Visa","Country","Trip","City","ActivityPlan","Todo","TravelTip");
    }

    /**
     * Every DAO interface is registered with an empty list. CityDao is the key even though the
     * field holds a CityDaoImpl, because cityDao() returns it as a CityDao.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on each call. Every value is the shared empty list from
        // Collections.emptyList.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PathDao.class, Collections.emptyList());
        _typeConvertersMap.put(DiscoveryDao.class, Collections.emptyList());
        _typeConvertersMap.put(NearbyLandmarkDao.class, Collections.emptyList());
        _typeConvertersMap.put(AdviceDao.class, Collections.emptyList());
        _typeConvertersMap.put(VisaDao.class, Collections.emptyList());
        _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
        _typeConvertersMap.put(TripDao.class, Collections.emptyList());
        _typeConvertersMap.put(CityDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActivityPlanDao.class, Collections.emptyList());
        _typeConvertersMap.put(TodoDao.class, Collections.emptyList());
        _typeConvertersMap.put(TravelTipDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns a new empty set on each call, so there is no AutoMigrationSpec class to supply.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Each call returns a new list.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Builds four CityTravelMigration objects with the arguments 0, 1, 2 and 3, in that order.
        // Arrays.asList gives a fixed-size list, so callers can replace entries but cannot add or
        // remove them.
        return Arrays.asList(new Migration[]{new CityTravelMigration(0), new CityTravelMigration(1), new CityTravelMigration(2), new CityTravelMigration(3)});
    }

    /**
     * Uses double-checked locking. For example, threads A and B both call this on a new database
     * and both see null. A takes the lock and builds the DAO. B then takes the lock, sees the
     * field set, and returns A's instance, so only one PathDaoImpl ever exists.
     */
    @Override
    public final PathDao pathDao() {
        // Fast path: once the field is set, no lock is taken.
        if (pathDao != null) {
            return pathDao;
        } else {
            // The lock is this database object. All DAO getters share this monitor, so first calls
            // to different getters run one after another.
            synchronized (this) {
                // Second check inside the lock. Without it, a thread that waited on the lock would
                // build a second instance and overwrite the first.
                if(pathDao == null) {
                    // PathDaoImpl receives this database as its only argument.
                    pathDao = new PathDaoImpl(this);
                }
                return pathDao;
            }
        }
    }

    /**
     * Follows the same double-checked pattern as pathDao(), with its own field.
     */
    @Override
    public final DiscoveryDao discoveryDao() {
        if (discoveryDao != null) {
            return discoveryDao;
        } else {
            // Locks on this database, the same monitor the other getters use.
            synchronized (this) {
                if(discoveryDao == null) {
                    discoveryDao = new DiscoveryDaoImpl(this);
                }
                return discoveryDao;
            }
        }
    }

    /**
     * Builds NearbyLandmarkDaoImpl once and returns the cached instance on later calls.
     */
    @Override
    public final NearbyLandmarkDao nearbyLandmarkDao() {
        if (nearbyLandmarkDao != null) {
            return nearbyLandmarkDao;
        } else {
            synchronized (this) {
                // Re-checks under the lock so that threads which raced past the first check share
                // one instance.
                if(nearbyLandmarkDao == null) {
                    nearbyLandmarkDao = new NearbyLandmarkDaoImpl(this);
                }
                return nearbyLandmarkDao;
            }
        }
    }

    /**
     * Builds AdviceDaoImpl once, using the same locking pattern as the other getters.
     */
    @Override
    public final AdviceDao adviceDao() {
        if (adviceDao != null) {
            return adviceDao;
        } else {
            synchronized (this) {
                if(adviceDao == null) {
                    adviceDao = new AdviceDaoImpl(this);
                }
                return adviceDao;
            }
        }
    }

    /**
     * Builds VisaDaoImpl once and returns the cached instance on later calls.
     */
    @Override
    public final VisaDao visaDao() {
        if (visaDao != null) {
            return visaDao;
        } else {
            synchronized (this) {
                if(visaDao == null) {
                    visaDao = new VisaDaoImpl(this);
                }
                return visaDao;
            }
        }
    }

    /**
     * Builds CountryDaoImpl once, under the lock on this database.
     */
    @Override
    public final CountryDao countryDao() {
        if (countryDao != null) {
            return countryDao;
        } else {
            synchronized (this) {
                if(countryDao == null) {
                    countryDao = new CountryDaoImpl(this);
                }
                return countryDao;
            }
        }
    }

    /**
     * Builds TripDaoImpl once and returns the cached instance on later calls.
     */
    @Override
    public final TripDao tripDao() {
        if (tripDao != null) {
            return tripDao;
        } else {
            synchronized (this) {
                if(tripDao == null) {
                    tripDao = new TripDaoImpl(this);
                }
                return tripDao;
            }
        }
    }

    /**
     * The field has type CityDaoImpl. It is
     * returned as CityDao, the interface the getter declares.
     */
    @Override
    public final CityDao cityDao() {
        // Fast path without locking once the field is set, as in the other getters.
        if (cityDao != null) {
            return cityDao;
        } else {
            synchronized (this) {
                if(cityDao == null) {
                    // Re-checks under the lock before constructing, so only one CityDaoImpl is
                    // created.
                    cityDao = new CityDaoImpl(this);
                }
                return cityDao;
            }
        }
    }

    /**
     * Builds ActivityPlanDaoImpl once and returns the cached instance on later calls.
     */
    @Override
    public final ActivityPlanDao activityPlanDao() {
        if (activityPlanDao != null) {
            return activityPlanDao;
        } else {
            synchronized (this) {
                if(activityPlanDao == null) {
                    activityPlanDao = new ActivityPlanDaoImpl(this);
                }
                return activityPlanDao;
            }
        }
    }

    @Override
    public final TodoDao todoDao() {
        if (todoDao != null) {
            return todoDao;
        } else {
            synchronized (this) {
                if(todoDao == null) {
                    todoDao = new TodoDaoImpl(this);
                }
                return todoDao;
            }
        }
    }

    /**
     * Builds TravelTipDaoImpl once and returns the cached instance on later calls.
     */
    @Override
    public final TravelTipDao travelTipDao() {
        if (travelTipDao != null) {
            return travelTipDao;
        } else {
            synchronized (this) {
                if(travelTipDao == null) {
                    // Each DAO built in this class is constructed with this database, which is
                    // what ties it to the tables defined above.
                    travelTipDao = new TravelTipDaoImpl(this);
                }
                return travelTipDao;
            }
        }
    }

}
