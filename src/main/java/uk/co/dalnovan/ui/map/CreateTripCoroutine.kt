/*
 * A suspend entry point that passes the given point straight to the fragment's
 * updatePlanSelection.
 */
package uk.co.dalnovan.ui.map

import com.google.android.gms.maps.model.LatLng

suspend fun createTripCoroutine(
	fragment: MapsFragment,
	point: LatLng
) {
	fragment.apply {
		updatePlanSelection(point)
	}
}
