// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.entry.composed

import com.patrykandpatryk.vico.core.chart.composed.ComposedChartEntryModel
import com.patrykandpatryk.vico.core.entry.ChartEntryModel
import com.patrykandpatryk.vico.core.entry.ChartEntryModelProducer

class ComposedChartEntryModelProducer(private val chartModelProducers: List<ChartEntryModelProducer>) {
    fun getModel(): ComposedChartEntryModel<ChartEntryModel> =
        ComposedChartEntryModel(chartModelProducers.map { it.getModel() })
}
