package model

import androidx.annotation.ColorRes

/**
 * Written from its caller, TutorialVideoFragment: one tutorial video, its caption and the
 * background colour shown with it.
 */
data class ColorLabel(
    val url: String,
    val label: String,
    @ColorRes val colorRes: Int,
)
