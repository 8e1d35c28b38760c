package uk.co.dalnovan.cache;

import app.data.ActivityPlanDao;
import app.data.AdviceDao;
import app.data.CityDao;
import app.data.CountryDao;
import app.data.DiscoveryDao;
import app.data.NearbyLandmarkDao;
import app.data.PathDao;
import app.data.TodoDao;
import app.data.TravelTipDao;
import app.data.TripDao;
import app.data.VisaDao;

import androidx.room.RoomDatabase;

/**
 * Callers get DAOs from the built database instance instead of constructing them.
 */
public abstract class Database extends RoomDatabase {
    public abstract TripDao tripDao();
    public abstract ActivityPlanDao activityPlanDao();
    public abstract CountryDao countryDao();
    public abstract CityDao cityDao();
    public abstract VisaDao visaDao();
    public abstract TravelTipDao travelTipDao();
    public abstract DiscoveryDao discoveryDao();
    public abstract NearbyLandmarkDao nearbyLandmarkDao();
    public abstract PathDao pathDao();
    public abstract TodoDao todoDao();
    public abstract AdviceDao adviceDao();
}
