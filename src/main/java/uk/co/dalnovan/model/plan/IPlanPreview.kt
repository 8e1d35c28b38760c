package uk.co.dalnovan.model.plan

import com.google.android.gms.maps.model.LatLng

/** What a plan list row shows of a trip or an activity plan. */
interface IPlanPreview {
    val id: Long
    val title: String
    val active: Boolean
    val points: List<LatLng>
    val waypoints: List<LatLng>
    val infoTxt: String
}
