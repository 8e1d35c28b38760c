/*
 * Defines an Animation that sets the app bar margins to the given radius on every frame. It also
 * gives the app bar and sheet container corners twice that radius, and gives the top container's
 * first layer the radius itself. The top container's second layer is faded according to progress.
 * The frame time is not read, so every frame applies the same values.
 */
package app.map.tasks

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import uk.co.dalnovan.ui.map.MapsFragment
import kotlin.math.abs

class SheetCornerAnimation(
    private val fragment: MapsFragment,
    private val radius: Float,
    private val progress: Float,
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        fragment.binding!!.appBar.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                radius.toInt(),
                radius.toInt(),
                radius.toInt(),
                radius.toInt()
            )
            layoutParams = params

            (background as GradientDrawable).cornerRadius = radius * 2
        }

        (fragment.binding!!.sheetContainer.background as GradientDrawable).cornerRadius = radius * 2

        (fragment.binding!!.topContainer.background.let {
            (it as LayerDrawable).let {
                (it.getDrawable(0) as GradientDrawable).apply {
                    cornerRadius = radius
                }
                (it.getDrawable(1) as GradientDrawable).apply {
                    // Alpha is 255 times the distance of progress from 1: progress 0 gives 255,
                    // 0.25 gives 191, and 1 gives 0.
                    alpha = (255 * abs(1 - progress)).toInt()
                }
            }
        })
    }
}
