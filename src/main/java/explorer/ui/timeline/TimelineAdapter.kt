/*
 * Shows a timeline list of three kinds of row: date headers, discoveries and path events.
 * getItemViewType maps each item's class to view type 1, 2 or 3, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the item at that position. The items list
 * and the countriesByDate map are shared by all rows, and submitList replaces both before
 * redrawing the whole list. isGroupEnd tells the discovery and path event rows whether the next
 * row starts a new date group.
 */
package explorer.ui.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import app.adapters.isRasterImageName
import app.databinding.DiscoveryItemBinding
import app.databinding.PhotoCarouselBinding
import app.location.utils.getLocationDrawable
import bindings.ProtoContext
import app.utils.isSameDay
import com.squareup.picasso.Picasso
import androidx.databinding.DataBindingUtil
import java.text.SimpleDateFormat
import java.util.Date
import lists.CountryAdapter
import lists.ImageListAdapter
import timeline.Header
import timeline.PathEvent
import timeline.TimelineItem
import uk.co.dalnovan.R
import uk.co.dalnovan.model.place.Discovery

class TimelineAdapter(
    @JvmField var items: List<TimelineItem>,
    val compact: Boolean = false,
    val expanded: Boolean = false,
    @JvmField val onClick: (TimelineItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Groups the constructor's items by formattedDate into distinct country codes per date, so
     * items on one date with codes GB, FR, GB give [GB, FR]; items without a code add nothing, and
     * a null date is a valid key.
     */
    var countriesByDate: Map<String?, List<String>> = items
        .groupBy { item -> item.formattedDate }
        .mapValues { (_, dateItems) ->
            dateItems.mapNotNull { item -> item.countryCode }.distinct()
        }

    /**
     * Any item that is neither Header nor Discovery gets type 3 and is later cast to PathEvent
     * when bound.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is Header -> 1
        is Discovery -> 2
        else -> 3
    }

    /**
     * Holds the header binding that onCreateViewHolder builds by hand from looked-up child views.
     */
    inner class HeaderViewHolder(val binding: ProtoContext) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(
                    R.layout.list_item_timeline_header,
                    parent,
                    false
                )
                // missingId always names the view currently being looked up, so the exception
                // below reports the first of the three views that is absent.
                var missingId = R.id.country_list
                val countryList = ViewBindings.findChildViewById<GridView>(view, R.id.country_list)
                if (countryList != null) {
                    missingId = R.id.time_txt
                    val timeTxt = ViewBindings.findChildViewById<TextView>(view, R.id.time_txt)
                    if (timeTxt != null) {
                        missingId = R.id.view4
                        val view4 = ViewBindings.findChildViewById<View>(view, R.id.view4)
                        if (view4 != null) {
                            // Only reached when all three child views were found; the root view
                            // must be a ConstraintLayout or this cast fails.
                            val binding = ProtoContext(view as ConstraintLayout, countryList, timeTxt, view4, 22)
                            return HeaderViewHolder(binding)
                        }
                    }
                }
                // Raised when any required header child view is missing from the inflated layout.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            2 -> DiscoveryViewHolder(
                DataBindingUtil.inflate<DiscoveryItemBinding>(inflater, R.layout.list_item_timeline_discovery, parent, false)
            )
            else -> PathEventViewHolder(
                DataBindingUtil.inflate<PhotoCarouselBinding>(inflater, R.layout.list_item_path_event_timeline, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Header -> {
                holder as HeaderViewHolder
                holder.binding.apply {
                    // A header dated the current day reads "Today"; any other date uses the
                    // day-name, day, month and year pattern.
                    timeTxt.text = if (item.date?.isSameDay(Date()) == true)
                        "Today"
                    else {
                        SimpleDateFormat("EEE, d MMM yyyy").format(item.date)
                    }
                    // Compact lists drop the header's foreground background.
                    root.setBackgroundResource(
                        if (compact) R.color.transparent else R.color.foreground
                    )
                    // Looks up the countries for this header's date in countriesByDate; an unknown
                    // date gives an empty list.
                    val countries =
                        countriesByDate[item.formattedDate].orEmpty().toList()
                    countryList.adapter = CountryAdapter(
                        root.context,
                        countries
                    )
                    countryList.horizontalSpacing = 8
                }
            }
            is Discovery -> {
                holder as DiscoveryViewHolder
                // A discovery is featured when it is the last row before the next header or the
                // end of the list.
                val isFeatured = isGroupEnd(position)
                // The nearest path event from here on decides; failing that, the nearest one before it, inverted
                val isVisited = if (!expanded) {
                    run {
                        // Scans forward from this row; the first path event found returns its
                        // start flag, so a later event with start true gives visited.
                        for (i in position until items.size) {
                            val event = items[i] as? PathEvent
                            if (event != null) {
                                return@run event.start == true
                            }
                        }
                        // Only reached when no path event follows, and returns true when the
                        // nearest earlier event has start false; with no path event at all the
                        // result is false.
                        for (i in position downTo 0) {
                            val event = items[i] as? PathEvent
                            if (event != null) {
                                return@run event.start == false
                            }
                        }
                        false
                    }
                } else {
                    true
                }
                holder.binding.apply {
                    featured = isFeatured
                    visited = isVisited
                    discovery = item
                    root.setOnClickListener { onClick(item) }
                    // The image card is hidden in compact mode or when the URL is not a raster
                    // image name.
                    card.isVisible = !compact && isRasterImageName(item.imgUrl)
                    // The image is still loaded, resized to 1024 by 768 and centre-cropped, with
                    // the location icon shown if loading fails.
                    val request = Picasso.get().load(item.imgUrl)
                    request.error(R.drawable.ic_location_primary)
                    request.resize(1024, 768)
                    request.centerCrop()
                    request.into(image, null)
                    // A maki icon name, when present, takes priority over the item's icon
                    // resource.
                    badgeImage.setImageDrawable(
                        item.makiIcon?.let {
                            root.context.getLocationDrawable(it)
                        } ?: ContextCompat.getDrawable(root.context, item.icon),
                    )
                }
            }
            else -> {
                holder as PathEventViewHolder
                item as PathEvent
                // A path event that ends its date group is shown in its empty state.
                val isEmpty = isGroupEnd(position)
                holder.binding.apply {
                    model = item
                    showEmpty = isEmpty
                    showIndicator = expanded
                    // The title is hidden when the path has no description.
                    item.pathDescription.let {
                        titleText.text = it
                        titleText.isVisible = it != null
                    }
                    root.setOnClickListener { onClick(item) }

                    // The photo carousel is set up only when the event has at least one image URL.
                    if (!item.imgUrls.isNullOrEmpty()) {
                        photoList.adapter = ImageListAdapter(item.imgUrls) { it }
                        photoList.run {
                            layoutManager = LinearLayoutManager(
                                holder.itemView.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            setHasFixedSize(true)
                        }
                        // A recycled holder may already have a snap helper attached, and attaching
                        // a second one would throw, so it is only attached while no fling listener
                        // is set.
                        if (photoList.onFlingListener == null) {
                            PagerSnapHelper().run {
                                attachToRecyclerView(photoList)
                                pageIndicator.attachToRecyclerView(photoList, this)
                            }
                        }
                    }
                }
            }
        }
    }

    fun submitList(items: List<TimelineItem>) {
        // Drops items whose date is exactly the epoch; items with a null date are kept, since null
        // is not equal to 0L.
        this.items = items.filter { it.date?.time != 0L }
        // Rebuilds the per-date country map with the same grouping as the initial one.
        countriesByDate = items
            .groupBy { item -> item.formattedDate }
            .mapValues { (_, dateItems) ->
                dateItems.mapNotNull { item -> item.countryCode }.distinct()
            }
        // The whole list is redrawn because both the rows and the header country lists may have
        // changed.
        notifyDataSetChanged()
    }

    fun isGroupEnd(position: Int): Boolean {
        // The size check runs first, so for a list of 5 rows position 4 returns true without
        // reading index 5.
        return position == items.size - 1 || items[position + 1] is Header
    }

    override fun getItemCount(): Int = items.size

    inner class DiscoveryViewHolder(val binding: DiscoveryItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PathEventViewHolder(val binding: PhotoCarouselBinding) : RecyclerView.ViewHolder(binding.root)
}
