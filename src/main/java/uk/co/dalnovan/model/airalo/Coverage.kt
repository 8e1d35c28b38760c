/*
 * A coverage area with its networks; country stays null until assigned.
 */
package uk.co.dalnovan.model.airalo

data class Coverage(
    val name: String,
    val networks: List<Network>,
    var country: String? = null
)
