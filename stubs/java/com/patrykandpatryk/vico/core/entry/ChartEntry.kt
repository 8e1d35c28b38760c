// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.entry

interface ChartEntry {
    val x: Float
    val y: Float
}

data class FloatEntry(override val x: Float, override val y: Float) : ChartEntry

fun entryOf(x: Number, y: Number): FloatEntry = FloatEntry(x.toFloat(), y.toFloat())

/** A model of one series. */
fun entryModelOf(entries: List<ChartEntry>): ChartEntryModel = ChartEntryModelProducer(entries).getModel()
