package app.navigation

import android.os.Bundle

/**
 * A sheet navigation that MapsFragment.navigateSheet runs: the destination, its arguments and how
 * the back stack is popped first. Parked in MapViewModel.pendingNavigation when it is asked for
 * from another tab, and replayed once when the map is shown again.
 */
data class NavCommand(
    val destinationId: Int,
    val args: Bundle? = null,
    val popCurrent: Boolean = false,
    val popInclusive: Boolean = false,
    val popUpTo: Int? = null,
)
