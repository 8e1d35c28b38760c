package uk.co.dalnovan.model.events.ticketmaster

import app.events.coroutines.PlaceItem
import app.utils.AppHelpers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Adapts a ticket event to PlaceItem, and it never reports a price.
 */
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

    override fun getImageUrl(): String? {
        return images[0].url
    }

    override fun getDate(): Date? {
        return dates.start.getDateTime()
    }

    override fun getDateInfo(): String? {
        dates.start.getDateTime()?.let {
            // Today and tomorrow are judged against the device clock at call time.
            return if (AppHelpers.isSameDay(it, Date())) {
                "Today, " + SimpleDateFormat("HH:mm").format(it)
            } else if(AppHelpers.isSameDay(it, AppHelpers.addDays(Date(), 1))){
                "Tomorrow, "+ SimpleDateFormat("HH:mm").format(it)
            } else {
                SimpleDateFormat("EEE dd MMM, HH:mm").format(it)
            }
        }
        return null
    }

    override fun getSubInfo(): String? {
        // A null venue text interpolates as "null", so that word is stripped and the edges
        // trimmed.
        return "${_embedded?.getInfoTxt()}${if (getDateInfo() != null) "\n${getDateInfo()}" else ""}".replace("null", "").trim()
    }

    override fun getPrice(): Float? {
       return null
    }

    override fun getTypeInfo(): String? {
        // The "/"-joined genre path is hidden when it reads "undefined" in any case, and no
        // classification gives null.
        return if (!classifications?.getOrNull(0)?.let {
                    listOf(
                            it.genre?.name, it.genre?.name, it.subGenre?.name
                    ).filterNotNull().joinToString ( "/" ) }?.lowercase().equals("undefined"))
            classifications?.getOrNull(0)?.let {
                listOf(
                        it.genre?.name, it.genre?.name, it.subGenre?.name
                ).filterNotNull().joinToString ( "/" ) }
        else null
    }
}
