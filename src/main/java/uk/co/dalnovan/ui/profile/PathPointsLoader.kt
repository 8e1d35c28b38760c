/*
 * Pairs each path with its total points (discoveries made during it plus its own earned points)
 * and publishes the whole list to the LiveData.
 */
package uk.co.dalnovan.ui.profile

import androidx.lifecycle.MediatorLiveData
import uk.co.dalnovan.model.path.Path

class PathPointsLoader(
    private val explorations: MediatorLiveData<List<Pair<Path, Int>>>,
    private val paths: List<Path>,
    private val model: ProfileViewModel
) {

    suspend fun load() = paths.map { path ->
        val travelPoints = path.endDate?.let { endDate ->
            model.discoveryRepo.discoveryDao.getDiscoveriesInArea(
                path.startDate.time,
                endDate.time
            ).sumOf { it.points ?: 0 }
        } ?: 0
        Pair(path, travelPoints + path.pointsEarned)
    }.let {
        explorations.value = it
    }

}
