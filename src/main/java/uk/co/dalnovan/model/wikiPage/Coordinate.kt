/*
 * Holds one position as latitude and longitude doubles, plus globe, primary and type strings.
 */
package uk.co.dalnovan.model.wikiPage

data class Coordinate(
    val globe: String,
    val lat: Double,
    val lon: Double,
    val primary: String,
    val type: String
)
