/*
 * Fetches the top photos for placeName through the fragment's tips view model, then passes them to
 * the fragment's binding once the suspending call returns.
 */
package app.tips

import uk.co.dalnovan.ui.plans.trip.stop.tips.MiniTipsFragment

internal class ShowPlaceCoroutine(
    private val fragment: MiniTipsFragment,
    private val placeName: String
) {

    suspend operator fun invoke() {
        val binding = fragment.binding
        val viewModel = MiniTipsFragment.getTipsViewModel(fragment)
        val tips = viewModel.getTopPhotos(placeName)

        binding.setItems(tips)

    }
}
