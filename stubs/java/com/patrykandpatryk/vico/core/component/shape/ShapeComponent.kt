// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.shape

import com.patrykandpatryk.vico.core.component.Component

/** A shape filled with color; the shadow values are kept as given. */
open class ShapeComponent(val shape: Shape = Shapes.pillShape, val color: Int = 0) : Component() {
    var shadowRadius = 0f
    var shadowDx = 0f
    var shadowDy = 0f
    var shadowColor = 0
    var applyElevationOverlay = false

    fun setShadow(radius: Float, dx: Float = 0f, dy: Float = 0f, color: Int = 0, applyElevationOverlay: Boolean = false): ShapeComponent {
        shadowRadius = radius
        shadowDx = dx
        shadowDy = dy
        shadowColor = color
        this.applyElevationOverlay = applyElevationOverlay
        return this
    }
}
