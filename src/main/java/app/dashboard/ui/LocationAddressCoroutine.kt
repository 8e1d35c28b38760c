package app.dashboard.ui

import android.location.Address
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel

/**
 * Missing from the tree; written from its caller (LocationAddressHandler): the discovery of the
 * city the address lies in, or null when it is not discovered, becomes the dashboard's last
 * discovery, which the address line then links to.
 */
suspend fun locationAddressCoroutine(viewModel: DashboardViewModel, address: Address) {
    viewModel.lastDiscovery.value = address.locality?.let { viewModel.locationRepo.getDiscoveryByName(it) }
}
