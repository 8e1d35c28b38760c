/*
 * Holds the suspended state of MiniBookingFragment.onStopLoad as a Kotlin coroutine continuation,
 * with fields typed for the fragment, a stop and an edit binding. On resumption invokeSuspend
 * records the result, flags the label and re-enters onStopLoad with this object.
 */
package app.fragment;

import app.databinding.StopEditBinding;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniBookingFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniBookingFragment", f = "MiniBookingFragment.kt", l = {46}, m = "onStopLoad")
/* compiled from: MiniBookingFragment.kt */
public final class BookingStopLoadContinuation extends ContinuationImpl {
    public int label;
    public MiniBookingFragment L$0;
    public Stop L$1;
    public StopEditBinding L$2;
    public /* synthetic */ Object result;
    public final /* synthetic */ MiniBookingFragment this$0;

    public BookingStopLoadContinuation(MiniBookingFragment miniBookingFragment, Continuation<? super BookingStopLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = miniBookingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets just the sign bit and keeps the step in the low bits, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return MiniBookingFragment.onStopLoad(this.this$0, null, this);
    }
}
