/*
 * Handles toolbar clicks of ListOfThingsToDoFragment. The filter item opens the things-to-do
 * filter screen and registers a FilterResultListener for the "filterReq" fragment result.
 */
package app.dispatch

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import thingstodo.FilterResultListener
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment

/**
 * Toolbar menu of ListOfThingsToDoFragment.
 */
class ThingsToDoMenuCallback(val target: Any) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val listOfThingsToDoFragment = target as ListOfThingsToDoFragment
        // Items other than filter do nothing, but true is still returned below.
        if (item.itemId == R.id.filter) {
            val navController = listOfThingsToDoFragment.findNavController()
            navController.navigate(R.id.nav_things_to_do_filter, null, null)
            // The listener for "filterReq" is registered only after the filter screen is
            // opened from this menu.
            listOfThingsToDoFragment.setFragmentResultListener(
                "filterReq",
                FilterResultListener(listOfThingsToDoFragment)
            )
        }
        // Every item counts as handled, including ones that do nothing here.
        return true
    }
}
