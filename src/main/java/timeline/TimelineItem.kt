package timeline

import java.util.Date

/** An entry of the timeline: a discovery, a path event or a date header. */
interface TimelineItem {
    val date: Date?

    val countryCode: String?

    val formattedDate: String?
}
