/*
 * Plays a series of tutorial clips, chosen by an intent extra, as one ExoPlayer playlist, with a
 * row of progress bars and an animated caption that follow the clip now playing. onViewCreated
 * builds the player, picks the clip list, sizes the grid to one cell per clip, queues every clip
 * and registers the fragment as the player's listener. The first READY state starts playback and
 * selects the first clip; each later media-item transition maps the item back to its ColorLabel
 * and calls selectTutorial, which animates that clip's bar and swaps the caption and background
 * colour. The fields currentTutorial and started carry state between these callbacks, and
 * onDestroyView releases the player and resets started.
 */
package uk.co.dalnovan.ui.tutorial

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import app.tutorial.hilt.InjectableFragment
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerSheetBinding
import app.location.utils.logError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ColorLabel
import uk.co.dalnovan.R

class TutorialVideoFragment : InjectableFragment(), Player.Listener {

    /**
     * Assigned in onCreateView and read by every later callback, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: PlayerSheetBinding
    private val viewModel: TutorialViewModel by activityViewModels()
    /**
     * Set only when the intent names a known tutorial; the player listener is added only in that
     * case, so the listener callbacks that read this list run after it is set.
     */
    private lateinit var tutorials: List<ColorLabel>
    /**
     * Created for each view in onViewCreated and released in onDestroyView, so its lifetime
     * matches the view's.
     */
    private lateinit var player: ExoPlayer
    /**
     * The clip last passed to selectTutorial; the next call reads it to tell a backward seek from
     * a forward one before overwriting it.
     */
    private var currentTutorial: ColorLabel? = null
    /**
     * Guards the one-time start in onPlaybackStateChanged, so later READY states after buffering
     * do not restart or reselect.
     */
    private var started = false

