package app.map.tasks

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import app.location.utils.toPoint
import app.repo.LocationRepo
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment

/** Updates the discovery holder and map markers for each landmark discovery state. */
class LandmarkDiscoveryHandler(private val fragment: MapsFragment)
    : (LocationRepo.RepoState) -> Unit {

    /**
     * Runs for every RepoState. Each branch dereferences binding with !!, so it throws if the view
     * is gone.
     */
    override fun invoke(discoveryState: LocationRepo.RepoState) {
        Log.d("kesD", "handleLandmarkDiscoveryState: $discoveryState")
        when (discoveryState) {
            is LocationRepo.RepoState.Discovering -> {
                with(fragment.binding!!) {

                    val transform: z3.k_2 = z3.j_2().apply {
                        x = 750L
                        b(R.id.discovering_holder)
                    }

                    z3.o.a(coordinator, transform)

                    bottomContainer.visibility = View.VISIBLE
                    toolbarLayout.statusText.text = "Discovering..."
                    toolbarLayout.titleText.text = discoveryState.landmark.title
                    val icon = toolbarLayout.iconView.background
                    (icon as SeekableAnimatedVectorDrawable).start()

                    // Each Discovering state replaces this listener, so a click opens the latest
                    // landmark.
                    bottomContainer.setOnClickListener {
                        fragment.showLandmarkDiscovery(
                            null,
                            discoveryState.landmark,
                            false,
                            null
                        )
                    }
                }
            }
            is LocationRepo.RepoState.OutOfRange -> {
                with(fragment.binding!!) {

                    val drawable = toolbarLayout.iconView.background as SeekableAnimatedVectorDrawable
                    drawable.pause()

                    // Rewind the icon animation from where it was paused back to the start
                    val animator = ValueAnimator.ofInt(drawable.currentPlayTime.toInt(), 0)
                    animator.addUpdateListener {
                        drawable.currentPlayTime = (it.animatedValue as Int).toLong()
                    }
                    // The rewind always lasts 1000 ms. For example, a pause at 600 ms runs
                    // linearly from 600 back to 0.
                    animator.setDuration(1000L)
                    animator.interpolator = LinearInterpolator()
                    animator.start()

                    toolbarLayout.statusText.text = "Discovery out of range"

                    // After 3000 ms the binding may be null, so it is re-read with safe calls.
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            drawable.stop()
                            fragment.binding?.bottomContainer?.visibility = View.GONE
                        }, 3000)
                }
            }
            is LocationRepo.RepoState.Discovered -> {
                with(fragment.binding!!) {
                    toolbarLayout.statusText.text = "Discovered!"

                    val markerManager = mapView.markerManager
                    val point = discoveryState.landmark.latLng.toPoint()
                    val context = fragment.requireContext()

                    // Matches by exact point equality. If no marker matches, only the status text
                    // changes.
                    val annotation = markerManager.pointAnnotationManager.annotations
                        .firstOrNull { it.point == point }
                    if (annotation != null) {
                        // The !! throws if the drawable lookup returns null.
                        val drawable = d0.a_2.b_2.b(context, R.drawable.ic_discovered)!!
                        annotation.iconImageBitmap = h0.b_2.a(drawable, 0, 0, 7)
                        markerManager.pointAnnotationManager.update(annotation)
                    }


                    // Unlike OutOfRange, the icon animation is not stopped here.
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            fragment.binding?.bottomContainer?.visibility = View.GONE
                        }, 3000)
                }
            }
        }
    }
}
