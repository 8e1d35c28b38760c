/*
 * Holds the paused state of NearbyPlanFragment's planSelected coroutine and resumes it by
 * re-entering offerPlanForItem with itself as the continuation. DebugMetadata names the source
 * class, file and method for stack traces.
 */
package app.exploring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;

@DebugMetadata(
   c = "uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment",
   f = "NearbyPlanFragment.kt",
   l = {83},
   m = "planSelected"
)
public final class PlanSelectedContinuation extends ContinuationImpl {
   // The resume value, saved here before re-entry.
   public Object result;
   public int labelBits;
   public NearbyPlanFragment planFragment;
   public final NearbyPlanFragment fragment;

   public PlanSelectedContinuation(NearbyPlanFragment fragment, Continuation<? super PlanSelectedContinuation> completion) {
      super((Continuation)completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets just the sign bit, so the label's low bits are kept.
      this.labelBits |= Integer.MIN_VALUE;
      // The item argument is null. State reaches the call through this object's fields.
      return NearbyPlanFragment.offerPlanForItem(this.fragment, null, (Continuation)this);
   }
}
