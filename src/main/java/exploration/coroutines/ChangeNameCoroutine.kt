/*
 * Renames the selected path, persists it and republishes it to observers, returning early when no
 * path is selected.
 */
package exploration.coroutines

import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel

suspend fun changeNameCoroutine(
    viewModel: ExplorationViewModel,
    newName: String
) {
    val path = viewModel.selectedPath.value ?: return
    val repo = viewModel.pathRepository

    path.title = newName
    repo.updatePath(path)

    viewModel.selectedPath.postValue(path)
}
