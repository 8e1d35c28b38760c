/*
 * Updates the map screen for each LocationRepo landmark discovery state, and can be passed
 * wherever a (RepoState) -> Unit callback is expected. Found slides in the discovering holder,
 * starts the toolbar icon animation and makes the bottom container open the landmark's discovery
 * sheet. Idle rewinds that icon and hides the container three seconds later. Arrived swaps the
 * matching POI marker icon and also hides the container after three seconds. Each branch reads
 * fragment.binding with !!, so a state must arrive while the fragment's view exists.
 */
package app.map.tasks

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import app.location.utils.toPoint
import app.repo.LocationRepo
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment

/** Updates the discovery holder and map markers for each landmark discovery state. */
class LandmarkDiscoveryHandler(private val fragment: MapsFragment)
    : (LocationRepo.RepoState) -> Unit {

    override fun invoke(discoveryState: LocationRepo.RepoState) {
        Log.d("kesD", "handleLandmarkDiscoveryState: $discoveryState")
        when (discoveryState) {
            is LocationRepo.RepoState.Found -> {
                with(fragment.binding!!) {

                    // The slide is limited to discovering_holder and lasts 750 ms, so only that
                    // view animates when visibility changes below.
                    val transform = Slide().apply {
                        duration = 750L
                        addTarget(R.id.discovering_holder)
                    }

                    // Must run before the visibility change so the transition captures the start
                    // state.
                    TransitionManager.beginDelayedTransition(coordinator, transform)

                    bottomContainer.visibility = View.VISIBLE
                    toolbarLayout.discoveringText.text = "Discovering..."
                    toolbarLayout.placeText.text = discoveryState.landmark.title
                    // The Idle branch later pauses and rewinds this same drawable.
                    val icon = toolbarLayout.imageAnim.background
                    (icon as SeekableAnimatedVectorDrawable).start()

                    // The listener captures this state's landmark. It is launched on
                    // lifecycleScope because showLandmarkDiscovery suspends, and it passes no
                    // discovery id, no zoom and no coordinates.
                    bottomContainer.setOnClickListener {
                        fragment.lifecycleScope.launch { fragment.showLandmarkDiscovery(
                            null,
                            discoveryState.landmark,
                            false,
                            null,
                            true
                        ) }
                    }
                }
            }
            is LocationRepo.RepoState.Idle -> {
                with(fragment.binding!!) {

                    val drawable = toolbarLayout.imageAnim.background as SeekableAnimatedVectorDrawable
                    drawable.pause()

                    // Rewind the icon animation from where it was paused back to the start
                    val animator = ValueAnimator.ofInt(drawable.currentPlayTime.toInt(), 0)
                    animator.addUpdateListener {
                        drawable.currentPlayTime = (it.animatedValue as Int).toLong()
                    }
                    // If the icon was paused at 600 ms, play time moves linearly from 600 to 0
                    // over this 1000 ms.
                    animator.setDuration(1000L)
                    animator.interpolator = LinearInterpolator()
                    animator.start()

                    toolbarLayout.discoveringText.text = "Discovery out of range"

                    // Runs on the main thread after 3000 ms and reads binding with ?. because the
                    // view may be gone by then.
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            drawable.stop()
                            fragment.binding?.bottomContainer?.visibility = View.GONE
                        }, 3000)
                }
            }
            is LocationRepo.RepoState.Arrived -> {
                with(fragment.binding!!) {
                    toolbarLayout.discoveringText.text = "Discovered!"

                    val markerManager = mapView.markerManager
                    val point = discoveryState.landmark.latLng.toPoint()
                    val context = fragment.requireContext()

                    // Markers are matched by exact point equality. If none matches, no icon
                    // changes, but the container still hides below.
                    val annotation = markerManager.poiMarkers.annotations
                        .firstOrNull { it.point == point }
                    if (annotation != null) {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_discovered)!!
                        annotation.iconImageBitmap = drawable.toBitmap()
                        // The changed bitmap only shows after the annotation is passed back to
                        // update.
                        markerManager.poiMarkers.update(annotation)
                    }


                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            fragment.binding?.bottomContainer?.visibility = View.GONE
                        }, 3000)
                }
            }
        }
    }
}
