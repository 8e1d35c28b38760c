/*
 * Wraps a list of FlightRequest items into one request; empty lists aren't rejected.
 */
package uk.co.dalnovan.model.flight.multi.req

import uk.co.dalnovan.model.flight.shared.req.FlightRequest

data class MultiFlightRequest(
    val requests: List<FlightRequest>
)
