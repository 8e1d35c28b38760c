// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.entry

class ChartEntryModelProducer(private val entryCollections: List<List<ChartEntry>>) {
    constructor(vararg entryCollections: List<ChartEntry>) : this(entryCollections.toList())

    fun getModel(): ChartEntryModel = object : ChartEntryModel {
        override val entries = entryCollections.map { it.toList() }
    }
}
