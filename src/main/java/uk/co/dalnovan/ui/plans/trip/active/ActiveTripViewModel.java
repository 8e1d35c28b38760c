package uk.co.dalnovan.ui.plans.trip.active;

import androidx.lifecycle.MutableLiveData;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repo.AffiliateRepo;
import app.repo.CountryRepo;
import app.repo.LocationRepo;
import app.repo.TripRepository;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;

/**
 * The trip held here is the repository's own currentTrip LiveData object. Every holder of that
 * repository observes the same trip.
 */
public final class ActiveTripViewModel extends ViewModel {
    /**
     * The Trip.
     */
    public final LiveData<Trip> trip;
    /**
     * The Location.
     */
    public final MutableLiveData location;
    public final SharedPreferences preferences;
    public final CountryRepo countryRepository;
    public final AffiliateRepo affiliateRepository;

    /**
     * Instantiates a new Active trip view model.
     *
     * @param tripRepo      the trip repo
     * @param locationRepo  the location repo
     * @param prefs         the prefs
     * @param countryRepo   the country repo
     * @param affiliateRepo the affiliate repo
     */
    public ActiveTripViewModel(TripRepository tripRepo, LocationRepo locationRepo, SharedPreferences prefs, CountryRepo countryRepo, AffiliateRepo affiliateRepo) {
        super();
        this.preferences = prefs;
        this.countryRepository = countryRepo;
        this.affiliateRepository = affiliateRepo;
        LiveData<Trip> currentTrip = tripRepo.getCurrentTrip();
        this.trip = currentTrip;
        // Stored as given from the location repository, with no observer attached here.
        this.location = locationRepo.getCurrentAddress();
    }

    /**
     * Gets current stop.
     *
     * @return the current stop
     */
    public final Stop getCurrentStop() {
        // getValue is null until the LiveData receives a first trip. In that case no stop is
        // returned rather than throwing.
        Trip current = this.trip.getValue();
        Stop stop;
        if (current == null) {
            stop = null;
        } else {
            Trip it = current;
            // Whatever getTodaysStop returns, null included, is passed straight back to the
            // caller.
            Stop todaysStop = it.getTodaysStop();
            stop = todaysStop;
        }
        return stop;
    }
}
