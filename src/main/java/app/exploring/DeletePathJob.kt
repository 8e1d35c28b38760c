/*
 * Builds a coroutine job that deletes the given path through the view model's path repository and
 * logs the returned result at debug level.
 */
package app.exploring

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel

typealias DeletePathJob = suspend CoroutineScope.() -> Unit

internal fun ExploringViewModel.DeletePathJob(path: Path): DeletePathJob = {
    val result = pathRepo.deletePath(path)
    Log.d("kesD", "deletePath: $result")
}
