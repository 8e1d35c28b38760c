package app.discovered

import android.view.View
import app.location.utils.getDrawableIdOrDefault
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.sheet.discovered.MiniLandmarksDiscoveredFragment

suspend fun MiniLandmarksDiscoveredFragment.miniLandmarksDataCoroutine(
    landmark: NearbyLandmark
) {
    // An unknown makiIcon resolves to a default drawable id.
    val landmarksInBox = discoveryViewModel.value.getLandmarksInAreaStats(
        landmark, requireContext().getDrawableIdOrDefault(landmark.makiIcon)
    )
        // The view model keeps a null where a stat is missing; only the present stats are listed.
        .filterNotNull()
    landmarkAdapter.submitList(landmarksInBox)
    // Hides the whole view when the area has no landmarks, so an empty list takes no space.
    this@miniLandmarksDataCoroutine.binding.root.visibility =
        if (landmarksInBox.isNotEmpty()) View.VISIBLE else View.GONE
}
