package app.events.coroutines

import java.util.Date

/** An event shown in the event lists, whichever ticket service it comes from. */
interface PlaceItem {
    val name: String
    val url: String
    val imageUrl: String?
    val date: Date?
    val dateInfo: String?
    val subInfo: String?
    val price: Float?
    val typeInfo: String?
}
