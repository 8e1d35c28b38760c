package app.dispatch

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import exploration.AddPhotosTask
import kotlinx.coroutines.launch
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment

/**
 * Photos picked for an exploration in ExplorationFragment.
 */
class ExplorationPhotosCallback(val target: Any) : ActivityResultCallback<List<Uri>> {

    override fun onActivityResult(result: List<Uri>) {
        val explorationFragment = target as ExplorationFragment
        // The adapter keeps its current photos when the list is empty, but the photo task
        // and the has-photos flag below run either way.
        if (result.isNotEmpty()) {
            val photosAdapter = explorationFragment.photosAdapter
            photosAdapter.photos = result.map { it.toString() }
            photosAdapter.notifyDataSetChanged()
        }
        val explorationViewModel = explorationFragment.viewModel
        explorationViewModel.viewModelScope.launch(
            block = AddPhotosTask(explorationViewModel, result, null)
        )
        val binding = explorationFragment.binding
        binding.setHasPhotos(true)
    }
}
