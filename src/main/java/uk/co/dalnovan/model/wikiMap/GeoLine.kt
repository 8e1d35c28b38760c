/*
 * Groups a type string with a list of features; the list reference can be reassigned after
 * construction.
 */
package uk.co.dalnovan.model.wikiMap

data class GeoLine(
    var features: List<Feature>,
    val type: String
)
