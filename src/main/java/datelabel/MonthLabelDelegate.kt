package datelabel

import android.view.View
import android.widget.TextView

import delegate.ItemDelegate

import holder.ViewHolder

import month.MonthItem

class MonthLabelDelegate(val withYear: Boolean): ItemDelegate {

    override fun bind(holder: ViewHolder, data: Any) {
        // The casts throw ClassCastException if this delegate gets another holder or item type.
        holder as PlainViewHolder
        data as MonthItem
        val text = holder.view as TextView
        text.text = if (withYear) {
            "${data.yearMonth.month} ${data.yearMonth.year}"
        } else {
            "${data.yearMonth.month.name}"
        }
    }

    override fun createViewHolder(view: View): ViewHolder {
        return PlainViewHolder(view)
    }
}
