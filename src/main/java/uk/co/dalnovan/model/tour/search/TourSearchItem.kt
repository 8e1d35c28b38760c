/*
 * Holds one tour from a search result and converts it into the app's Tour model. The conversion
 * cleans the name with two regex passes and turns each destination city into a Stop. It then
 * shares the tour's days out among those stops.
 */
package uk.co.dalnovan.model.tour.search

import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.model.tour.product.CityDestination
import uk.co.dalnovan.model.tour.shared.Destinations
import uk.co.dalnovan.model.tour.shared.Image
import uk.co.dalnovan.model.tour.shared.Link
import uk.co.dalnovan.model.tour.shared.Operator
import uk.co.dalnovan.model.tour.shared.Prices
import uk.co.dalnovan.model.tour.shared.Ratings
import uk.co.dalnovan.model.tour.shared.TourType
import com.google.android.gms.maps.model.LatLng
import java.util.regex.Pattern

/**
 * Only description and prices may be null; images, is_active, links, locale and tour_types are not
 * passed into the Tour.
 */
data class TourSearchItem(
    val age_range: AgeRange,
    val budget: String,
    val description: String?,
    val destinations: Destinations,
    val end_city: CityDestination,
    val images: List<Image>,
    val is_active: Boolean,
    val language: String,
    val links: List<Link>,
    val locale: String,
    val max_group_size: Int,
    val operator: Operator,
    val prices: Prices?,
    val ratings: Ratings,
    val start_city: CityDestination,
    val tour_id: Int,
    val tour_length_days: Int,
    val tour_name: String,
    val tour_types: List<TourType>
) {
    /**
     * A null prices gives null base and total prices. A tour with no cities and at least one day
     * throws ArithmeticException from the modulo below.
     */
    fun toTour(): Tour {
        // The name loses each space-led bracketed part, then everything from the first "- " on,
        // then is trimmed, so "Alpine Trek (Summer) - 8 days" becomes "Alpine Trek"; each stop
        // starts with its list index as day and zero days.
        return Tour(
            tour_id,
            tour_name.replace(Pattern.compile(" (\\([^)]*\\))").toRegex(), "").replace(Pattern.compile("(- .*)").toRegex(), "").trim(),
            destinations.cities.mapIndexed { day, city ->
                Stop(
                    day.toLong(),
                    "${city.city_name},  ${destinations.countries.find { it.country_code == city.country_code }?.country_name}",
                    LatLng(city.latitude, city.longitude),
                    city.country_code,
                    0,
                    null,
                    null,
                    null
                )
            }.toMutableList<Stop>().apply {
                // Spread the tour's days over its stops in turn
                for (i in 1..tour_length_days)
                    // Counting starts at index 1, so 3 stops and 5 days give 1, 2 and 2 days; the
                    // days add up to tour_length_days whenever it is positive.
                    this[i % this.size].days += 1
            },
            age_range.strict,
            budget,
            tour_length_days,
            description,
            max_group_size,
            operator,
            prices?.price_base,
            prices?.price_total,
            language,
            ratings.overall,
            start_city,
            end_city
        )
    }
}
