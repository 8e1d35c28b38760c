/*
 * Opens the browse screen for places near the map's last known location through the fragment's
 * intentLauncher. The fragment must be a NearbyFragment, and the map view model a MapViewModel;
 * otherwise the casts throw.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.location.utils.toKeyString
import uk.co.dalnovan.ui.browse.BrowseActivity
import uk.co.dalnovan.ui.sheet.nearby.NearbyFragment

/**
 * Split out of FragmentClickListener (index 5), moved word for word.
 */
class NearbyViewAllClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment as NearbyFragment).run {
            intentLauncher.launch(Intent(context, BrowseActivity::class.java).apply {
                // With no last location the extra is null; otherwise the location goes as its key
                // string.
                putExtra("NearbyLatLng", (mapViewModel.value as uk.co.dalnovan.ui.map.MapViewModel).getLastLocation()?.toKeyString())
                putExtra("BrowseType", 7)
            })
        }
    }
}
