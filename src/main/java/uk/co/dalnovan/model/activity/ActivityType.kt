/*
 * Defines the fixed set of activity types, each pairing an id, a label, a description, an icon and
 * a routing transport profile. Every lookup goes through a list rebuilt by getAllTypes.
 */
package uk.co.dalnovan.model.activity

import uk.co.dalnovan.R
import uk.co.dalnovan.model.openroute.route.Route

data class ActivityType(
	val id:Int = 0,
	val title:String = "",
	val description: String = "",
	val icon:Int = 0,
	val transportProfile: Route.TransportProfile = Route.TransportProfile.WALKING
){
	companion object{
		const val HIKING = 1
		const val WALKING = 2
		const val MOUNTAIN_BIKING = 3
		const val ROAD_CYCLING = 4

		/**
		 * Builds a new list on every call, with ids taken from the constants above.
		 */
		fun getAllTypes(): List<ActivityType>{
			return listOf(
				ActivityType(HIKING, "Hiking", "Walks in nature", R.drawable.ic_hiking, Route.TransportProfile.HIKING),
				ActivityType(WALKING, "Walking", "Walks in urban areas", R.drawable.ic_walking, Route.TransportProfile.WALKING),
				ActivityType(MOUNTAIN_BIKING, "Mountain biking", "Cycling off-road", R.drawable.ic_mountain_biking, Route.TransportProfile.MOUNTAIN_BIKING),
				ActivityType(ROAD_CYCLING, "Road cycling", "Cycling on-road", R.drawable.ic_cycling, Route.TransportProfile.CYCLING)
			)
		}

		/**
		 * Used infix, as in ActivityType getType 2, which yields Walking. An id outside 1 to 4,
		 * including the default 0, makes find return null, and the !! then throws.
		 */
		infix fun getType(id:Int): ActivityType = getAllTypes().find { it.id == id }!!
	}
}
