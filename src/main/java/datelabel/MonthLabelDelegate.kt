/*
 * Labels calendar month headers or footers: create wraps each view in a PlainViewHolder, and bind
 * requires that holder type and a TextView.
 */
package datelabel

import android.view.View
import android.widget.TextView

import com.kizitonwose.calendar.view.MonthHeaderFooterBinder

import com.kizitonwose.calendar.view.ViewContainer

import com.kizitonwose.calendar.core.CalendarMonth

class MonthLabelDelegate(val withYear: Boolean): MonthHeaderFooterBinder<ViewContainer> {

    override fun bind(holder: ViewContainer, data: CalendarMonth) {
        holder as PlainViewHolder
        val text = holder.view as TextView
        // Both branches print the month's enum constant name; withYear adds a space and the year
        // after it.
        text.text = if (withYear) {
            "${data.yearMonth.month} ${data.yearMonth.year}"
        } else {
            "${data.yearMonth.month.name}"
        }
    }

    override fun create(view: View): ViewContainer {
        return PlainViewHolder(view)
    }
}
