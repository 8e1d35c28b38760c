/*
 * Suspends while the fragment's loadPlacePhoto gets the discovery and its optional landmark,
 * country, address and city unchanged.
 */
package app.discovered

import android.location.Address
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment

suspend fun DiscoveryFragment.loadImageCoroutine(discovery: Discovery, landmark: NearbyLandmark?, country: Country?, address: Address?, city: City?) {
    loadPlacePhoto(discovery, landmark, country, address, city)
}
