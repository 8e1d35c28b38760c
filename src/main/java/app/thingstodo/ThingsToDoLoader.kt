package app.thingstodo

import com.google.android.gms.maps.model.LatLng
import java.util.Date
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel

/**
 * The nearby search of ThingsToDoViewModel.searchNearby: the Viator destination is the closest city
 * within radius, else the country at latLng; without one the products are emptied. The products found
 * between from and to become the view model's products (an empty list when the search fails).
 */
suspend fun ThingsToDoLoader(viewModel: ThingsToDoViewModel, latLng: LatLng, radius: Int, from: Date?, to: Date?) {
    val destinationId = viewModel.cityRepo.getClosestCity(latLng, null, maxDistance = radius)?.viatorId
        ?: viewModel.countryRepo.getCountry(latLng)?.viatorId
        ?: return run { viewModel.mutableProducts.value = emptyList() }
    viewModel.mutableProducts.value = viewModel.thingsToDoRepo.getThingsToDo(destinationId, from, to, null) ?: emptyList()
}
