package uk.co.dalnovan.model.openroute.route.steepness

import uk.co.dalnovan.R
import uk.co.dalnovan.model.openroute.route.RouteDetail

/** A stretch of the route, from point start to point end, with its steepness class (-5 to 5). */
class Steepness(val value: Int, val colour: Int, start: Int, end: Int, percent: Float) : RouteDetail(start, end, percent) {
    companion object {
        /** The colour resource of a steepness class; up and down hill of one grade share it. */
        fun getColour(value: Int): Int = when (Math.abs(value)) {
            0 -> R.color.steepness_0
            1 -> R.color.steepness_1
            2 -> R.color.steepness_2
            3 -> R.color.steepness_3
            4 -> R.color.steepness_4
            else -> R.color.steepness_5
        }
    }
}
