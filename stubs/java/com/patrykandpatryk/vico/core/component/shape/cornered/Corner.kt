// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.shape.cornered

/** A corner given as a percentage of the shorter side. */
class Corner(val sizePercent: Int) {
    companion object {
        @JvmField val FullyRounded = Corner(100)
    }
}
