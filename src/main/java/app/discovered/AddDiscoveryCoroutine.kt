/*
 * Suspends while the view model's location repository inserts the discovery.
 */
package app.discovered

import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel

suspend fun DiscoveryViewModel.addDiscoveryCoroutine(discovery: Discovery) {
    locationRepo.insertDiscovery(discovery)
}
