/*
 * Models one listed event and adapts it to PlaceItem, computing each display field on every read
 * from its dates, images, venues and classifications, so the date labels follow the current clock.
 */
package uk.co.dalnovan.model.events.ticketmaster

import app.events.coroutines.PlaceItem
import app.utils.isSameDay
import app.utils.plusDays
import java.text.SimpleDateFormat
import java.util.Date

data class Event (
        val id: String,
        val classifications: List<Classification>?,
        val dates: Dates,
        val images: List<Image>,
        val type: String,
        val _embedded: Venues?,
        override val url: String,
        override val name: String
): PlaceItem {

    /**
     * Only the first image is used; an empty list gives null.
     */
    override val imageUrl: String? get() {
        return images.getOrNull(0)?.url
    }

    override val date: Date? get() {
        return dates.start.dateTime
    }

    override val dateInfo: String? get() {
        dates.start.dateTime?.let {
            // A start on the current or next calendar day gets Today or Tomorrow; any other day
            // shows weekday, day and month, all with 24-hour time.
            return if (it.isSameDay(Date())) {
                "Today, " + SimpleDateFormat("HH:mm").format(it)
            } else if(it.isSameDay(Date().plusDays(1))){
                "Tomorrow, "+ SimpleDateFormat("HH:mm").format(it)
            } else {
                SimpleDateFormat("EEE dd MMM, HH:mm").format(it)
            }
        }
        return null
    }

    override val subInfo: String? get() {
        // A missing venue interpolates as the text null, which replace removes before trim drops
        // the leftover newline.
        return "${_embedded?.getInfoTxt()}${if (dateInfo != null) "\n${dateInfo}" else ""}".replace("null", "").trim()
    }

    override val price: Float? get() {
       return null
    }

    override val typeInfo: String? get() {
        // Joins the first classification's non-null segment, genre and subGenre names with
        // slashes, returning null when the joined text equals undefined ignoring case.
        return if (!classifications?.getOrNull(0)?.let {
                    listOf(
                            it.segment?.name, it.genre?.name, it.subGenre?.name
                    ).filterNotNull().joinToString ( "/" ) }?.lowercase().equals("undefined"))
            classifications?.getOrNull(0)?.let {
                listOf(
                        it.segment?.name, it.genre?.name, it.subGenre?.name
                ).filterNotNull().joinToString ( "/" ) }
        else null
    }
}
