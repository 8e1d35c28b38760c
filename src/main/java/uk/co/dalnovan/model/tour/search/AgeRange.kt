/*
 * Wraps one age-limit value, typed as Ages from the firestore model package.
 */
package uk.co.dalnovan.model.tour.search

import uk.co.dalnovan.model.tour.firestore.Ages

data class AgeRange(
    val strict: Ages
)
