package uk.co.dalnovan.model.tour.firestore

import androidx.annotation.Keep
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.model.tour.model.TourCategory

@Keep
data class FirebaseTourCategory(
    val tours: List<FirebaseTourCategoryItem>
) {
    /**
     * Firestore uses this; a missing tours field yields an empty list.
     */
    constructor() : this(emptyList())

    /**
     * Each category item becomes one TourCategory, keeping the order of categories and tours.
     */
    fun toTours(): List<TourCategory> = tours.map { tour ->
        TourCategory(
            title = tour.title,
            tours = tour.tours.map {
                // Firestore stop coordinates are copied into the Maps LatLng. The last three Stop
                // fields and the trailing Tour fields are null.
                Tour(
                    id = it.id,
                    title = it.title,
                    stops = it.stops.mapIndexed { index, stop ->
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
                    ages = it.ages,
                    budget = it.budget,
                    days = it.days,
                    description = it.description,
                    max_size = it.max_size,
                    operator = it.operator,
                    price = it.price,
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
