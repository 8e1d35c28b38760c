/*
 * Binds each Partner in items to a data-bound card. The click listener is set again on every bind,
 * so a recycled holder reports the partner it now shows.
 */
package uk.co.dalnovan.ui.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.UrlClickListener
import app.databinding.LayoutPartnerProductBinding
import uk.co.dalnovan.R
import uk.co.dalnovan.model.affiliate.Partner

/**
 * Partner product cards (layout_partner_product), as AllOutletsFragment lists them. Written from
 * its caller: a tap tells onPartnerSelected and opens the partner's url.
 */
class PartnerAdapter(private val onPartnerSelected: (Partner) -> Unit) :
    RecyclerView.Adapter<PartnerAdapter.ViewHolder>() {

    /**
     * Assigning a new list doesn't notify the adapter, so the caller must refresh it or the old
     * rows stay on screen.
     */
    var items: List<Partner> = emptyList()

    class ViewHolder(val binding: LayoutPartnerProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_partner_product, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val partner = items[position]
        holder.binding.setPartner(partner)
        // Applies the bindings now rather than on the next frame, so a recycled card doesn't
        // briefly show the previous partner.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { view ->
            onPartnerSelected(partner)
            // Runs after the callback, so the selection is reported before the url is opened.
            UrlClickListener(partner.url, view).onClick(view)
        }
    }

    override fun getItemCount() = items.size
}
