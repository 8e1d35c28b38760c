package vj

import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

// Looks up the land transport partner for the given index.
suspend fun StopViewModel.landTransportPartner(index: Int) =
    cityRepo.getCityById(index)
