/*
 * Adapts a search event to PlaceItem: start_date is parsed into date, which feeds dateInfo, which
 * subInfo appends under the venue text. url wraps the event page link behind a fixed click-through
 * prefix.
 */
package uk.co.dalnovan.model.events.viagogo.search

import app.events.coroutines.PlaceItem
import app.utils.isSameDay
import app.utils.plusDays
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

data class ViagogoEvent(
    val _embedded: EmbeddedX,
    val _links: Links,
    val date_confirmed: Boolean,
    val end_date: String?,
    val id: Int,
    val min_ticket_price: MinTicketPrice?,
    override val name: String,
    val on_sale_date: String,
    val start_date: String,
    val status: String,
    val time_confirmed: Boolean,
    val type: String,
    var imgUrl: String?
) : PlaceItem {

    /**
     * Parsed again on every read; XXX accepts offsets such as +01:00 or Z, and a non-matching
     * string makes parse throw.
     */
    override val date: Date?
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(start_date)

    override val dateInfo: String?
        get() {
            return date?.let {
                when {
                    // Compared with the current time on each read, so labels shift as days pass.
                    it.isSameDay(Date()) -> {
                        "Today, " + SimpleDateFormat("HH:mm").format(it)
                    }

                    it.isSameDay(Date().plusDays(1)) -> {
                        "Tomorrow, " + SimpleDateFormat("HH:mm").format(it)
                    }

                    else -> {
                        SimpleDateFormat("EEE dd MMM, HH:mm").format(it)
                    }
                }
            }
        }

    override val price: Float?
        get() = min_ticket_price?.amount

    override val url: String
        get() {
            val viagogoPref =
                "https://viagogo.prf.hn/click/camref:YOUR_CAMREF/destination:"

            // URL-encoding in UTF-8 keeps the href's slashes and query inside one path segment
            // after destination:.
            return viagogoPref + URLEncoder.encode(_links.page.href, Charsets.UTF_8.name())
        }

    override val subInfo: String
        get() {
            // A null dateInfo adds nothing; otherwise the date follows on a second line.
            return _embedded.venue.getInfoTxt() + "${dateInfo?.let { "\n$it" } ?: ""}"
        }

    override val typeInfo: String
        get() = _embedded.genre.name.replace("Tickets", "").trim()

    // Fallback image name built from the type info and the last digit of the id
    override val imageUrl: String
        get() = imgUrl ?: "${typeInfo.lowercase()}_${id.toString().last()}_img"

}
