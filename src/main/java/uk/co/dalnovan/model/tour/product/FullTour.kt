/*
 * Wraps one tour record and derives display text, links and list items from it. Each derived
 * property is a getter that is recomputed on every read from the constructor fields, so nothing is
 * cached and the order of calls does not matter. Services feed the inclusion and accommodation
 * lists, links feed the two URLs, and prices feed both discount properties.
 */
package uk.co.dalnovan.model.tour.product

import kotlin.math.roundToInt
import uk.co.dalnovan.R
import uk.co.dalnovan.model.tour.model.Inclusion
import uk.co.dalnovan.model.tour.shared.Destinations
import uk.co.dalnovan.model.tour.shared.Image
import uk.co.dalnovan.model.tour.shared.Link
import uk.co.dalnovan.model.tour.shared.Operator
import uk.co.dalnovan.model.tour.shared.Prices
import uk.co.dalnovan.model.tour.shared.Ratings
import uk.co.dalnovan.model.tour.shared.TourType
import lists.TravelStyleItem
import java.util.Locale

data class FullTour(
    val age_range: AgeRange,
    val budget: String,
    val codes: List<String>,
    val description: String,
    val destinations: Destinations,
    val end_city: CityDestination,
    val has_machine_translated_content: Boolean,
    val images: List<Image>,
    val is_active: Boolean,
    val itinerary: List<Itinerary>,
    val language: String,
    val links: List<Link>,
    val locale: String,
    val max_group_size: Int,
    val operator: Operator,
    val prices: Prices?,
    val ratings: Ratings,
    val services: Services,
    val start_city: CityDestination,
    val tour_id: Int,
    val tour_length_days: Int,
    val tour_name: String,
    val tour_types: List<TourType>,
) {

    // Map images are sorted to the end
    val photoUrl: String? get() = images.sortedBy({ it.type == "map" }).firstOrNull()?.url

    /**
     * Only city names are compared, so Rome to Rome gives "Start & end in Rome", while Rome to
     * Milan gives "Rome to Milan".
     */
    val fromToTxt: String
        get() = if (start_city.city_name == end_city.city_name) "Start & end in " + start_city.city_name
        else start_city.city_name + " to " + end_city.city_name

    /**
     * Every itinerary entry counts as one stop, so five entries give "5 stops ⋅ ages " followed by
     * the strict age-range text.
     */
    val infoTxt: String
        get() = itinerary.size.toString() + " stops ⋅ ages " + age_range.strict.text

    /**
     * Takes the first link of type "tour-page", or null when no link matches.
     */
    val tourPageUrl: String? get() = links.firstOrNull { it.type == "tour-page" }?.url

    /**
     * Takes the first "book-now" link in the same way, and is null when there is none.
     */
    val bookNowUrl: String? get() = links.firstOrNull { it.type == "book-now" }?.url

    /**
     * When max_group_size is zero or less, the group-size entry is null and listOfNotNull drops
     * it, which leaves three items. The language name is rendered in the JVM default locale, so
     * "en" shows as "English" on an English device.
     */
    val infoList: List<TravelStyleItem>
        get() = listOfNotNull(
            TravelStyleItem(
                title = operator.name,
                subtitle = "Tour operator",
                icon = R.drawable.ic_tour
            ),
            TravelStyleItem(
                title = age_range.strict.text,
                subtitle = "Age range",
                icon = R.drawable.ic_cake
            ),
            if (max_group_size > 0)
                TravelStyleItem(
                    title = max_group_size.toString(),
                    subtitle = "People max",
                    icon = R.drawable.ic_people
                ) else null,
            TravelStyleItem(
                title = Locale(language).displayLanguage,
                subtitle = "Guide language",
                icon = R.drawable.ic_language
            ),
        )

    val accommodationRatingTxt: String?
        get() {
            // A rating of 2.5 or lower returns null. A rating of 4.0 is printed as "4.0 stars"
            // because a Double always keeps its decimal part.
            val rating = ratings.accommodation.toDouble()
            if (rating > 2.5) return "People rate this tour's accommodation " + rating + " stars out of 5";
            return null;
        }

    /**
     * Merges the accommodation lists of every accommodation service and keeps only the first entry
     * of each type before mapping to display items.
     */
    val accommodationList: List<TravelStyleItem>
        get() = services.accommodation.map { it.accommodations }.flatten().distinctBy { it.type }
            .map { it.infoItem }

    // Included services are listed first
    val inclusions: List<Inclusion>
        get() = listOfNotNull(
            services.accommodation.firstOrNull()
                ?.let { Inclusion(it.is_included, "Accommodation", it.description) },
            services.flights.firstOrNull()
                ?.let { Inclusion(it.is_included, "Flights", it.description) },
            services.guide.firstOrNull()?.let { Inclusion(it.is_included, "Guide", it.description) },
            services.meals.firstOrNull()?.let { Inclusion(it.is_included, "Meals", it.description) },
            services.transport.firstOrNull()
                ?.let { Inclusion(it.is_included, "Transport", it.description) },
            services.insurance.firstOrNull()
                ?.let { Inclusion(it.is_included, "Insurance", it.description) },
            services.optional.firstOrNull()
                ?.let { Inclusion(it.is_included, "Optional services", it.description) },
            services.others.firstOrNull()
                ?.let { Inclusion(it.is_included, "Additional services", it.description) },
            services.hygieneprotocol.firstOrNull()
                ?.let { Inclusion(it.is_included, "Hygiene protocol", it.description) },
        )
            .sortedByDescending({ it.included })

    /**
     * The percentage is (1 - price_total / price_base) * 100, rounded, and it is built whenever
     * prices is non-null, whatever hasDiscount says.
     */
    val discountTxt: String?
        get() = prices?.let { "${((1 - (it.price_total / (it.price_base))) * 100).roundToInt()}% Discount" }

    /**
     * The total must be strictly lower than the base price, so equal prices give false even though
     * discountTxt would then read "0% Discount".
     */
    val hasDiscount: Boolean
        get() = prices != null && (prices.price_base > prices.price_total)

    val hasImages: Boolean get() = images.isNotEmpty()

}
