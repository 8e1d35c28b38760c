/*
 * Holds the suspended state of the costs fragment's trip-handling call so that the call can be
 * resumed. invokeSuspend records the delivered value, flags label as a resumption and re-enters
 * TodaysCostsFragment.updateTodaysCosts. It passes the owning fragment, null as the middle
 * argument and this object as the continuation.
 */
package costs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.active.costs.TodaysCostsFragment;

@DebugMetadata(
	c = "uk.co.dalnovan.ui.plans.trip.active.costs.TodaysCostsFragment",
	f = "TodaysCostsFragment.kt",
	l = {38},
	m = "onTrip"
)
public final class OnTripContinuation extends ContinuationImpl {

	public final TodaysCostsFragment owner;
	public TodaysCostsFragment fragment;
	public Trip trip;
	public Object result;
	public int label;

	public OnTripContinuation(TodaysCostsFragment fragment, Continuation<? super OnTripContinuation> $completion) {
		super((Continuation) $completion);
		this.owner = fragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return TodaysCostsFragment.updateTodaysCosts(this.owner, null, this);
	}

}
