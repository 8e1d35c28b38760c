/*
 * Holds one required add-on's name, payment type and Float price; no logic.
 */
package uk.co.dalnovan.model.tour.search

data class MandatoryAddon(
    val name: String,
    val payment_type: String,
    val price: Float
)
