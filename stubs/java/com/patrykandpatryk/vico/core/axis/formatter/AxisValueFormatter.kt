// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.axis.formatter

import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.chart.values.ChartValues

fun interface AxisValueFormatter<Position : AxisPosition> {
    fun formatValue(value: Float, chartValues: ChartValues): CharSequence
}
