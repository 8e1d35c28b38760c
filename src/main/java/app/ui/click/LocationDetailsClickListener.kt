/*
 * Shows the details of the bound city, or of the country when there is no city, from a
 * LocationFragment.
 */
package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import app.location.utils.showDiscoveryDetails
import uk.co.dalnovan.ui.sheet.location.LocationFragment

/**
 * Split out of FragmentClickListener (index 3), moved word for word.
 */
class LocationDetailsClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment as LocationFragment).run {
            (binding.city ?: binding.country)?.run {
                // When both are null, the click does nothing.
                showDiscoveryDetails(this, true)
            }
        }
    }
}
