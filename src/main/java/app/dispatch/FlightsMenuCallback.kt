/*
 * Toolbar menu of the flights list: only the filter item opens the flight filter screen.
 */
package app.dispatch

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.flight.list.FlightsListFragment

/**
 * Toolbar menu of FlightsListFragment.
 */
class FlightsMenuCallback(val target: Any) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val flightsListFragment = target as FlightsListFragment
        if (item.itemId == R.id.filter) {
            val navController = flightsListFragment.findNavController()
            navController.navigate(R.id.nav_flight_filter, null, null)
        }
        // Every item click is reported as handled, whether or not it is the filter; other items
        // simply do nothing.
        return true
    }
}
