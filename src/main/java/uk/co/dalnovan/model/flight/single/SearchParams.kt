/*
 * Pairs the flyFrom and to type strings with Seats counts.
 */
package uk.co.dalnovan.model.flight.single

data class SearchParams(
    val flyFrom_type: String,
    val seats: Seats,
    val to_type: String
)
