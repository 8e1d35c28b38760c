/*
 * Immutable pair grouping a Geonames value with an Osm value.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Addendum(
    val geonames: Geonames,
    val osm: Osm
)
