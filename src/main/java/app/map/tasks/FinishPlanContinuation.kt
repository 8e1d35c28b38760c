package app.map.tasks

import app.location.utils.selectBottomNavItem
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment
import kotlinx.coroutines.delay

/** Suspending body of the coroutine launched by MapsFragment.finishPlanAndReturnToFrag. */
suspend fun MapsFragment.finishPlanAndReturnToFrag() {
    // Suspends via delay(10), and only then selects the plans tab.
    delay(10)
    selectBottomNavItem(R.id.plansFragment)
}
