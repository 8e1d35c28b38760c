/*
 * Wraps a list of City values in a single holder object.
 */
package uk.co.dalnovan.model.city

data class Cities(val cities: List<City>)
