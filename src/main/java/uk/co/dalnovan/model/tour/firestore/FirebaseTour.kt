/*
 * Firestore shape of one tour, covering ages, budget, length, operator, price and stops. The
 * no-argument constructor fills in empty or zero defaults so Firestore can build instances, and
 * @Keep stops shrinking from removing the class.
 */
package uk.co.dalnovan.model.tour.firestore

import androidx.annotation.Keep
import uk.co.dalnovan.model.tour.shared.Operator

@Keep
data class FirebaseTour(
    val ages: Ages,
    val budget: String,
    val days: Int,
    val description: String,
    val id: Int,
    val max_size: Int,
    val operator: Operator,
    val price: Double?,
    val stops: List<Stop>,
    val title: String
) {
    constructor() : this(Ages(), "", 0, "", 0, 0, Operator(), 0.0, emptyList(), "")
}
