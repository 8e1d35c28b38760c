/*
 * Extension that moves the stop being edited by rebinding it to the given coordinates.
 */
package uk.co.dalnovan.ui.plans.trip.edit

import com.google.android.gms.maps.model.LatLng

suspend fun EditStopFragment.moveStopToLocation(location: LatLng){
    bindStop(location)
}
