/*
 * Turns one accommodation entry into a TravelStyleItem for display: the type becomes a readable
 * title, the nights count becomes the subtitle, and keywords in the type pick the icon.
 */
package uk.co.dalnovan.model.tour.product

import lists.TravelStyleItem
import java.util.Locale
import uk.co.dalnovan.R

data class AccommodationX(
    val nights: Int?,
    val type: String
) {
    val infoItem: TravelStyleItem
        get() {
            // For example "tented-camp" becomes "Tented camp": hyphens turn into spaces and only
            // the first character is capitalised.
            var accommodationTitle = type.replace("-", " ")
            if (accommodationTitle.isNotEmpty()) {
                accommodationTitle =
                    accommodationTitle[0].let { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } + accommodationTitle.substring(
                        1
                    )
            }

            return TravelStyleItem(
                title = accommodationTitle,
                subtitle = nights?.let { "$it nights" } ?: "",
                icon = when {
                    // Checks run in order and the first match wins, so "train-hotel" gets the
                    // hotel icon rather than the train one.
                    type.contains("hostel", true) -> R.drawable.ic_hostel
                    type.contains("hotel", true) -> R.drawable.ic_hotel
                    type.contains("cabin", true) -> R.drawable.ic_cabin
                    type.contains("camp", true) || type.contains("tent", true) -> R.drawable.ic_camping
                    type.contains("train", true) -> R.drawable.ic_train
                    type.contains("bus", true) -> R.drawable.ic_bus
                    type.contains("resort", true) -> R.drawable.ic_resort
                    else -> R.drawable.ic_bed
                }
            )
        }
}
