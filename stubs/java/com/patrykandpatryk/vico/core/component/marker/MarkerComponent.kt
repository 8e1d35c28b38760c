// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.component.marker

import com.patrykandpatryk.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatryk.vico.core.chart.insets.Insets
import com.patrykandpatryk.vico.core.component.Component
import com.patrykandpatryk.vico.core.component.shape.LineComponent
import com.patrykandpatryk.vico.core.component.text.TextComponent
import com.patrykandpatryk.vico.core.context.MeasureContext
import com.patrykandpatryk.vico.core.marker.Marker

/** A marker: a label, an indicator on the entry and a guideline. */
open class MarkerComponent(val label: TextComponent, val indicator: Component?, val guideline: LineComponent?) : Marker {
    var indicatorSizeDp = 0f

    /** Room the marker needs around the chart; none unless a subclass asks. */
    open fun getInsets(context: MeasureContext, outInsets: Insets, horizontalDimensions: HorizontalDimensions) = Unit
}
