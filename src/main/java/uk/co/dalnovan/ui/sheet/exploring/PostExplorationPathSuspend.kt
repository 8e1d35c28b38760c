package uk.co.dalnovan.ui.sheet.exploring

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.path.Path

// Runs the fragment's suspending update for a newly observed path.
internal fun PostExplorationFragment.onPathObserved(path: Path) {
    // lifecycleScope ties this work to the fragment, so an update still running when the fragment
    // is destroyed is cancelled.
    lifecycleScope.launch {
        fillTitleFromDescription(path)
    }
}
