package uk.co.dalnovan.ui.map

import app.location.utils.openUrl

/**
 * Opens the visa partner's URL for the selected map country, and does nothing when there is no
 * partner, URL or context.
 */
suspend fun visaCoroutine(fragment: MapsFragment) {
	fragment.apply {
		val selection = mapViewModel.mapSelection.value
		val country = selection?.country
		val visa = visaViewModel.getVisaPartner(country)
		visa?.url?.let { url ->
			context?.let {
				it.openUrl(url, true)
			}
		}
	}
}
