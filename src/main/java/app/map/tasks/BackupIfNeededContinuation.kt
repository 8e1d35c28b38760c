package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel

/** Suspending body of the coroutine launched by MapViewModel.backupIfNeeded. */
suspend fun MapViewModel.backupIfNeeded() {
    // The backup is only this saveAllUserData(false) call inside the coroutine.
    saveAllUserData(false)
}
