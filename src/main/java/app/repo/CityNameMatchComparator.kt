/*
 * Puts cities whose name starts with the query, ignoring case, first; passing location2's result
 * first makes true sort before false.
 */
package app.repo

import uk.co.dalnovan.model.city.City
import java.util.Comparator

class CityNameMatchComparator(private val query: String) : Comparator<City> {
    override fun compare(location1: City, location2: City): Int {
        return compareValues(location2.name.startsWith(query, true), location1.name.startsWith(query, true))
    }
}
