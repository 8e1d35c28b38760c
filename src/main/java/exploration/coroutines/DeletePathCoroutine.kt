/*
 * Deletes the given path through the view model's path repository, whether or not it is selected.
 */
package exploration.coroutines

import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel

suspend fun deletePathCoroutine(
    viewModel: ExplorationViewModel,
    path: Path
) {
    val repo = viewModel.pathRepository

    repo.deletePath(path)
}
