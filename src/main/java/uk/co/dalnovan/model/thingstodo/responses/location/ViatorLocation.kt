/*
 * Describes one location; address, center, name and addressString may be null, while provider,
 * providerReference and reference are always set.
 */
package uk.co.dalnovan.model.thingstodo.responses.location

data class ViatorLocation(
    val address: Address?,
    val center: Center?,
    val name: String?,
    val provider: String,
    val providerReference: String,
    val reference: String,
    val addressString: String?
)
