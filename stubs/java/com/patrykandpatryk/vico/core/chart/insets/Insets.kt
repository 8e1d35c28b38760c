// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.chart.insets

/** Room a chart element asks for around the chart, in pixels. */
class Insets(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f)
