/*
 * Wraps the list of ViagogoEvent items under one items field.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class Embedded(
    val items: List<ViagogoEvent>
)
