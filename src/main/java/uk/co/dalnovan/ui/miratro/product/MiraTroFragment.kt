/*
 * Fills a product detail screen. Once the view exists, the "productId" argument starts a coroutine
 * that fetches the full product from the activity-scoped view model. The result is pushed into the
 * data-bound layout: photo pager, inclusion list, price label, review summary, a two-item
 * itinerary preview and start/end labels. The binding is set in onCreateView and must exist before
 * loadProduct runs, because every step writes through it. The "priceFrom" argument feeds both the
 * logged event and the price label.
 */
package uk.co.dalnovan.ui.miratro.product

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThingsToDoProductBinding
import app.databinding.ThingsToDoDetailBinding
import app.location.utils.CurrencyFormatter
import kotlinx.coroutines.launch
import lists.ImageListAdapter
import app.miratro.product.BaseMiraTroFragment
import app.miratro.product.InclusionAdapter
import uk.co.dalnovan.model.thingstodo.responses.product.Inclusion
import app.miratro.product.ItineraryAdapter
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel
import viewgroup.logEvent
import viewgroup.logException

class MiraTroFragment : BaseMiraTroFragment() {

    /**
     * Scoped to the host activity, so this fragment shares the same view model instance with the
     * activity's other fragments.
     */
    private val viewModel: ThingsToDoViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView. Reading it earlier throws.
     */
    lateinit var binding: ThingsToDoProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return DataBindingUtil.inflate<ThingsToDoProductBinding>(
            inflater, R.layout.fragment_thing_to_do,
            container, false
        )
            .also {
                this.binding = it
                // Using the view's lifecycle stops binding observers when the view is destroyed,
                // even if the fragment itself lives on.
                it.lifecycleOwner = viewLifecycleOwner
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "productId" argument nothing loads and the layout stays unbound.
        arguments?.getString("productId")?.let { productId ->
            lifecycleScope.launch { loadProduct(productId = productId) }
        }
    }

    private suspend fun loadProduct(productId: String) {

        // May be null. The binding and the logged event still receive it, but every later step is
        // skipped by the product?.apply block.
        val product = viewModel.getFullProduct(productId = productId)

        binding.setProduct(product)

        // Null only when there are no arguments at all. If arguments exist but lack the key,
        // Bundle.getDouble returns 0.0.
        val priceFrom = arguments?.getDouble("priceFrom")

        logEvent(
            13,
            bundleOf(
                "name" to product?.title,
                "id" to productId,
                "price" to priceFrom
            )
        )

        product?.apply {

            // At most ten images are taken, and mapNotNull then drops any without a
            // highestQualityImage, so the pager can show fewer than ten.
            val images = images.take(10)

            val snapHelper = PagerSnapHelper()
            // The same snap helper is handed to the page indicator, so the indicator follows
            // whichever photo has snapped into place.
            snapHelper.attachToRecyclerView(binding.photoList)

            binding.photoList.apply {

                adapter = ImageListAdapter(images.mapNotNull { it.highestQualityImage }) {
                }
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)

            }

            binding.photoIndicator.attachToRecyclerView(binding.photoList, snapHelper)

            binding.reviewButton.setOnClickListener(
                app.fragment.ProductUrlClickListener(
                    this@MiraTroFragment,
                    productUrl,
                )
            )

            binding.toolbar.setNavigationOnClickListener(app.ui.click.MiraTroUpClickListener(
                this@MiraTroFragment
            ))

            // Inclusions are flagged as included in place, then exclusions are appended
            val inc = this.inclusions?.toMutableList()?.onEach { it.isIncluded = true }
            val exc = this.exclusions

            // With 3 inclusions and 2 exclusions the result is one 5-item list. With only one side
            // present, that side is used. With neither, comb is null and no adapter is set.
            val comb = when {
                inc != null -> {
                    if (exc != null) {
                        inc.apply {
                            addAll(exc)
                        }
                    } else inc
                }
                else -> exc?.toMutableList()
            }

            // The descending sort puts items with isIncluded true first. Exclusions keep whatever
            // flag value they already carry.
            comb?.let { list ->

                binding.highlightsList.adapter = InclusionAdapter(list.sortedWith(compareByDescending<Inclusion> { it.isIncluded }))
                binding.highlightsList.setHasFixedSize(true)

            }

            binding.ratingCountText.text = priceFrom?.let {

                // When priceFrom is null the label is set to an empty string. Index 5 in the span
                // is the length of "From ".
                SpannableString(
                    "From %s".format(
                        CurrencyFormatter.instance.formatPrice(
                            requireContext(),
                            priceFrom,
                            false
                        )
                    )
                ).apply {
                    // Bold the formatted price that follows "From "
                    setSpan(StyleSpan(Typeface.BOLD), 5, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

            } ?: ""

            // If the review summary fragment is missing or fails to update, the exception is
            // logged and the rest of the screen still fills.
            try {
                val summary = binding.mapFragment.getFragment<FragmentReviewSummary>()

                summary.updateSummary(
                    reviewCountTotals = reviews.reviewCountTotals,
                    combinedAverageRating = reviews.combinedAverageRating,
                    totalReviews = reviews.totalReviews
                )
            } catch (e: Exception) {
                logException(e)
            }

            itinerary.apply {

                // Only the first two itinerary items are shown until the book button is pressed.
                val list = itineraryItems?.take(2) ?: emptyList()

                val adapter = ItineraryAdapter(list)

                binding.reviewsList.adapter = adapter

                binding.bookButton.setOnClickListener {
                    // Shows the whole itinerary and hides the button.
                    val items = itineraryItems ?: emptyList()
                    adapter.items = items
                    // With 5 items and a 2-item preview, this reports 3 rows inserted at position
                    // 2. Position 1 is then refreshed, and the button is hidden so it cannot fire
                    // twice.
                    adapter.notifyItemRangeInserted(list.size, items.size - list.size)
                    adapter.notifyItemChanged(1)
                    binding.bookButton.visibility = View.GONE
                }

            }

            (binding as ThingsToDoDetailBinding).startLabel.setOnClickListener(
                app.fragment.TourStartClickListener(
                    logistics?.start?.getOrNull(index = 0),
                    this@MiraTroFragment,
                )
            )

            (binding as ThingsToDoDetailBinding).endLabel.setOnClickListener(
                app.fragment.TourEndClickListener(
                    logistics?.end?.getOrNull(index = 0),
                    this@MiraTroFragment,
                )
            )

            // The title shows the disclaimer string formatted with the supplier's name.
            binding.titleText.text = getString(R.string.viator_disclaimer, supplier.name)

        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
