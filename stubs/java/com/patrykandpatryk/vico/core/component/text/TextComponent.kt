// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import com.patrykandpatryk.vico.core.component.Component
import com.patrykandpatryk.vico.core.context.MeasureContext
import com.patrykandpatryk.vico.core.dimensions.MutableDimensions

/** Text with its paint settings, background, padding and margins. */
open class TextComponent : Component() {
    var color = 0
    var textSizeSp = 12f
    var typeface: Typeface? = null
    var ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END
    var lineCount = 1
    var background: Component? = null
    var textAlignment: Paint.Align = Paint.Align.LEFT
    val padding = MutableDimensions(0f, 0f, 0f, 0f)
    val margins = MutableDimensions(0f, 0f, 0f, 0f)

    /** The height the text takes: its lines plus the vertical padding and margins, in pixels. */
    fun getHeight(context: MeasureContext, text: CharSequence? = null, width: Int = Int.MAX_VALUE, rotationDegrees: Float = 0f): Float =
        (textSizeSp * lineCount + padding.topDp + padding.bottomDp + margins.topDp + margins.bottomDp) * context.density
}
