package uk.co.dalnovan.ui.map

import androidx.lifecycle.MediatorLiveData
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.map.LocationAddress

suspend fun loadCityLocation(
    cityLiveData: MediatorLiveData<City?>,
    model: MapViewModel,
    address: LocationAddress
) {
    // The first address line is passed as cityName; both are null without an address.
    val city = model.cityRepository.getClosestCity(
        latLng = address.latLng,
        inCountry = address.address?.countryCode,
        cityName = address.address?.getAddressLine(0)
    )
    cityLiveData.value = city
}
