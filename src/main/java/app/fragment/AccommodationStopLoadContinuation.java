/*
 * Holds the suspended state of MiniAccommodationFragment.onStopLoad as a Kotlin coroutine
 * continuation, with fields typed for the fragment, a stop and a partner binding. When resumed,
 * invokeSuspend stores the result, flags the label and calls onStopLoad again, passing this
 * object.
 */
package app.fragment;

import app.databinding.PartnerBinding;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment", f = "MiniAccommodationFragment.kt", l = {43, 45}, m = "onStopLoad")
/* compiled from: MiniAccommodationFragment.kt */
public final class AccommodationStopLoadContinuation extends ContinuationImpl {
    public int label;
    public MiniAccommodationFragment L$0;
    public Stop L$1;
    public PartnerBinding L$2;
    public /* synthetic */ Object result;
    public final /* synthetic */ MiniAccommodationFragment this$0;

    public AccommodationStopLoadContinuation(MiniAccommodationFragment miniAccommodationFragment, Continuation<? super AccommodationStopLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = miniAccommodationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits keep the step number, so label 1 becomes 1 |
        // 0x80000000, which is -2147483647 as an int.
        this.label |= Integer.MIN_VALUE;
        // The stop argument is passed as null.
        return MiniAccommodationFragment.onStopLoad(this.this$0, null, this);
    }
}
