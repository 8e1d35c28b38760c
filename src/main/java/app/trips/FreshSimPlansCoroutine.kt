/*
 * Fetches SIM plans, with a callback that looks up countries.
 */
package app.trips

import uk.co.dalnovan.ui.plans.trip.TripViewModel

suspend fun TripViewModel.getFreshSimPlans() {
    simPlanRepository.getPlans {
        countryRepo.getCountry(it)
    }
}
