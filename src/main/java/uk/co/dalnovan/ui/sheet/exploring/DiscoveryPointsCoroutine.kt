/*
 * Computes the points for the current path's discoveries and publishes them. Nothing happens when
 * the path or its start date is null; otherwise the discoveries since the start time set both
 * LiveData values.
 */
package uk.co.dalnovan.ui.sheet.exploring

import androidx.lifecycle.MediatorLiveData
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.place.Discovery

 suspend fun discoverPoints(
    currentPath: Path?,
        discoveries: MediatorLiveData<List<Discovery>>,
        viewModel: ExploringViewModel) {
    currentPath?.let { p ->
        p.startDate?.let {
            val placesVisited =
                    viewModel.locationRepo.discoveryDao.getDiscoveriesSince(it.time)
            // Null points count as zero, so points 5, null and 3 give 8.
            val pointTotal = placesVisited.sumOf { it.points ?: 0 }
            viewModel.count.value = p.pointsEarned + pointTotal
            discoveries.value = placesVisited
        }
    }
}
