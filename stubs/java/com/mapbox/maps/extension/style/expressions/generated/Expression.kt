// Stand-in for the Mapbox Maps SDK's style expressions (not served here): an expression is an
// operator with its arguments, written out as the style-spec JSON array.
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry

class Expression internal constructor(val operator: String, val arguments: List<Any>) :
  Value("[\"$operator\"" + arguments.joinToString("") { "," + json(it) } + "]") {

  fun toJson(): String = contents as String

  class ExpressionBuilder internal constructor() {
    internal val arguments = mutableListOf<Any>()

    fun literal(value: Long) {
      arguments.add(value)
    }

    fun literal(value: Double) {
      arguments.add(value)
    }
  }

  class InterpolatorBuilder internal constructor() {
    internal val arguments = mutableListOf<Any>()

    fun linear() {
      arguments.add(Expression("linear", emptyList()))
    }

    fun zoom() {
      arguments.add(Expression("zoom", emptyList()))
    }

    fun stop(block: ExpressionBuilder.() -> Unit) {
      arguments.addAll(ExpressionBuilder().apply(block).arguments)
    }
  }

  companion object {
    internal fun json(value: Any): String = when (value) {
      is Expression -> value.toJson()
      is String -> "\"$value\""
      else -> value.toString()
    }

    internal fun interpolateOf(block: InterpolatorBuilder.() -> Unit): Expression =
      Expression("interpolate", InterpolatorBuilder().apply(block).arguments)

    @JvmStatic
    fun color(color: Int): Expression = Expression(
      "rgba",
      listOf<Any>(
        (color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF,
        ((color ushr 24) and 0xFF) / 255.0
      )
    )

    @JvmStatic
    fun within(geometry: Geometry): Expression = Expression("within", listOf(RawJson(geometry.toJson())))
  }

  internal class RawJson(private val json: String) {
    override fun toString() = json
  }
}
