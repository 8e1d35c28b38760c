/*
 * Read-only holder for one multi-city result, combining a Baglimit, a booking token, a link,
 * numeric totals and a route list of Flight items kept in list order.
 */
package uk.co.dalnovan.model.flight.multi

import uk.co.dalnovan.model.flight.shared.Baglimit
import uk.co.dalnovan.model.flight.shared.Flight

data class MultiFlight(
    val baglimit: Baglimit,
    val booking_token: String,
    val deep_link: String,
    val duration: Int,
    val multicity_version: String,
    val pnr_count: Int,
    val price: Int,
    val quality: Double,
    val route: List<Flight>
)
