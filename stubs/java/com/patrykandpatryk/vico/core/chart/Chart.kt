// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.chart

import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatryk.vico.core.entry.ChartEntryModel

abstract class Chart<in Model : ChartEntryModel> {
    var axisValuesOverrider: AxisValuesOverrider<@UnsafeVariance Model>? = null
}

abstract class BaseChart<in Model : ChartEntryModel> : Chart<Model>() {
    var targetVerticalAxisPosition: AxisPosition.Vertical? = null
}
