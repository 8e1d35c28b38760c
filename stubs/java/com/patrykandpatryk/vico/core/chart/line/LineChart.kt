// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.chart.line

import com.patrykandpatryk.vico.core.chart.BaseChart
import com.patrykandpatryk.vico.core.entry.ChartEntryModel

open class LineChart(var lines: List<LineSpec> = listOf(LineSpec())) : BaseChart<ChartEntryModel>() {
    /** How one line is drawn. */
    class LineSpec(var lineColor: Int = 0, var lineThicknessDp: Float = 2f, var lineBackgroundShader: Any? = null)
}
