/*
 * A named network with the network type labels it lists.
 */
package uk.co.dalnovan.model.airalo

data class Network(
    val name: String,
    val types: List<String>
)
