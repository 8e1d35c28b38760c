/*
 * Sends every toolbar menu click of ProfileHostFragment to its handleMenuItem, whose boolean
 * becomes the click's handled result.
 */
package app.dispatch

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import uk.co.dalnovan.ui.profile.ProfileHostFragment

/**
 * Toolbar menu of ProfileHostFragment.
 */
class ProfileHostMenuCallback(val target: Any) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean =
        (target as ProfileHostFragment).handleMenuItem(item)
}
