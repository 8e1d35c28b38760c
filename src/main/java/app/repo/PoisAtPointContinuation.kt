package app.repo

import com.google.android.gms.maps.model.LatLng

// Suspend block run by LandmarkRepo.getPoisAtPoint.
class PoisAtPointContinuation(private val repo: LandmarkRepo, private val point: LatLng) {
    /**
     * Invoking the instance runs getPois for the point captured at construction.
     */
    suspend operator fun invoke() = repo.getPois(point)
}
