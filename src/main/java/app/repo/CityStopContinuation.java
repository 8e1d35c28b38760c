/*
 * Carries the suspended progress of CityRepo.getCityStop as a coroutine continuation, with result
 * holding the value it is resumed with.
 */
package app.repo;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "uk.co.dalnovan.repo.CityRepo", f = "CityRepo.kt", l = {65}, m = "getCityStop")
public final class CityStopContinuation extends ContinuationImpl {
   public Object result;

   public int state;

   public int label;
   public final CityRepo repo;
   public LatLng latLng;

   public CityStopContinuation(CityRepo repo, Continuation<? super CityStopContinuation> continuation) {
      super((Continuation) continuation);
      this.repo = repo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of state is set before getCityStop is re-entered with null for its three
      // arguments and this continuation as the last one.
      this.state |= Integer.MIN_VALUE;
      return this.repo.getCityStop(null, null, null, this);
   }
}
