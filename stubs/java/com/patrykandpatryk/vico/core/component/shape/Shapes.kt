// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.shape

import com.patrykandpatryk.vico.core.component.shape.cornered.Corner
import com.patrykandpatryk.vico.core.component.shape.cornered.RoundedCornerShape

/** Ready-made shapes. */
object Shapes {
    /** All four corners fully rounded. */
    val pillShape: Shape = RoundedCornerShape(Corner.FullyRounded)
}
