/*
 * Groups a product's services into one list per category; each list may hold several entries.
 */
package uk.co.dalnovan.model.tour.product

data class Services(
    val accommodation: List<Accommodation>,
    val flights: List<Flight>,
    val guide: List<Guide>,
    val hygieneprotocol: List<Guide>,
    val insurance: List<Insurance>,
    val meals: List<Meal>,
    val optional: List<Optional>,
    val others: List<Other>,
    val transport: List<Transport>
)