    companion object {
        private const val INITIAL_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_video, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.setPlayer(player)

        // choose tutorial
        activity?.intent?.getStringExtra("tutorialToShow")?.let { tutorialName ->
            // makes sure the shared view model exists
            viewModel
            // Keys are the values the "tutorialToShow" extra may hold; list order is both playlist
            // order and progress-bar order, and all clips in one list share a background colour.
            val videoLists = mapOf(
                "TutorialExploring" to listOf(
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fexploring-demo-1.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Walk somewhere to start exploring",
                        R.color.vibrant_1
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fexploring-demo-2.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Approach landmarks to discover them",
                        R.color.vibrant_1
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fexploring-demo-3.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Learn more about the places you discover",
                        R.color.vibrant_1
                    )
                ),
                "TutorialTripPlanning" to listOf(
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Ftrips%2Ftrip-plan-demo-1.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Add markers on places you want to visit",
                        R.color.vibrant_2
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Ftrips%2Ftrip-plan-demo-2.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Select how many days you want to spend in each place",
                        R.color.vibrant_2
                    )
                ),
                "TutorialViewTrip" to listOf(
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fview-trips%2Fview-trip-demo-1.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Click on a marker to see that stop",
                        R.color.vibrant_3
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fview-trips%2Fview-trip-demo-2.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Discover things to do",
                        R.color.vibrant_3
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fview-trips%2Fview-trip-demo-3.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "See what events are on",
                        R.color.vibrant_3
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fview-trips%2Fview-trip-demo-4.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Find flights & transport options",
                        R.color.vibrant_3
                    ),
                    ColorLabel(
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/video%2Fview-trips%2Fview-trip-demo-5.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "Manage your plans using the checklist",
                        R.color.vibrant_3
                    )
                )
            )
            // An unknown name leaves the let block, so no grid, media items or listener are set up
            // and the player stays empty.
            tutorials = videoLists[tutorialName] ?: return@let
            // One span per clip puts all bars in one row, e.g. five clips give five columns.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), tutorials.size)
            // The adapter gets positions 0 to n-1, so an adapter position equals the clip's index
            // in tutorials, which selectTutorial relies on when looking up holders.
            binding.recyclerView.adapter = ProgressGridAdapter(tutorials.indices.toList())

            // add video to player
            tutorials.forEach { tutorial ->
                player.addMediaItem(MediaItem.fromUri(tutorial.url))
            }
            player.prepare()
            // From here the fragment gets state, transition and error callbacks until
            // onDestroyView removes it.
            player.addListener(this)
        }

        // set title
        activity?.intent?.getStringExtra("tutorialTitle")?.let { title ->
            binding.subtitleText.text = title
        }

        binding.actionButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        // The listener is removed before release so teardown sends no callbacks into a fragment
        // whose view is going away; started is reset so a recreated view starts playback again.
        player.removeListener(this)
        player.release()
        started = false
        super.onDestroyView()
    }

    /**
     * resuming is true when the transition came from a seek. postAd is true when the clip after
     * this one was the current one, meaning the user stepped back: with clips A, B, C and current
     * C, selecting B gives index 1 and tutorials[2] == C, so C's bar is cleared and the caption
     * slides out right and in from the left. A forward seek from A to B gives postAd false, so A's
     * bar is filled.
     */
    fun selectTutorial(tutorial: ColorLabel, resuming: Boolean) {
        val context = this.context ?: return
        val index = tutorials.indexOf(tutorial)
        val postAd = if (resuming) {
            tutorials.last() != tutorial && tutorials[index + 1] == currentTutorial
        } else false

        // update progress bar
        val holder =
            binding.recyclerView.findViewHolderForAdapterPosition(index) as ProgressGridAdapter.ViewHolder?
        player.duration.takeIf { it > 0 }?.let { duration ->
            if (holder != null) {
                // The bar's max is the duration in tens of milliseconds, e.g. a 12000 ms clip
                // gives max 1200, and the animator counts 0 to 1200 over 12000 ms so the bar fills
                // in step with playback. An unknown or zero duration fails takeIf and leaves the
                // bar still.
                val max = duration.toInt() / 10
                holder.binding.progressBar.max = max
                // The animator is kept on the holder so a later call can cancel it when the user
                // seeks.
                holder.animator = ValueAnimator.ofInt(0, max)
                holder.animator?.duration = duration
                holder.animator?.addUpdateListener {
                    holder.binding.progressBar.progress = it.animatedValue as Int
                }
                holder.animator?.start()
            }
        }
        if (resuming) {
            if (postAd) {
                (binding.recyclerView.findViewHolderForAdapterPosition(index + 1) as ProgressGridAdapter.ViewHolder).let {
                    // Listeners go before cancel so the stopped animator cannot write progress
                    // again after the bar is reset.
                    it.animator?.removeAllUpdateListeners()
                    it.animator?.cancel()
                    it.binding.progressBar.progress = 0
                }
            } else if (index > 0) {
                (binding.recyclerView.findViewHolderForAdapterPosition(index - 1) as ProgressGridAdapter.ViewHolder).let {
                    it.animator?.removeAllUpdateListeners()
                    it.animator?.cancel()
                    // The clip seeked away from is shown as fully watched.
                    it.binding.progressBar.progress = it.binding.progressBar.max
                }
            }
        }

        // change title
        val slideOutLeft =
            AnimationUtils.loadAnimation(context, if (postAd) R.anim.slide_out_right else R.anim.slide_out_left)
        // 350 ms matches the delay below, so the text is swapped while it is out of view.
        slideOutLeft.duration = 350
        binding.titleText.startAnimation(slideOutLeft)
        lifecycleScope.launch {
            // The fragment may have detached before this coroutine runs; without a context the
            // animation cannot load.
            this@TutorialVideoFragment.context ?: return@launch

            delay(350)
            val fadeIn =
                AnimationUtils.loadAnimation(requireContext(), if (postAd) R.anim.slide_in_left else R.anim.slide_in_right)
            fadeIn.duration = 350
            binding.titleText.startAnimation(fadeIn)

            // The background colour changes together with the caption, after the slide-out.
            binding.container.setBackgroundResource(tutorial.colorRes)
            binding.titleText.text = tutorial.label
        }

        // Recorded last because the postAd test above must see the previous clip.
        currentTutorial = tutorial
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The first time the player is ready but not playing, this starts playback, selects the
        // first tutorial and attaches the tap-to-toggle listeners.
        if (!started && !player.isPlaying && playbackState == Player.STATE_READY) {
            // force starting initially
            started = true
            player.play()
            // The first clip has no previous clip, so it is selected as not resuming.
            selectTutorial(tutorials.first(), false)

            // Tapping the divider or the sheet toggles between play and pause.
            binding.divider.setOnClickListener {
                if (player.isPlaying) player.pause() else player.play()
            }
            binding.bottomSheet.setOnClickListener {
                if (player.isPlaying) player.pause() else player.play()
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaItem ?: return
        // The item is matched by comparing its URI as a string with the url it was built from; an
        // item with no match is ignored.
        val tutorial = tutorials.find { it.url == mediaItem.localConfiguration?.uri.toString() } ?: return
        // Seek transitions update neighbouring bars; automatic advances only start the new clip's
        // bar.
        selectTutorial(tutorial, reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // The sheet is expanded while an error is present and collapsed when the error clears to
        // null.
        binding.setExpanded(error != null)
    }

    override fun onPlayerError(error: PlaybackException) {
        // Each playback error is logged.
        error.logError()
    }
}
