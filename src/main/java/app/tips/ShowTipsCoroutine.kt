/*
 * Routes a tips request for searchText. It opens the tips screen when tips are already saved for
 * it. Otherwise it opens the expert feature at index 0 if the map view model reports it available,
 * and falls back to the tips screen if not.
 */
package app.tips

import androidx.navigation.fragment.findNavController
import app.location.utils.openExpertFeature
import uk.co.dalnovan.ui.map.MapViewModel
import app.location.utils.navigateWithAnim
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.plans.trip.stop.tips.MiniTipsFragment

internal class ShowTipsCoroutine(
    private val fragment: MiniTipsFragment,
    private val searchText: String
) {

    suspend operator fun invoke() {
        val viewModel = MiniTipsFragment.getTipsViewModel(fragment)

        val hasTips = viewModel.tipsRepo.hasTipsSaved(searchText)
        if (hasTips) {
            fragment.findNavController().navigateWithAnim(
                R.id.nav_tips_fragment,
                singleTop = true
            )
        } else {
            // mapViewModel.value must hold a MapViewModel, or this cast throws.
            val shouldPerformAction =
                (fragment.mapViewModel.value as MapViewModel).isExpertAvailable(0)
            if (shouldPerformAction) {
                fragment.openExpertFeature(0)
            } else {
                // no tips and no action available: open the tips screen anyway
                fragment.findNavController().navigateWithAnim(
                    R.id.nav_tips_fragment,
                    singleTop = true
                )
            }
        }

    }
}
