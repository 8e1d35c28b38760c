/*
 * Inflates the rating layout, and updateSummary then fills in the stars, the average to one
 * decimal, a plural review count and a ReviewBarAdapter of per-rating counts. binding is set only
 * in onCreateView, so updateSummary must not run before the view exists.
 */
package uk.co.dalnovan.ui.miratro.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RatingBarBinding
import app.miratro.product.BaseReviewSummaryFragment
import app.miratro.product.ReviewBarAdapter
import uk.co.dalnovan.R
import uk.co.dalnovan.model.thingstodo.responses.product.ReviewCount

/**
 * Review summary of a product page (the reviewSummary container of MiraTroFragment): the average
 * rating, the number of reviews and one bar per star rating.
 */
class FragmentReviewSummary : BaseReviewSummaryFragment() {

    lateinit var binding: RatingBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RatingBarBinding>(inflater, R.layout.fragment_review_summary, container, false)
            .also { binding = it }.root

    fun updateSummary(reviewCountTotals: List<ReviewCount>, combinedAverageRating: Float, totalReviews: Int) {
        binding.ratingBar.rating = combinedAverageRating
        // Rounds to one decimal in the default locale, so 4.26 shows as 4.3, or 4,3 where commas
        // are decimal marks.
        binding.summaryText.text = "%.1f".format(combinedAverageRating)
        // totalReviews goes in twice: once to pick the plural form and once as the number in the
        // text.
        binding.titleText.text = resources.getQuantityString(R.plurals.num_reviews, totalReviews, totalReviews)
        binding.recyclerView.adapter = ReviewBarAdapter(reviewCountTotals)
    }
}
