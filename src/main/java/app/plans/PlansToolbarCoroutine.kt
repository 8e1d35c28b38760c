package app.plans

import uk.co.dalnovan.ui.plans.main.PlansFragment

class PlansToolbarCoroutine(private val plansFragment: PlansFragment) {
    /**
     * Lets callers run the fragment's toolbar action as a suspend call.
     */
    suspend operator fun invoke() {
        plansFragment.handleToolbarAction()
    }
}
