/*
 * Builds the argument bundle for the discovery sheet and navigates to it, clearing the view
 * model's selected discovery and map selection first.
 */
package app.map.tasks

import androidx.core.os.bundleOf
import app.location.utils.navigateWithAnim
import app.location.utils.toKeyString
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import uk.co.dalnovan.R
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.map.MapsFragment

/** Suspending body of the coroutine launched by MapsFragment.showLandmarkDiscovery. */
suspend fun MapsFragment.showLandmarkDiscovery(
    discoveryId: Long?,
    landmark: NearbyLandmark?,
    doZoom: Boolean,
    latLng: LatLng?,
    animated: Boolean,
) {
    // A null discoveryId becomes the string "null" here, and the lookup uses that string.
    val isDiscovered = mapViewModel.getDiscoveryById(discoveryId.toString()) != null

    // landmarkId falls back to landmark.id when discoveryId is null.
    val args = bundleOf(
        "landmarkId" to (discoveryId ?: landmark?.id),
        "DiscoveryType" to DiscoveryType.LANDMARK,
        "doZoom" to doZoom
    )

    latLng?.let { args.putString("discoveryLatLng", it.toKeyString()) }
    landmark?.let { args.putString("landmark", Gson().toJson(it)) }
    // discoveryId is only added when the lookup found a stored discovery.
    if (isDiscovered) args.putString("discoveryId", discoveryId.toString())

    mapViewModel.selectDiscovery(null)
    mapViewModel.setMapSelection(null)

    bottomSheetController.navigateWithAnim(R.id.action_show_discovery, args, animated)
}
