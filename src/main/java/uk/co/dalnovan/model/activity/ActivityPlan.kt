/*
 * Stores a saved activity plan and derives its map geometry and a one-line summary from its route.
 */
package uk.co.dalnovan.model.activity

import com.google.firebase.firestore.Exclude
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.model.plan.IPlanPreview

data class ActivityPlan(
	override val id: Long = 0,
	override var title: String = "",
	var route: Route? = null,
	var type:ActivityType = ActivityType(),
	override var active: Boolean = false
):IPlanPreview {
	/**
	 * These computed getters are kept out of Firestore serialization, so only the constructor
	 * fields are stored.
	 */
	@get:Exclude
	override val points : List<LatLng>
		get() = route?.points ?: listOf()
	@get:Exclude
	override val waypoints: List<LatLng>
		get() = route?.waypointLatLngs ?: listOf()
	/**
	 * For Hiking with route values 12.5 and 3, this reads "Hiking ⋅ 12.5 km ⋅ 3 hrs", and a null
	 * route prints "null" in both places.
	 */
	@get:Exclude
	override val infoTxt: String
		get() = "${type.title} ⋅ ${route?.distanceKilometers} km ⋅ ${route?.durationHours} hrs"

	/**
	 * first() and last() throw NoSuchElementException when there are no points, which includes a
	 * null route.
	 */
	@get:Exclude
	val startPoint: LatLng
		get() = points.first()
	@get:Exclude
	val endPoint: LatLng
		get() = points.last()
}
