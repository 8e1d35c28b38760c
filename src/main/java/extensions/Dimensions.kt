package extensions

import android.content.res.Resources

/** Density-independent pixels to pixels (written from ProfileSettingsFragment, `24.dp.toInt()`). */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
