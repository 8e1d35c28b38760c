/*
 * updatePath launches a viewModelScope job that sets the current path's title, saves the photos
 * via the user repository, keeps the returned URIs as strings and updates the path.
 */
package app.exploring

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel

typealias UpdatePathJob = suspend CoroutineScope.() -> Unit

/** Saves the title and photos to the current path (PostExplorationFragment's save). */
fun ExploringViewModel.updatePath(title: String, uris: List<Uri>) = viewModelScope.launch(block = UpdatePathJob(title, uris))

internal fun ExploringViewModel.UpdatePathJob(title: String, uris: List<Uri>): UpdatePathJob = update@{
    // With no current path the job returns without saving photos.
    var path: Path = currentPath.value
        ?: return@update

    path.title = title
    path.mediaItems = userRepo.savePhotos(uris).map { uri -> uri.toString() }
    pathRepo.updatePath(path)
}
