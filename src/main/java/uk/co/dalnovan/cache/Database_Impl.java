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
import app.data.CityDao2;
import app.data.CountryDao;
import app.data.CountryDaoImpl;
import data.DatabaseMigration;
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

import q3.q_2;

import u3.c_2;

/**
 * Database implementation for eleven tables. Method a creates them, b checks an opened file
 * against the same schema, and the getters hand out one lazily built DAO per table, each
 * constructed with this database.
 */
public final class Database_Impl extends Database {
    /**
     * Public volatile fields back the lazy getters below and stay null until their getter is first
     * called. volatile lets the unlocked first read in a getter see a fully constructed instance
     * once another thread has published it under the lock.
     */
    public volatile PathDaoImpl pathDao;
    public volatile DiscoveryDaoImpl discoveryDao;

    public volatile NearbyLandmarkDaoImpl nearbyLandmarkDao;

    public volatile AdviceDaoImpl adviceDao;

    public volatile VisaDaoImpl visaDao;

    public volatile CountryDaoImpl countryDao;

    public volatile TripDaoImpl tripDao;

    public volatile CityDao2 cityDao;

    public volatile ActivityPlanDaoImpl activityPlanDao;

    public volatile TodoDaoImpl todoDao;

    public volatile TravelTipDaoImpl travelTipDao;


