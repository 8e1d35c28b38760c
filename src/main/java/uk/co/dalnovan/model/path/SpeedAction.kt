package uk.co.dalnovan.model.path

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.dalnovan.R

/**
 * Resource annotations let lint check the id, description, icon and colour references.
 */
data class SpeedAction(
    @StringRes val id: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    val maxSpeed: Float,
    @ColorRes val colour: Int
)

/**
 * The kinds of movement, slowest first. Ids 1 to 3 (walk, run, cycle) count as exploring and 4 and
 * 5 (drive, fly) as transport; 0 is standing still. maxSpeed is in meters per second.
 */
val speedActions = listOf(
    SpeedAction(0, R.string.action_still, R.drawable.ic_location, 0.5f, R.color.action_still),
    SpeedAction(1, R.string.action_walk, R.drawable.ic_walking, 2.5f, R.color.action_walk),
    SpeedAction(2, R.string.action_run, R.drawable.ic_running, 4.5f, R.color.action_run),
    SpeedAction(3, R.string.action_cycle, R.drawable.ic_cycling, 10f, R.color.action_cycle),
    SpeedAction(4, R.string.action_drive, R.drawable.ic_driving, 45f, R.color.action_drive),
    SpeedAction(5, R.string.action_fly, R.drawable.ic_plane, Float.MAX_VALUE, R.color.action_fly)
)

/** The movement a speed in meters per second belongs to: the first whose maxSpeed it does not exceed. */
fun Float.getAction(): SpeedAction = speedActions.first { this <= it.maxSpeed }
