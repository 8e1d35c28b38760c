// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.chart.values

import com.patrykandpatryk.vico.core.entry.ChartEntryModel

/** Fixed axis bounds; a null bound is left to the data. */
interface AxisValuesOverrider<in Model : ChartEntryModel> {
    fun getMinX(model: Model): Float? = null
    fun getMaxX(model: Model): Float? = null
    fun getMinY(model: Model): Float? = null
    fun getMaxY(model: Model): Float? = null

    companion object {
        fun <T : ChartEntryModel> fixed(minX: Float? = null, maxX: Float? = null, minY: Float? = null, maxY: Float? = null) =
            object : AxisValuesOverrider<T> {
                override fun getMinX(model: T) = minX
                override fun getMaxX(model: T) = maxX
                override fun getMinY(model: T) = minY
                override fun getMaxY(model: T) = maxY
            }
    }
}
