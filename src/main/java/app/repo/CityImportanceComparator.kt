/*
 * Orders cities by ascending importance, comparing the values with compareValues.
 */
package app.repo

import uk.co.dalnovan.model.city.City
import java.util.Comparator

class CityImportanceComparator : Comparator<City> {
    override fun compare(location1: City, location2: City): Int {
        return compareValues(location1.importance, location2.importance)
    }
}
