package tripdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment

// The coroutines ViewPlanFragment's listeners launch from Java (new X(fragment, null)). Their
// bodies were missing: written from their callers and from MapsFragment's same flows, whose
// first-commit coroutines save the plan after a start date is picked (checkPlanDate,
// showTripCalendar).

/** After NameEditCallback renamed the trip: stores it. */
class NameSavedCoroutine(private val fragment: ViewPlanFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.tripViewModel.savePlan(null)
}

/** After StartDateCallback set the start date: stores the trip. */
class StartDateSavedCoroutine(private val fragment: ViewPlanFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.tripViewModel.savePlan(null)
}

/** After StartDateNavCallback set the start date on the way to the calendar: stores the trip. */
class CalendarStartDateCoroutine(private val fragment: ViewPlanFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.tripViewModel.savePlan(null)
}

/** "Copy to my trips" on a tour: the tour's stops become a new trip of the user's, stored and shown. */
class CopyTripCoroutine(private val fragment: ViewPlanFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tour = fragment.tripViewModel.activeTrip.value ?: return
        fragment.tripViewModel.selectTrip(Trip(System.currentTimeMillis(), tour.title, tour.stops.toMutableList(), tour.startDate, false), false)
        fragment.tripViewModel.savePlan(null)
    }
}
