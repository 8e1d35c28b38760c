package app.discovered

/**
 * The discovery sheet as the map's toolbar sees it: its "set as discovered" item acts on whichever
 * discovery the sheet shows.
 */
interface DiscoveredToggle {
    fun onSetAsDiscovered()
}
