/*
 * One titled group of Firestore tours, with empty defaults for deserialisation.
 */
package uk.co.dalnovan.model.tour.firestore

import androidx.annotation.Keep

@Keep
data class FirebaseTourCategoryItem(
    val title: String,
    val tours: List<FirebaseTour>
) {
    constructor() : this("", emptyList())
}
