// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.extension

/** This colour with its alpha replaced by alpha (0 to 1). */
fun Int.copyColor(alpha: Float): Int = ((alpha * 255).toInt().coerceIn(0, 255) shl 24) or (this and 0xFFFFFF)
