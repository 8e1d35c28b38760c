/*
 * Sets the message to a count such as "3 NEW" for the trip's countries the discovery DAO doesn't
 * return as known, or clears it.
 */
package uk.co.dalnovan.ui.plans.trip

import androidx.lifecycle.MutableLiveData
import uk.co.dalnovan.model.plan.Trip

class NewCountriesMessageUpdate(private val trip: Trip?, private val messageLiveData: MutableLiveData<String?>,
                                private val viewModel: TripViewModel
){

  suspend fun invoke(){

    if(trip == null) return

    val knownCount = viewModel.locationRepository.discoveryDao.getKnownCountries(trip.allCountries).size
    // Example: 5 countries with 2 known gives "3 NEW"; a count of zero or less sets null.
    val newCount = trip.allCountries.size - knownCount
    if(newCount > 0) messageLiveData.value = "$newCount NEW" else messageLiveData.value = null
  }

}
