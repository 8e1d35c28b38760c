// Stand-in for the Mapbox Maps SDK's expression DSL (not served here).
@file:JvmName("ExpressionDslKt")
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression =
  Expression.interpolateOf(block)
