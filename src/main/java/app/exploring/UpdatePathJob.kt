package app.exploring

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel

typealias UpdatePathJob = suspend CoroutineScope.() -> Unit

internal fun ExploringViewModel.UpdatePathJob(title: String, uris: List<Uri>): UpdatePathJob = update@{
    // With no current path the job ends without saving photos or updating.
    var path: Path = currentPath.getPath()
        ?: return@update

    path.title = title
    // Photos are saved before the update and stored as URI strings.
    path.mediaItems = userRepo.savePhotos(uris).map { uri -> uri.toString() }
    pathRepo.updatePath(path)
}
