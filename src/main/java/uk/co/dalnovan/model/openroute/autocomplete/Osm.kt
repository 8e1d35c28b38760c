/*
 * Holds nine immutable, non-null text values, with generated equality, hashing, copy and toString.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Osm(
    val iata: String,
    val icao: String,
    val opening_hours: String,
    val operator: String,
    val phone: String,
    val website: String,
    val wheelchair: String,
    val wikidata: String,
    val wikipedia: String,
)
