package app.repo

import uk.co.dalnovan.model.city.City
import java.util.Comparator

class CityNameMatchComparator(private val query: String) : Comparator<City> {
    override fun compare(location1: City, location2: City): Int {
        // The arguments are swapped, so larger values sort first.
        return compareValues(lg.n_2.F0(location2.name, query, true), lg.n_2.F0(location1.name, query, true))
    }
}
