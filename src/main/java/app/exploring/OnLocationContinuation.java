/*
 * Holds the paused state of NearbyPlanFragment's onLocation coroutine and resumes it by calling
 * loadNearbyPlans with itself as the continuation. DebugMetadata records the source class, file
 * and method for coroutine stack traces.
 */
package app.exploring;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;

@DebugMetadata(
   c = "uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment",
   f = "NearbyPlanFragment.kt",
   l = {64},
   m = "onLocation"
)
public final class OnLocationContinuation extends ContinuationImpl {
   // The value the coroutine was resumed with, stored before re-entry.
   public Object result;
   public int labelBits;
   public LatLng location;
   public NearbyPlanFragment nearbyFragment;
   public final NearbyPlanFragment fragment;

   public OnLocationContinuation(NearbyPlanFragment fragment, Continuation<? super OnLocationContinuation> completion) {
      super((Continuation)completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
      // unchanged.
      this.labelBits |= Integer.MIN_VALUE;
      // The location argument is null. The call receives this object, whose fields hold result,
      // labelBits, location and nearbyFragment.
      return NearbyPlanFragment.loadNearbyPlans(this.fragment, (LatLng)null, (Continuation)this);
   }
}
