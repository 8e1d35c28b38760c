/*
 * Saves the picked photos through the user repository and stores their returned locations on the
 * selected path. It then persists the path and republishes it, doing nothing when no path is
 * selected.
 */
package exploration.coroutines

import android.net.Uri
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel

suspend fun addPhotosCoroutine(
    viewModel: ExplorationViewModel,
    photoUris: List<Uri>
) {
    val path = viewModel.selectedPath.value ?: return
    val repo = viewModel.pathRepository
    val imageRepo = viewModel.userRepository

    val photoLocations = imageRepo.savePhotos(photoUris)

    // Replaces any existing media items rather than appending to them.
    path.mediaItems = photoLocations.map { it.toString() }

    repo.updatePath(path)
    viewModel.selectedPath.postValue(path)
}
