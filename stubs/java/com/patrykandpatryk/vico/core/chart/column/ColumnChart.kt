// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.chart.column

import com.patrykandpatryk.vico.core.chart.BaseChart
import com.patrykandpatryk.vico.core.entry.ChartEntryModel

open class ColumnChart : BaseChart<ChartEntryModel>() {
    /** How the columns of several series at one x are placed (ExpertLandingFragment sets Grouped). */
    var mergeMode: MergeMode = MergeMode.Grouped

    enum class MergeMode { Grouped, Stack }
}
