/*
 * Routes a create-activity tap: the edit-activity sheet opens when isExpertAvailable(4) is false,
 * otherwise openExpertFeature(4) runs, and the CTA title is logged either way.
 */
package app.map.tasks

import app.location.utils.openExpertFeature
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment
import viewgroup.logEvent
import androidx.core.os.bundleOf

/** Suspending body of the coroutine launched by MapsFragment.createNewActivity. */
suspend fun MapsFragment.createNewActivity() {
    val isFreeUser = !mapViewModel.isExpertAvailable(4)
    if (isFreeUser) {
        navigateSheet(R.id.nav_edit_activity_fragment)
    } else {
        openExpertFeature(4)
    }
    // Null when ctaMode holds no value.
    val ctaActionName = mapViewModel.ctaMode.value?.title
    logEvent(
        3,
        bundleOf(Pair("name", ctaActionName))
    )
}
