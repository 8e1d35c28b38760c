// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.shape.cornered

import com.patrykandpatryk.vico.core.component.shape.Shape

/** A rectangle whose four corners are all. */
open class RoundedCornerShape(val all: Corner) : Shape
