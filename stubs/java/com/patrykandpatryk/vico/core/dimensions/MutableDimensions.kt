// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.dimensions

/** Start, top, end and bottom sizes in dp. */
class MutableDimensions(var startDp: Float, var topDp: Float, var endDp: Float, var bottomDp: Float) {
    fun set(other: MutableDimensions): MutableDimensions {
        startDp = other.startDp
        topDp = other.topDp
        endDp = other.endDp
        bottomDp = other.bottomDp
        return this
    }
}
