package app.map.tasks

import kotlinx.coroutines.delay
import uk.co.dalnovan.ui.map.MapsFragment

/**
 * After the points badge has popped in (PointsAnimator), keeps it on screen for a moment and then
 * shrinks it away again.
 */
suspend fun hidePointsBadge(points: Int, fragment: MapsFragment) {
    delay(2000)
    fragment.binding?.subtitleText?.animate()?.scaleX(0f)?.scaleY(0f)?.setDuration(350L)?.start()
}
