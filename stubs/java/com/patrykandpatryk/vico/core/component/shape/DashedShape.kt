// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.shape

/** shape repeated as dashes of dashLengthDp with gapLengthDp between them. */
class DashedShape(val shape: Shape = Shapes.pillShape, val dashLengthDp: Float = 4f, val gapLengthDp: Float = 2f) : Shape
