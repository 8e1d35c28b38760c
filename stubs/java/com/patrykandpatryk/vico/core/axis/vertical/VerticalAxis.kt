// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.axis.vertical

import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatryk.vico.core.component.shape.LineComponent

class VerticalAxis<Position : AxisPosition.Vertical>(val position: Position) {
    var valueFormatter: AxisValueFormatter<Position> = AxisValueFormatter { value, _ -> value.toString() }
    var guideline: LineComponent? = LineComponent()
}
