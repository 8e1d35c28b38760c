package uk.co.dalnovan.model.path

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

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
