/*
 * Loads the discoveries made between the path's start and end times into the live data, then
 * publishes their points plus the path's own earned points.
 */
package uk.co.dalnovan.ui.sheet.exploration

import androidx.lifecycle.MutableLiveData
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.place.Discovery

suspend fun loadDiscoveryPoints(
    discoveriesLiveData: MutableLiveData<List<Discovery>>,
    viewModel: ExplorationViewModel,
    path: Path
) {
    discoveriesLiveData.value = viewModel.locationRepository.discoveryDao
        .getDiscoveriesInArea(path.startDate.time, path.endDate!!.time)
    // Discoveries with null points count as zero.
    val totalPoints = discoveriesLiveData.value!!.sumOf { it.points ?: 0 } +
        path.pointsEarned
    viewModel.pointsEarned.value = totalPoints
}
