/*
 * Describes a travel style through daily restaurant and self-made meal counts, daily drinks,
 * weekly activities and an accommodation type, plus string and drawable resource ids for display.
 * The companion object builds three preset styles and lists them in allStyles. titleTxt picks a
 * title from the id alone, apart from the stored title field. No-argument constructors on both
 * classes fill in zero or default values.
 */
package uk.co.dalnovan.model.plan

import uk.co.dalnovan.R

data class TravelStyle(
    val id: Int,
    val restaurantMealsPerDay: Double,
    val selfMadeMealsPerDay: Double,
    val drinksPerDay: Double,
    val activitiesPerWeek: Double,
    val accommodationType: AccommodationType,
    val title: Int,
    val description: Int,
    val icon: Int

    ) {

    /**
     * Any id other than BACKPACKER or LUXURY, OTHER included, falls through to the standard
     * tourist string.
     */
    val titleTxt: Int
        get() = when (id) {
            BACKPACKER -> R.string.backpacker
            LUXURY -> R.string.luxury_tourist
            else -> R.string.standard_tourist

        }

    /**
     * costIndex puts the hotel at 1.0, the hostel at 0.40 and luxury at 2.50.
     */
    open class AccommodationType(
        val id: Int,
        val costIndex: Double
    ) {
        companion object {
            const val HOSTEL = 0
            const val HOTEL = 1
            const val LUXURY = 2
        }

        /**
         * This gives the HOTEL id with costIndex 0.0, unlike the Hotel subclass, which uses 1.0.
         */
        constructor() : this(HOTEL, 0.0)
        class Hostel : AccommodationType(HOSTEL, 0.40)
        class Hotel : AccommodationType(HOTEL, 1.0)
        class Luxury : AccommodationType(LUXURY, 2.50)
    }

    companion object {
        /**
         * The first three ids match the presets below; OTHER has no preset here.
         */
        const val BACKPACKER = 0
        const val TOURIST = 1
        const val LUXURY = 2
        const val OTHER = 3

        val backpacker =
            TravelStyle(
                BACKPACKER,
                0.5,
                2.5,
                2.0,
                activitiesPerWeek = 2.0,
                AccommodationType.Hostel(),
                title = R.string.backpacker,
                description = R.string.backpacker_description,
                icon = R.drawable.image_backpacker_travel
            )
        val tourist = TravelStyle(
            TOURIST, 1.0, 2.0, 2.0, activitiesPerWeek = 3.0, AccommodationType.Hotel(),
            title = R.string.standard_tourist,
            description = R.string.standard_tourist_description,
            icon = R.drawable.image_regular_travel
        )
        val luxuryTourist = TravelStyle(LUXURY,
            3.0,
            0.0,
            3.0,
            activitiesPerWeek = 5.0,
            AccommodationType.Luxury(),
            title = R.string.luxury_tourist,
            description = R.string.luxury_tourist_description,
            icon = R.drawable.image_luxury_travel)
        val allStyles = listOf(
            backpacker,
            tourist,
            luxuryTourist
        )

    }
    /**
     * Id 0 equals BACKPACKER, so an instance made this way returns the backpacker title from
     * titleTxt even though all its counts are zero and it has a hotel.
     */
    constructor() : this(
        0,
        0.0,
        0.0,
        0.0,
        0.0,
        AccommodationType.Hotel(),
        0, 0,
        0
        )

}
