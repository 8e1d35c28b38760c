/*
 * Looks up the country at a map point and toggles it in the discovered set through the view model.
 * Success redraws the country fill with haptic feedback, and a refused removal shows a snackbar.
 */
package app.map.tasks

import android.view.HapticFeedbackConstants
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment

suspend fun addOrRemoveCountry(
    fragment: MapsFragment,
    longLatLng: LatLng
) {
    fragment.apply {
        // A point that resolves to no country ends the call with no feedback.
        val country = mapViewModel.getCountry(longLatLng) ?: return
        when(mapViewModel.addOrRemoveCountryFromDiscovered(country)) {
            RemoveResult.SUCCESS -> {
                binding!!.mapView.apply {
                    updateCountryFill(10f, true)
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }
            RemoveResult.CANNOT_REMOVE_DISCOVERY -> {
                Snackbar.make(requireView(), getString(R.string.only_remove_manual_countries), Snackbar.LENGTH_LONG).show()
            }
            else -> {}
        }
    }
}
