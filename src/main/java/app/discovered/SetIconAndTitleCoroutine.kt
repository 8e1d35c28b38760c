/*
 * Looks up an address for the position with a timeout. If one comes back, it sets the icon to that
 * country's flag or to the fallback drawable, and the title to the short address or an empty
 * string. Nothing changes when the position or context is null.
 */
package app.discovered

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Address
import app.location.utils.getAddressWithTimeout
import app.location.utils.getFlagDrawable
import app.location.utils.getShortAddress
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment

suspend fun DiscoveryFragment.setIconAndTitleCoroutine(latLng: LatLng?, defaultText: Drawable?) {
    val context: Context? = this.context;
    val address: Address?;
    if (latLng != null && context != null) {
        address = context.getAddressWithTimeout(latLng);
    } else {
        address = null;
    }
    if (address != null) {
        binding.icon.setImageDrawable(
            if (address.countryCode != null) this.requireContext()
                .getFlagDrawable(address.countryCode!!)?:defaultText else defaultText)
        updateTitle(address.getShortAddress() ?: "")
    }
}
