// Stand-in for Vico 1.x charts (com.patrykandpatryk.vico), which is not served here: plain holders of
// what the app gives them, with only the members the app calls. Nothing is drawn.
package com.patrykandpatryk.vico.core.marker

import com.patrykandpatryk.vico.core.entry.ChartEntry

interface Marker {
    /** One marked entry. */
    class EntryModel(val entry: ChartEntry, val color: Int, val index: Int)
}

interface MarkerVisibilityChangeListener {
    fun onMarkerShown(marker: Marker, markerEntryModels: List<Marker.EntryModel>)
    fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) = Unit
    fun onMarkerHidden(marker: Marker)
}
