/*
 * Firestore document holding titled groups of tours, and converts them into the app's TourCategory
 * model. toTours maps each group to one TourCategory with the same title, and each FirebaseTour
 * inside it to a Tour. Order is kept at both levels.
 */
package uk.co.dalnovan.model.tour.firestore

import androidx.annotation.Keep
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.model.tour.model.TourCategory

@Keep
data class FirebaseTourCategory(
    val tours: List<FirebaseTourCategoryItem>
) {
    constructor() : this(emptyList())

    /**
     * Each Firestore stop becomes a plan Stop. It keeps the title, country code and days, and its
     * coordinates are rebuilt as a Maps LatLng. Its last three fields are null.
     */
    fun toTours(): List<TourCategory> = tours.map { tour ->
        TourCategory(
            tour.title,
            tour.tours.map {
                // The stops become a mutable list and the price stays nullable. The five trailing
                // Tour arguments are null, so converted tours hold nothing for those fields.
                Tour(
                    it.id,
                    it.title,
                    it.stops.mapIndexed { index, stop ->
                        uk.co.dalnovan.model.plan.Stop(
                            stop.title,
                            com.google.android.gms.maps.model.LatLng(stop.latLng.latitude, stop.latLng.longitude),
                            stop.countryCode,
                            stop.days,
                            null,
                            null,
                            null
                        )
                    }.toMutableList(),
                    it.ages,
                    it.budget,
                    it.days,
                    it.description,
                    it.max_size,
                    it.operator,
                    it.price,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        )
    }
}
