/*
 * Holds one holiday whose date is kept as a yyyy-MM-dd string, and turns it into a formatted list
 * row.
 */
package uk.co.dalnovan.model.holiday

import java.text.SimpleDateFormat
import java.util.Date
import lists.TravelStyleItem
import com.google.firebase.firestore.Exclude
import uk.co.dalnovan.R

data class Holiday(
    val countryWide: Boolean,
    val date: String,
    val englishName: String,
    val localName: String
) {

  constructor() : this(countryWide = false, date = "", englishName = "", localName = "")

  /**
   * Left out of Firestore mapping because it is derived from date; each read parses the string
   * again, and parse throws ParseException on a malformed date.
   */
  @get:Exclude
  val dateTime: Date
    get() = SimpleDateFormat("yyyy-MM-dd").parse(date)

  fun toListInfoItem(): TravelStyleItem {
    return TravelStyleItem(
        title = localName,
        subtitle = if (englishName != localName) "($englishName)" else "",
        text = SimpleDateFormat("dd MMM").format(dateTime),
        label = SimpleDateFormat("EEEE").format(dateTime),
        icon = R.drawable.ic_calendar
    )
  }

}
