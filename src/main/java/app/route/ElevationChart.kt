@file:JvmName("ElevationChart")
package app.route

import com.patrykandpatryk.vico.core.entry.ChartEntryModel
import com.patrykandpatryk.vico.core.entry.entryModelOf
import com.patrykandpatryk.vico.core.entry.entryOf
import uk.co.dalnovan.model.openroute.elevation.ElevationPoint

/** The elevation profile as one chart series: x is meters along the route, y meters above sea level. */
fun List<ElevationPoint>.toChartModel(): ChartEntryModel = entryModelOf(map { entryOf(it.distance, it.elevation) })
