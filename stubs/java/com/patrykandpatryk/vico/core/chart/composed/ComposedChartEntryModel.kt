// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.chart.composed

import com.patrykandpatryk.vico.core.entry.ChartEntry
import com.patrykandpatryk.vico.core.entry.ChartEntryModel

/** One model per chart of a composed chart. */
class ComposedChartEntryModel<Model : ChartEntryModel>(val composedEntryCollections: List<Model>) : ChartEntryModel {
    override val entries: List<List<ChartEntry>> get() = composedEntryCollections.flatMap { it.entries }
}
