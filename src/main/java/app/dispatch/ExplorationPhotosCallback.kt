package app.dispatch

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import exploration.coroutines.addPhotosCoroutine
import kotlinx.coroutines.launch
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment

/**
 * Photos picked for an exploration in ExplorationFragment.
 */
class ExplorationPhotosCallback(val target: Any) : ActivityResultCallback<@JvmSuppressWildcards List<Uri>> {

    override fun onActivityResult(result: List<Uri>) {
        val explorationFragment = target as ExplorationFragment
        // The adapter keeps its current photos when the list is empty, but the photo task
        // and the has-photos flag below run either way.
        if (result.isNotEmpty()) {
            val photosAdapter = explorationFragment.photosAdapter
            photosAdapter.urls = result.map { it.toString() }
            photosAdapter.notifyDataSetChanged()
        }
        val explorationViewModel = explorationFragment.getExplorationViewModel()
        explorationViewModel.viewModelScope.launch(
            block = { addPhotosCoroutine(explorationViewModel, result) }
        )
        // The binding shows the photos from the view model's selectedPath, which the task posts.
    }
}
