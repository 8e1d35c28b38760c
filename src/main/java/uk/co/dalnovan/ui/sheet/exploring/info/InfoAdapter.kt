/*
 * Binds each ExploringInfo in items to one data-binding row, in list order, and hands a tap on a
 * row to the callback given at construction.
 */
package uk.co.dalnovan.ui.sheet.exploring.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemExploringInfoBinding

/**
 * The exploring sheet's status chips (written from ExploringFragment, which replaces [items] and
 * notifies). A tap hands the chip to [onClick].
 */
class InfoAdapter(private val onClick: (ExploringInfo) -> Unit) :
    RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    /**
     * items is public and mutable, and the adapter never notifies itself, so whoever replaces or
     * edits the list must call a notify method afterwards or the row count and contents drift
     * apart.
     */
    @JvmField var items: MutableList<ExploringInfo> = mutableListOf()

    class ViewHolder(val binding: ListItemExploringInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemExploringInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = items[position]
        holder.binding.setInfo(info)
        // A new listener is set on every bind and captures this position's chip, so a recycled row
        // reports the chip it shows now.
        holder.binding.root.setOnClickListener { onClick(info) }
        // The binding is applied at once rather than on the next frame, so the row has its text
        // before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
