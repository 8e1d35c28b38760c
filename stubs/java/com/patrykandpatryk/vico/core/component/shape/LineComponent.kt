// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.shape

/** A line (axis guideline or marker guideline) of color and thicknessDp in shape. */
open class LineComponent(color: Int = 0, val thicknessDp: Float = 1f, shape: Shape = Shapes.pillShape) : ShapeComponent(shape, color)
