/*
 * Holds the suspension state of TripViewModel.getSimPartner: the trip, viewModel and label fields
 * keep its locals across the awaited call, and invokeSuspend resumes it.
 */
package app.trips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

@wf.e(c = "uk.co.dalnovan.ui.plans.trip.TripViewModel", f = "TripViewModel.kt", l = {314}, m = "getSimPartner")
public final class SimPartnerContinuation extends ContinuationImpl {
    public Trip trip;
    public TripViewModel viewModel;
    public int label;
    public final TripViewModel owner;

    public SimPartnerContinuation(TripViewModel tripViewModel, Continuation<? super SimPartnerContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = tripViewModel;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit of label marks a resumption; the static getSimPartner is then
        // called with the owner, a null trip and this continuation.
        this.label |= Integer.MIN_VALUE;
        return TripViewModel.getSimPartner(this.owner, null, this);
    }
}
