/*
 * Wraps the list of Country entries under a countries field.
 */
package uk.co.dalnovan.model.countries

data class Countries(
    val countries: List<Country>
)
