/*
 * ViewModel built with location, city and country repositories; the class as shown declares no
 * fields or methods of its own.
 */
package uk.co.dalnovan.ui.plans.trip.discoveries;

import androidx.lifecycle.ViewModel;

import app.repo.CityRepo;
import app.repo.CountryRepo;
import app.repo.LocationRepo;

public final class PotentialDiscoveriesViewModel extends ViewModel {

    public PotentialDiscoveriesViewModel(
            LocationRepo locationRepo,
            CityRepo cityRepo,
            CountryRepo countryRepo
    ) {
    }
}
