/*
 * Groups the Polygonset entries that make up a Geometry's coordinates.
 */
package uk.co.dalnovan.model.countries

data class Coordinates(
    val polygonset: List<Polygonset>
)
