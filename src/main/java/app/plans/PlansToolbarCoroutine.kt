/*
 * Suspend function object that, when invoked with a CoroutineScope, sends the given PlansFragment
 * back to its start screen.
 */
package app.plans

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.ui.plans.main.PlansFragment

class PlansToolbarCoroutine(private val plansFragment: PlansFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        plansFragment.routeToStartScreen()
    }
}
