/*
 * Date helpers built on Calendar in the device's default time zone, plus formatting of millisecond
 * durations as text such as "1 HR 2 MIN" with the unit words shrunk. isBetween widens its range to
 * whole days with startOfDay and plusDays, and formatSeconds feeds formatDuration.
 */
@file:JvmName("DateUtils")

package app.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Compares year and day of year, so the time of day is ignored.
 */
fun Date.isSameDay(other: Date): Boolean {
    val calendar = Calendar.getInstance()
    val otherCalendar = Calendar.getInstance()
    calendar.time = this
    otherCalendar.time = other
    return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
        calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR)
}

/**
 * Adds 24-hour blocks of milliseconds, not calendar days, so across a daylight-saving change the
 * clock time moves by an hour; negative days go back.
 */
fun Date.plusDays(days: Int): Date {
    val time = this.time
    return Date(TimeUnit.DAYS.toMillis(days.toLong()) + time)
}

/**
 * The absolute gap truncated to whole days: 47 hours gives 1, in either order.
 */
fun Date.daysBetween(date: Date): Long {
    val diffTime: Long = abs(this.time - date.time)
    return TimeUnit.MILLISECONDS.toDays(diffTime)
}

/**
 * True from just after midnight starting fromDate to just before midnight ending toDate; exactly
 * fromDate's midnight is excluded, as the lower test is strict.
 */
fun Date.isBetween(fromDate: Date, toDate: Date): Boolean {
    return fromDate.startOfDay().time < this.time && toDate.plusDays(1).startOfDay().time > this.time
}

fun Date.startOfDay(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

fun Long.formatDuration(shortSymbols: Boolean): SpannableString {
    if (this <= 0L) return SpannableString("0 MIN")

    val seconds = this / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24

    // Seconds show only under an hour and give way to minutes when any remain: 3 725 000 ms is
    // 3725 s, 62 min and 1 h, giving "1 HR 2 MIN"; 45 000 ms gives "45 SEC".
    var time = if (hours == 0L) "${seconds % 60} SEC" else ""
    if (minutes > 0L) {
        val remainingMinutes = minutes % 60
        if (remainingMinutes != 0L) time = "$remainingMinutes MIN"
    }
    if (hours > 0L) {
        time = "${hours % 24} HR $time"
    }
    if (days > 0L) {
        time = "$days DAY $time"
    }

    // The short form uses one letter per unit, so "1 HR 2 MIN" becomes "1 H 2 M".
    val text = if (!shortSymbols) time else time.replace("SEC", "S", false)
        .replace("MIN", "M", false)
        .replace("HR", "H", false)
        .replace("DAY", "D", false)

    val spannableString = SpannableString(text)
    val pattern = "[A-Za-z]+".toRegex()
    val matches = pattern.findAll(text)

    // Each run of letters is shrunk to 60% size, located with indexOf at its first occurrence.
    for (match in matches) {
        spannableString.setSpan(
            RelativeSizeSpan(0.6f),
            text.indexOf(match.value),
            text.indexOf(match.value) + match.value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Year and month come from formatted strings in the default time zone.
 */
fun Date.toYearMonth(): YearMonth {
    val year = SimpleDateFormat("yyyy").format(this).toInt()
    val month = SimpleDateFormat("M").format(this).toInt()
    return YearMonth.of(year, month)
}

fun Date.isInFuture(): Boolean {
    return this.time > System.currentTimeMillis()
}

fun Date.previousDay(): Date {
    return Date(this.time - TimeUnit.DAYS.toMillis(1))
}

fun Date.formatDate(format: String): String {
    // Locale.ROOT keeps names and digits independent of the device language.
    val formatter = SimpleDateFormat(format, Locale.ROOT)
    return formatter.format(this)
}

/**
 * Takes seconds: 90 becomes 90 000 ms and formats as "1 MIN".
 */
fun Long.formatSeconds(): SpannableString {
    val ms = this * 1000
    return ms.formatDuration(false)
}
