/*
 * Runs as a single coroutine body that loads the SIM plans for one trip from the fragment's
 * TripViewModel and puts them into the fragment's breakdown adapter. It makes no suspending calls,
 * so invokeSuspend runs straight through on its first call. create builds a fresh copy bound to
 * the same fragment and trip, and invoke runs that copy with a unit result.
 */
package uk.co.dalnovan.ui.plans.trip.sims;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import app.sims.SimBreakdownAdapter;

import uk.co.dalnovan.model.airalo.SimPlan;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.sims.SimsBreakdownFragment$onViewCreated$1$1$1", f = "SimsBreakdownFragment.kt", l = {}, m = "invokeSuspend")
public final class SimsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimsBreakdownFragment fragment;
    public final Trip tripActive;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed into the resume is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(result);
        List<SimPlan> sims = ((TripViewModel) this.fragment.viewModel.getValue()).getSimPlans(this.tripActive);
        SimBreakdownAdapter simAdapter = this.fragment.adapter;
        // The adapter's list is swapped out wholesale rather than edited in place.
        simAdapter.simPlans = sims;
        // Because the whole list changed, only a full-data notification fits; without it the list
        // keeps drawing the old plans.
        simAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public SimsLoadCoroutine(SimsBreakdownFragment fragment, Trip trip, Continuation<? super SimsLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.tripActive = trip;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; only the captured fragment and trip carry into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new SimsLoadCoroutine(this.fragment, this.tripActive, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SimsLoadCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
