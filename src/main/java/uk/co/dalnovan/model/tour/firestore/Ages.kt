/*
 * Holds a tour's age bounds, and the no-argument constructor lets Firestore deserialise it.
 */
package uk.co.dalnovan.model.tour.firestore

import androidx.annotation.Keep

@Keep
data class Ages(
    val max_age: Int,
    val min_age: Int
) {
    constructor() : this(0, 0)
}
