/*
 * Wraps the list of continents under a single continents field.
 */
package uk.co.dalnovan.model.continent

data class ContinentResponse(val continents: List<Continent>)