    /**
     * Builds the helper from config. The open callback holding the create and check steps goes
     * into c_2.b_2 together with config.a and config.b. config.c then produces the c_2 that is
     * returned. Each call builds a new callback and a new helper.
     */
    @Override
    public final c_2 e(q3.g_2 config) {
        final q_2 _openCallback = new q_2(config, new q_2.a_2() {
            // Creates every entity table and the room master table.
            @Override
            public final void a(u3.b_2 db) {
                // The parameter is cast to v3.b_2 before use. Any other implementation of u3.b_2
                // passed in would throw ClassCastException here.
                final v3.b_2 _db = (v3.b_2) db;
                // Each statement uses IF NOT EXISTS, so running a against a file that already has
                // some of these tables skips them instead of throwing. The column names, types and
                // NOT NULL flags here are what b expects to find later.
                _db.s("CREATE TABLE IF NOT EXISTS `Path` (`id` INTEGER NOT NULL, `title` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `points` TEXT NOT NULL, `travelSegments` TEXT, `countryCode` TEXT, `elevationPoints` TEXT, `mediaItems` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Discovery` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `discoveryType` TEXT NOT NULL, `latLng` TEXT NOT NULL, `countryCode` TEXT, `wikiPageId` INTEGER, `description` TEXT, `imgUrl` TEXT, `borders` TEXT NOT NULL, `makiIcon` TEXT, `points` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `NearbyLandmark` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `latLng` TEXT NOT NULL, `description` TEXT, `type` TEXT, `thumbnail` TEXT, `distanceInMeters` INTEGER, `discovered` INTEGER NOT NULL, `wikiPageId` INTEGER, `makiIcon` TEXT, `points` INTEGER, `importance` INTEGER, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Advice` (`iso_alpha2` TEXT NOT NULL, `advisory` TEXT NOT NULL, `continent` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`iso_alpha2`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Visa` (`countryCode` TEXT NOT NULL, `daysLimit` INTEGER, `visaType` TEXT NOT NULL, PRIMARY KEY(`countryCode`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Country` (`id` TEXT NOT NULL, `alcoholConsumption` REAL, `area` REAL, `borders` TEXT, `capital` TEXT, `capitalLatLng` TEXT, `climateDescription` TEXT, `continent` TEXT, `costOfLivingIndex` TEXT, `currency` TEXT, `diseases` TEXT, `diseasesDescription` TEXT, `geometry` TEXT NOT NULL, `iso3` TEXT, `languages` TEXT, `languagesDescription` TEXT, `literacyRate` REAL, `name` TEXT NOT NULL, `nationality` TEXT, `officialName` TEXT, `population` REAL, `region` TEXT, `religionsDescription` TEXT, `terrainDescription` TEXT, `viatorId` INTEGER, `holidays` TEXT, `tourRadarId` INTEGER, `outletTypes` TEXT, `tourists` INTEGER, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Trip` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `stops` TEXT NOT NULL, `startDate` INTEGER, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `population` INTEGER NOT NULL, `geo` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, `importance` INTEGER NOT NULL, `viatorId` INTEGER, `weather` TEXT, `omioId` INTEGER, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `ActivityPlan` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `route` TEXT, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `Todo` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `complete` INTEGER NOT NULL, `description` TEXT, `attachments` TEXT, `stopId` INTEGER, `mandatory` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `TravelTip` (`question` TEXT NOT NULL, `answer` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `place` TEXT, PRIMARY KEY(`question`))");
                // The master table is created after the entity tables, inside the same callback.
                // The hash row is written only after all eleven CREATE statements have run without
                // throwing.
                _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under id 42. Running this again overwrites
                // the stored identity hash instead of failing on the primary key or adding a
                // second row. The hash literal is stored verbatim.
                _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '697792eca626837b2db55f6566632304')");
            }

            // Compares each existing table with the schema the entities expect.
            @Override
            public final q_2.b_2 b(u3.b_2 db) {
                // Capacity 9 equals Path's column count. HashMap rounds it up to a 16-slot table
                // with a resize threshold of 12, so the nine puts never resize. The other tables
                // size their maps the same way, by column count.
                final HashMap<String, s3.a_2.a_3> _columnsPath = new HashMap<String, s3.a_2.a_3>(9);
                // In each column entry, the third argument is true exactly where the CREATE
                // statement in a says NOT NULL. The fourth is 1 only on the PRIMARY KEY column and
                // 0 elsewhere. Every column passes null and 1 as the last two arguments. Keep
                // these values in step with the CREATE statement, because this map is what the
                // existing table is compared against.
                _columnsPath.put("id", new s3.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsPath.put("title", new s3.a_2.a_3("title", "TEXT", false, 0, null, 1));
                _columnsPath.put("startDate", new s3.a_2.a_3("startDate", "INTEGER", true, 0, null, 1));
                _columnsPath.put("endDate", new s3.a_2.a_3("endDate", "INTEGER", false, 0, null, 1));
                _columnsPath.put("points", new s3.a_2.a_3("points", "TEXT", true, 0, null, 1));
                _columnsPath.put("travelSegments", new s3.a_2.a_3("travelSegments", "TEXT", false, 0, null, 1));
                _columnsPath.put("countryCode", new s3.a_2.a_3("countryCode", "TEXT", false, 0, null, 1));
                _columnsPath.put("elevationPoints", new s3.a_2.a_3("elevationPoints", "TEXT", false, 0, null, 1));
                _columnsPath.put("mediaItems", new s3.a_2.a_3("mediaItems", "TEXT", true, 0, null, 1));
                // These sets are empty because none of the CREATE statements declare foreign keys
                // or indices. If one is added there, it has to be described here as well.
                final HashSet<s3.a_2.b_2> _foreignKeysPath = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesPath = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoPath = new s3.a_2("Path", _columnsPath, _foreignKeysPath, _indicesPath);
                final s3.a_2 _existingPath = s3.a_2.a(db, "Path");
                // The method returns at the first table that differs. When several tables are off,
                // only the earliest in this order is reported, and the tables after it are not
                // looked at. The message names the table, gives the entity class in parentheses,
                // and prints the expected and found descriptions.
                if (!_infoPath.equals(_existingPath)) {
                    return new q_2.b_2(false, "Path(uk.co.dalnovan.model.path.Path).\n"
                            + " Expected:\n" + _infoPath + "\n"
                            + " Found:\n" + _existingPath);
                }
                final HashMap<String, s3.a_2.a_3> _columnsDiscovery = new HashMap<String, s3.a_2.a_3>(13);
                _columnsDiscovery.put("id", new s3.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsDiscovery.put("title", new s3.a_2.a_3("title", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("date", new s3.a_2.a_3("date", "INTEGER", true, 0, null, 1));
                _columnsDiscovery.put("discoveryType", new s3.a_2.a_3("discoveryType", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("latLng", new s3.a_2.a_3("latLng", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("countryCode", new s3.a_2.a_3("countryCode", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("wikiPageId", new s3.a_2.a_3("wikiPageId", "INTEGER", false, 0, null, 1));
                _columnsDiscovery.put("description", new s3.a_2.a_3("description", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("imgUrl", new s3.a_2.a_3("imgUrl", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("borders", new s3.a_2.a_3("borders", "TEXT", true, 0, null, 1));
                _columnsDiscovery.put("makiIcon", new s3.a_2.a_3("makiIcon", "TEXT", false, 0, null, 1));
                _columnsDiscovery.put("points", new s3.a_2.a_3("points", "INTEGER", false, 0, null, 1));
                _columnsDiscovery.put("category", new s3.a_2.a_3("category", "TEXT", false, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysDiscovery = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesDiscovery = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoDiscovery = new s3.a_2("Discovery", _columnsDiscovery, _foreignKeysDiscovery, _indicesDiscovery);
                final s3.a_2 _existingDiscovery = s3.a_2.a(db, "Discovery");
                if (!_infoDiscovery.equals(_existingDiscovery)) {
                    return new q_2.b_2(false, "Discovery(uk.co.dalnovan.model.place.Discovery).\n"
                            + " Expected:\n" + _infoDiscovery + "\n"
                            + " Found:\n" + _existingDiscovery);
                }
                final HashMap<String, s3.a_2.a_3> _columnsNearbyLandmark = new HashMap<String, s3.a_2.a_3>(12);
                _columnsNearbyLandmark.put("id", new s3.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsNearbyLandmark.put("title", new s3.a_2.a_3("title", "TEXT", true, 0, null, 1));
                _columnsNearbyLandmark.put("latLng", new s3.a_2.a_3("latLng", "TEXT", true, 0, null, 1));
                _columnsNearbyLandmark.put("description", new s3.a_2.a_3("description", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("type", new s3.a_2.a_3("type", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("thumbnail", new s3.a_2.a_3("thumbnail", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("distanceInMeters", new s3.a_2.a_3("distanceInMeters", "INTEGER", false, 0, null, 1));
                _columnsNearbyLandmark.put("discovered", new s3.a_2.a_3("discovered", "INTEGER", true, 0, null, 1));
                _columnsNearbyLandmark.put("wikiPageId", new s3.a_2.a_3("wikiPageId", "INTEGER", false, 0, null, 1));
                _columnsNearbyLandmark.put("makiIcon", new s3.a_2.a_3("makiIcon", "TEXT", false, 0, null, 1));
                _columnsNearbyLandmark.put("points", new s3.a_2.a_3("points", "INTEGER", false, 0, null, 1));
                _columnsNearbyLandmark.put("importance", new s3.a_2.a_3("importance", "INTEGER", false, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysNearbyLandmark = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesNearbyLandmark = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoNearbyLandmark = new s3.a_2("NearbyLandmark", _columnsNearbyLandmark, _foreignKeysNearbyLandmark, _indicesNearbyLandmark);
                final s3.a_2 _existingNearbyLandmark = s3.a_2.a(db, "NearbyLandmark");
                if (!_infoNearbyLandmark.equals(_existingNearbyLandmark)) {
                    return new q_2.b_2(false, "NearbyLandmark(uk.co.dalnovan.model.wikiPage.NearbyLandmark).\n"
                            + " Expected:\n" + _infoNearbyLandmark + "\n"
                            + " Found:\n" + _existingNearbyLandmark);
                }
                final HashMap<String, s3.a_2.a_3> _columnsAdvice = new HashMap<String, s3.a_2.a_3>(4);
                _columnsAdvice.put("iso_alpha2", new s3.a_2.a_3("iso_alpha2", "TEXT", true, 1, null, 1));
                _columnsAdvice.put("advisory", new s3.a_2.a_3("advisory", "TEXT", true, 0, null, 1));
                _columnsAdvice.put("continent", new s3.a_2.a_3("continent", "TEXT", true, 0, null, 1));
                _columnsAdvice.put("name", new s3.a_2.a_3("name", "TEXT", true, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysAdvice = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesAdvice = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoAdvice = new s3.a_2("Advice", _columnsAdvice, _foreignKeysAdvice, _indicesAdvice);
                final s3.a_2 _existingAdvice = s3.a_2.a(db, "Advice");
                if (!_infoAdvice.equals(_existingAdvice)) {
                    return new q_2.b_2(false, "Advice(uk.co.dalnovan.model.mivatec.Advice).\n"
                            + " Expected:\n" + _infoAdvice + "\n"
                            + " Found:\n" + _existingAdvice);
                }
                final HashMap<String, s3.a_2.a_3> _columnsVisa = new HashMap<String, s3.a_2.a_3>(3);
                _columnsVisa.put("countryCode", new s3.a_2.a_3("countryCode", "TEXT", true, 1, null, 1));
                _columnsVisa.put("daysLimit", new s3.a_2.a_3("daysLimit", "INTEGER", false, 0, null, 1));
                _columnsVisa.put("visaType", new s3.a_2.a_3("visaType", "TEXT", true, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysVisa = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesVisa = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoVisa = new s3.a_2("Visa", _columnsVisa, _foreignKeysVisa, _indicesVisa);
                final s3.a_2 _existingVisa = s3.a_2.a(db, "Visa");
                if (!_infoVisa.equals(_existingVisa)) {
                    return new q_2.b_2(false, "Visa(uk.co.dalnovan.model.visa.Visa).\n"
                            + " Expected:\n" + _infoVisa + "\n"
                            + " Found:\n" + _existingVisa);
                }
                // With 29 columns, the requested capacity rounds up to 32 slots with a threshold
                // of 24. This map therefore resizes once while being filled, which costs time but
                // does not change its contents.
                final HashMap<String, s3.a_2.a_3> _columnsCountry = new HashMap<String, s3.a_2.a_3>(29);
                _columnsCountry.put("id", new s3.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsCountry.put("alcoholConsumption", new s3.a_2.a_3("alcoholConsumption", "REAL", false, 0, null, 1));
                _columnsCountry.put("area", new s3.a_2.a_3("area", "REAL", false, 0, null, 1));
                _columnsCountry.put("borders", new s3.a_2.a_3("borders", "TEXT", false, 0, null, 1));
                _columnsCountry.put("capital", new s3.a_2.a_3("capital", "TEXT", false, 0, null, 1));
                _columnsCountry.put("capitalLatLng", new s3.a_2.a_3("capitalLatLng", "TEXT", false, 0, null, 1));
                _columnsCountry.put("climateDescription", new s3.a_2.a_3("climateDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("continent", new s3.a_2.a_3("continent", "TEXT", false, 0, null, 1));
                _columnsCountry.put("costOfLivingIndex", new s3.a_2.a_3("costOfLivingIndex", "TEXT", false, 0, null, 1));
                _columnsCountry.put("currency", new s3.a_2.a_3("currency", "TEXT", false, 0, null, 1));
                _columnsCountry.put("diseases", new s3.a_2.a_3("diseases", "TEXT", false, 0, null, 1));
                _columnsCountry.put("diseasesDescription", new s3.a_2.a_3("diseasesDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("geometry", new s3.a_2.a_3("geometry", "TEXT", true, 0, null, 1));
                _columnsCountry.put("iso3", new s3.a_2.a_3("iso3", "TEXT", false, 0, null, 1));
                _columnsCountry.put("languages", new s3.a_2.a_3("languages", "TEXT", false, 0, null, 1));
                _columnsCountry.put("languagesDescription", new s3.a_2.a_3("languagesDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("literacyRate", new s3.a_2.a_3("literacyRate", "REAL", false, 0, null, 1));
                _columnsCountry.put("name", new s3.a_2.a_3("name", "TEXT", true, 0, null, 1));
                _columnsCountry.put("nationality", new s3.a_2.a_3("nationality", "TEXT", false, 0, null, 1));
                _columnsCountry.put("officialName", new s3.a_2.a_3("officialName", "TEXT", false, 0, null, 1));
                _columnsCountry.put("population", new s3.a_2.a_3("population", "REAL", false, 0, null, 1));
                _columnsCountry.put("region", new s3.a_2.a_3("region", "TEXT", false, 0, null, 1));
                _columnsCountry.put("religionsDescription", new s3.a_2.a_3("religionsDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("terrainDescription", new s3.a_2.a_3("terrainDescription", "TEXT", false, 0, null, 1));
                _columnsCountry.put("viatorId", new s3.a_2.a_3("viatorId", "INTEGER", false, 0, null, 1));
                _columnsCountry.put("holidays", new s3.a_2.a_3("holidays", "TEXT", false, 0, null, 1));
                _columnsCountry.put("tourRadarId", new s3.a_2.a_3("tourRadarId", "INTEGER", false, 0, null, 1));
                _columnsCountry.put("outletTypes", new s3.a_2.a_3("outletTypes", "TEXT", false, 0, null, 1));
                _columnsCountry.put("tourists", new s3.a_2.a_3("tourists", "INTEGER", false, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysCountry = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesCountry = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoCountry = new s3.a_2("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
                final s3.a_2 _existingCountry = s3.a_2.a(db, "Country");
                if (!_infoCountry.equals(_existingCountry)) {
                    return new q_2.b_2(false, "Country(uk.co.dalnovan.model.countries.Country).\n"
                            + " Expected:\n" + _infoCountry + "\n"
                            + " Found:\n" + _existingCountry);
                }
                final HashMap<String, s3.a_2.a_3> _columnsTrip = new HashMap<String, s3.a_2.a_3>(5);
                _columnsTrip.put("id", new s3.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsTrip.put("title", new s3.a_2.a_3("title", "TEXT", true, 0, null, 1));
                _columnsTrip.put("stops", new s3.a_2.a_3("stops", "TEXT", true, 0, null, 1));
                _columnsTrip.put("startDate", new s3.a_2.a_3("startDate", "INTEGER", false, 0, null, 1));
                _columnsTrip.put("active", new s3.a_2.a_3("active", "INTEGER", true, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysTrip = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesTrip = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoTrip = new s3.a_2("Trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
                final s3.a_2 _existingTrip = s3.a_2.a(db, "Trip");
                if (!_infoTrip.equals(_existingTrip)) {
                    return new q_2.b_2(false, "Trip(uk.co.dalnovan.model.plan.Trip).\n"
                            + " Expected:\n" + _infoTrip + "\n"
                            + " Found:\n" + _existingTrip);
                }
                final HashMap<String, s3.a_2.a_3> _columnsCity = new HashMap<String, s3.a_2.a_3>(10);
                _columnsCity.put("id", new s3.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsCity.put("name", new s3.a_2.a_3("name", "TEXT", true, 0, null, 1));
                _columnsCity.put("population", new s3.a_2.a_3("population", "INTEGER", true, 0, null, 1));
                _columnsCity.put("geo", new s3.a_2.a_3("geo", "TEXT", true, 0, null, 1));
                _columnsCity.put("countryCode", new s3.a_2.a_3("countryCode", "TEXT", true, 0, null, 1));
                _columnsCity.put("countryName", new s3.a_2.a_3("countryName", "TEXT", true, 0, null, 1));
                _columnsCity.put("importance", new s3.a_2.a_3("importance", "INTEGER", true, 0, null, 1));
                _columnsCity.put("viatorId", new s3.a_2.a_3("viatorId", "INTEGER", false, 0, null, 1));
                _columnsCity.put("weather", new s3.a_2.a_3("weather", "TEXT", false, 0, null, 1));
                _columnsCity.put("omioId", new s3.a_2.a_3("omioId", "INTEGER", false, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysCity = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesCity = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoCity = new s3.a_2("City", _columnsCity, _foreignKeysCity, _indicesCity);
                final s3.a_2 _existingCity = s3.a_2.a(db, "City");
                if (!_infoCity.equals(_existingCity)) {
                    return new q_2.b_2(false, "City(uk.co.dalnovan.model.city.City).\n"
                            + " Expected:\n" + _infoCity + "\n"
                            + " Found:\n" + _existingCity);
                }
                final HashMap<String, s3.a_2.a_3> _columnsActivityPlan = new HashMap<String, s3.a_2.a_3>(5);
                _columnsActivityPlan.put("id", new s3.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsActivityPlan.put("title", new s3.a_2.a_3("title", "TEXT", true, 0, null, 1));
                _columnsActivityPlan.put("route", new s3.a_2.a_3("route", "TEXT", false, 0, null, 1));
                _columnsActivityPlan.put("type", new s3.a_2.a_3("type", "TEXT", true, 0, null, 1));
                _columnsActivityPlan.put("active", new s3.a_2.a_3("active", "INTEGER", true, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysActivityPlan = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesActivityPlan = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoActivityPlan = new s3.a_2("ActivityPlan", _columnsActivityPlan, _foreignKeysActivityPlan, _indicesActivityPlan);
                final s3.a_2 _existingActivityPlan = s3.a_2.a(db, "ActivityPlan");
                if (!_infoActivityPlan.equals(_existingActivityPlan)) {
                    return new q_2.b_2(false, "ActivityPlan(uk.co.dalnovan.model.activity.ActivityPlan).\n"
                            + " Expected:\n" + _infoActivityPlan + "\n"
                            + " Found:\n" + _existingActivityPlan);
                }
                final HashMap<String, s3.a_2.a_3> _columnsTodo = new HashMap<String, s3.a_2.a_3>(7);
                _columnsTodo.put("id", new s3.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsTodo.put("title", new s3.a_2.a_3("title", "TEXT", true, 0, null, 1));
                _columnsTodo.put("complete", new s3.a_2.a_3("complete", "INTEGER", true, 0, null, 1));
                _columnsTodo.put("description", new s3.a_2.a_3("description", "TEXT", false, 0, null, 1));
                _columnsTodo.put("attachments", new s3.a_2.a_3("attachments", "TEXT", false, 0, null, 1));
                _columnsTodo.put("stopId", new s3.a_2.a_3("stopId", "INTEGER", false, 0, null, 1));
                _columnsTodo.put("mandatory", new s3.a_2.a_3("mandatory", "INTEGER", true, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysTodo = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesTodo = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoTodo = new s3.a_2("Todo", _columnsTodo, _foreignKeysTodo, _indicesTodo);
                final s3.a_2 _existingTodo = s3.a_2.a(db, "Todo");
                if (!_infoTodo.equals(_existingTodo)) {
                    return new q_2.b_2(false, "Todo(uk.co.dalnovan.model.todo.Todo).\n"
                            + " Expected:\n" + _infoTodo + "\n"
                            + " Found:\n" + _existingTodo);
                }
                final HashMap<String, s3.a_2.a_3> _columnsTravelTip = new HashMap<String, s3.a_2.a_3>(5);
                _columnsTravelTip.put("question", new s3.a_2.a_3("question", "TEXT", true, 1, null, 1));
                _columnsTravelTip.put("answer", new s3.a_2.a_3("answer", "TEXT", true, 0, null, 1));
                _columnsTravelTip.put("date", new s3.a_2.a_3("date", "INTEGER", true, 0, null, 1));
                _columnsTravelTip.put("title", new s3.a_2.a_3("title", "TEXT", false, 0, null, 1));
                _columnsTravelTip.put("place", new s3.a_2.a_3("place", "TEXT", false, 0, null, 1));
                final HashSet<s3.a_2.b_2> _foreignKeysTravelTip = new HashSet<s3.a_2.b_2>(0);
                final HashSet<s3.a_2.d_2> _indicesTravelTip = new HashSet<s3.a_2.d_2>(0);
                final s3.a_2 _infoTravelTip = new s3.a_2("TravelTip", _columnsTravelTip, _foreignKeysTravelTip, _indicesTravelTip);
                final s3.a_2 _existingTravelTip = s3.a_2.a(db, "TravelTip");
                if (!_infoTravelTip.equals(_existingTravelTip)) {
                    return new q_2.b_2(false, "TravelTip(uk.co.dalnovan.model.traveltip.TravelTip).\n"
                            + " Expected:\n" + _infoTravelTip + "\n"
                            + " Found:\n" + _existingTravelTip);
                }
                // Reached only when all eleven tables matched, in the same order they are created
                // in a.
                return new q_2.b_2(true, null);
            }
        });
        final Context _context = config.a;
        final String _name = config.b;
        final c_2.b_2 _sqliteConfig = new c_2.b_2(_context, _name, _openCallback);
        final c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    /**
     * The eleven table names listed here must be the same set created in a. The shadow-table and
     * view maps are empty, since a defines no views.
     */
    @Override
    public final q3.l_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new q3.l_2(this, _shadowTablesMap, _viewTables, "Path","Discovery","NearbyLandmark","Advice","Visa","Country","Trip","City","ActivityPlan","Todo","TravelTip");
    }

    /**
     * Every DAO interface is registered with an empty list. CityDao is the key even though the
     * field holds a CityDao2, because getCityDao returns it as a CityDao.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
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
     * Returns a new, empty, mutable set on each call.
     */
    @Override
    public final Set<Class<Object>> i() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * autoMigrationSpecs is not read. Each call builds four new DatabaseMigration objects, passed
     * 0 to 3 in order. The list from Arrays.asList is fixed-size, so callers can replace elements,
     * but add or remove throws UnsupportedOperationException.
     */
    @Override
    public final List<r3.a_2> f(Map<Class<Object>, Object> autoMigrationSpecs) {
        return Arrays.asList(new r3.a_2[]{new DatabaseMigration(0), new DatabaseMigration(1), new DatabaseMigration(2), new DatabaseMigration(3)});
    }

    /**
     * Double-checked lazy creation. The unlocked read skips the monitor once the DAO exists. The
     * second check inside synchronized stops two threads that both saw null from each building an
     * instance. All eleven getters lock on this, so first-time creation of different DAOs is
     * serialized as well.
     */
    @Override
    public final PathDao getPathDao() {
        if (pathDao != null) {
            return pathDao;
        } else {
            synchronized (this) {
                if(pathDao == null) {
                    pathDao = new PathDaoImpl(this);
                }
                return pathDao;
            }
        }
    }

    @Override
    public final DiscoveryDao getDiscoveryDao() {
        if (discoveryDao != null) {
            return discoveryDao;
        } else {
            synchronized (this) {
                if(discoveryDao == null) {
                    discoveryDao = new DiscoveryDaoImpl(this);
                }
                return discoveryDao;
            }
        }
    }

    @Override
    public final NearbyLandmarkDao getNearbyLandmarkDao() {
        if (nearbyLandmarkDao != null) {
            return nearbyLandmarkDao;
        } else {
            synchronized (this) {
                if(nearbyLandmarkDao == null) {
                    nearbyLandmarkDao = new NearbyLandmarkDaoImpl(this);
                }
                return nearbyLandmarkDao;
            }
        }
    }

    @Override
    public final AdviceDao getAdviceDao() {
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

    @Override
    public final VisaDao getVisaDao() {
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

    @Override
    public final CountryDao getCountryDao() {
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

    @Override
    public final TripDao getTripDao() {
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
     * Unlike the other fields, this one has type CityDao2 rather than an Impl class. It is
     * returned as CityDao, the interface the getter declares.
     */
    @Override
    public final CityDao getCityDao() {
        if (cityDao != null) {
            return cityDao;
        } else {
            synchronized (this) {
                if(cityDao == null) {
                    cityDao = new CityDao2(this);
                }
                return cityDao;
            }
        }
    }

    @Override
    public final ActivityPlanDao getActivityPlanDao() {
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
    public final TodoDao getTodoDao() {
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

    @Override
    public final TravelTipDao getTravelTipDao() {
        if (travelTipDao != null) {
            return travelTipDao;
        } else {
            synchronized (this) {
                if(travelTipDao == null) {
                    travelTipDao = new TravelTipDaoImpl(this);
                }
                return travelTipDao;
            }
        }
    }

}
