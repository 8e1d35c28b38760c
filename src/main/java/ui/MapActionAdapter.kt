/*
 * Shows each CountryModeItem as a one-line text cell and passes the tapped item to listener. The
 * adapter never changes items, so the cell count stays fixed at the list's size.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The country-mode dialog's grid: one labelled cell per entry; a tap hands the entry to listener.
 */
class MapActionAdapter(
    private val items: List<CountryModeItem>,
    private val listener: (CountryModeItem) -> Unit
) : RecyclerView.Adapter<MapActionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inflates with attachToRoot false so the parent's layout params apply, because RecyclerView
     * attaches the cell itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The cast below relies on simple_list_item_1 having a TextView as its root.
         */
        val item = items[position]
        (holder.itemView as TextView).text = item.label
        /**
         * The lambda captures the item rather than the position, and each rebind replaces the old
         * click listener, so a recycled cell reports its current item.
         */
        holder.itemView.setOnClickListener { listener(item) }
    }

    override fun getItemCount() = items.size
}
