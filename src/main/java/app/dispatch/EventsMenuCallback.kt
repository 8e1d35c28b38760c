/*
 * Filter action of the events list toolbar: any menu item opens the events filter screen.
 */
package app.dispatch

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.event.ListOfEventsFragment

/**
 * Toolbar menu of ListOfEventsFragment.
 */
class EventsMenuCallback(val target: Any) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val listOfEventsFragment = target as ListOfEventsFragment
        val navController = listOfEventsFragment.findNavController()
        navController.navigate(R.id.nav_events_filter, null, null)
        // Returning true marks every item click as handled, so no other listener receives it.
        return true
    }
}
