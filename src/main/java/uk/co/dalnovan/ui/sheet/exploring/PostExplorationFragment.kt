/*
 * Full-screen dialog shown after an exploration, where the user titles the path, sees its
 * discoveries and attaches photos before saving. State comes from the activity-scoped
 * ExploringViewModel: the currentPath observer fills the title, and the discoveries observer fills
 * the timeline list. Toolbar, button and photo-picker events go to the listener classes, which
 * call back into this fragment. Saving updates the path, may ask for a review, posts the
 * "endExplorationReq" result, logs stats and dismisses, in that order.
 */
package uk.co.dalnovan.ui.sheet.exploring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import viewgroup.logEvent
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia as PhotoPickerContract
import app.databinding.ExploringBinding
import app.exploring.PhotoAdapter
import app.exploring.PostExplorationClickListener
import app.exploring.PostExplorationFragmentBase
import app.exploring.PostExplorationMenuListener
import app.location.utils.requestInAppReview
import app.util2.isOnline
import app.exploring.updatePath
import com.google.android.material.snackbar.Snackbar
import explorer.ui.timeline.TimelineAdapter
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.path.Path

class PostExplorationFragment : PostExplorationFragmentBase() {
    /**
     * Shared with the host activity, so currentPath, discoveries and count reflect the exploration
     * that just ran.
     */
    val viewModel: ExploringViewModel by activityViewModels()

    lateinit var binding: ExploringBinding
    /**
     * Starts empty and is filled by the discoveries observer in onViewCreated.
     */
    private var discoveryAdapter = TimelineAdapter(
            listOf(),
            expanded = true,
            compact = true) {}
    /**
     * Its uris are read by login handling, saving and stats logging.
     */
    @JvmField var photoAdapter = PhotoAdapter(mutableListOf())

    /**
     * Registered as a property so registration happens before the fragment starts, as the result
     * API requires. Picked media go to the same listener class used for the toolbar menu.
     */
    @JvmField val photoPickerLauncher =
        registerForActivityResult(
                PhotoPickerContract(),
                PostExplorationMenuListener(this)
                )

    override fun getTheme(): Int {
        return R.style.AppTheme_FullScreenDialogTheme
    }

    // Only fills the title when the user has not typed one yet
    suspend fun fillTitleFromDescription(path: Path) {
        if (binding.searchInput.text.isEmpty()) {
            binding.searchInput
                    .setText(path.getDescription(requireContext()).toString())
            // The map is only updated here when the title was empty, so it is not redrawn after
            // the user types.
            mapViewModel.showPath(path)
        }
    }

    override fun onLoginStarted() {
        if (photoAdapter.uris.isNotEmpty()) {
            // requireView would throw without a view, so the message is skipped when none exists.
            if(view != null) {
                Snackbar.make(
                    requireView(),
                    "Sorry, you must be logged in to save with photos.",
                    5000
                ).show()
            }
        } else {
            // Without photos, the save goes ahead before login completes.
            saveExploration()
        }
    }

    /**
     * After login, saving proceeds even with photos attached.
     */
    override fun onLoginFinished() { saveExploration() }

    fun logExplorationStats(
        isOnline: Boolean
    ) {
        // Nothing is logged when there is no current path; missing counts and points log as 0.
        viewModel.currentPath.value?.let {
            logEvent(
                7,
                bundleOf(
                    "distance" to it.totalLength,
                    "photos_count" to photoAdapter.uris.size,
                    "discovery_count" to (viewModel.discoveries.value?.size ?: 0),
                    "points" to (viewModel.count.value ?: 0),
                    "saved" to isOnline.toString()
                )
            )
        }
    }

    fun saveExploration(){
        // The title is trimmed. Photos are sent only when online, and an empty list is sent
        // otherwise.
        val title = binding.searchInput.text.toString().trim()
        viewModel.updatePath(
            title.toString(), if(context?.let { isOnline(it) } == true) photoAdapter.uris else listOf())
        // Ask for a review after a long exploration once more than two paths exist
        if ((viewModel.currentPath.value?.totalLength ?: 0) > 5000
                && viewModel.pathRepo.allPaths.value?.size ?: 0 > 2) {
            val settings = context?.getSharedPreferences("PREFS", 0)
            // A missing "hasReviewed" flag counts as false, so the review is requested until the
            // flag is set.
            if (settings != null && !settings.getBoolean("hasReviewed", false)) {
                lifecycleScope.launch { requestInAppReview() }
            }
        }
        // Posted on the activity's fragment manager, so a listener registered there for
        // "endExplorationReq" receives stopExploring = true.
        requireActivity().supportFragmentManager.setFragmentResult("endExplorationReq",
                bundleOf("stopExploring" to true))
        logExplorationStats(true)
        dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExploringBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.suggestionsList.adapter = discoveryAdapter
        binding.resultsList.adapter = photoAdapter
        // Shows picked photos in a horizontal row.
        binding.resultsList.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false)
        // The integer argument (0 to 3) tells the listener which control was pressed.
        binding.toolbar.setNavigationOnClickListener(
                PostExplorationClickListener(this, 0))
        binding.toolbar.setOnMenuItemClickListener(
                PostExplorationMenuListener(this))
        binding.secondaryButton2.setOnClickListener(
                PostExplorationClickListener(this, 1))
        binding.frameLayout.setOnClickListener(
                PostExplorationClickListener(this, 2))
        binding.primaryButton2.setOnClickListener(
                PostExplorationClickListener(this, 3))
        // Expanded only when a context exists and the device is online.
        binding.setExpanded(context?.let { isOnline(it) } == true)
        viewModel.currentPath.observe(viewLifecycleOwner) {
            // Null paths are skipped. The call is launched because fillTitleFromDescription
            // suspends.
            lifecycleScope.launch { it?.let { fillTitleFromDescription(it) } }
        }
        viewModel.discoveries.observe(viewLifecycleOwner){
            // A null list is ignored, so the previous list stays shown.
            if (it != null) discoveryAdapter.submitList(it)
        }
    }
}
