// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here): layer placement and
// clustering settings, kept as given.
package com.mapbox.maps.plugin.annotation

import android.graphics.Color
import com.mapbox.maps.extension.style.expressions.generated.Expression

class AnnotationConfig(
  val belowLayerId: String? = null,
  val layerId: String? = null,
  val sourceId: String? = null,
  val annotationSourceOptions: AnnotationSourceOptions? = null,
)

class AnnotationSourceOptions(
  val maxZoom: Long? = null,
  val buffer: Long? = null,
  val lineMetrics: Boolean? = null,
  val tolerance: Double? = null,
  val clusterOptions: ClusterOptions? = null,
)

class ClusterOptions(
  val cluster: Boolean = true,
  val clusterRadius: Long = 50,
  val circleRadiusExpression: Expression? = null,
  val circleRadius: Double = 18.0,
  val textColorExpression: Expression? = null,
  val textColor: Int = Color.WHITE,
  val textSizeExpression: Expression? = null,
  val textSize: Double = 12.0,
  val textField: Expression? = null,
  val clusterMaxZoom: Long = 14,
  val colorLevels: List<Pair<Int, Int>> = listOf(Pair(0, Color.BLUE)),
  val clusterProperties: HashMap<String, Any>? = null,
)
