/*
 * Holds one search result: the Flight list in data plus currency, fx_rate, search_id and
 * SearchParams.
 */
package uk.co.dalnovan.model.flight.single

import uk.co.dalnovan.model.flight.shared.Flight

data class FlightSingleResponse(
    val _results: Int,
    val all_stopover_airports: List<Any>,
    val currency: String,
    val data: List<Flight>,
    val fx_rate: Double,
    val search_id: String,
    val search_params: SearchParams,
    val sort_version: Int
)
