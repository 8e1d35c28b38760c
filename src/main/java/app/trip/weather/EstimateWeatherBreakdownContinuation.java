/*
 * Keeps the suspended state of TripWeatherBreakdownFragment's weather estimation. The fields carry
 * values across suspension, and invokeSuspend re-enters the fragment's binding function.
 */
package app.trip.weather;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment;

@wf.e(c = "uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment", f = "TripWeatherBreakdownFragment.kt", l = {85, 86}, m = "estimateWeather")
public final class EstimateWeatherBreakdownContinuation extends ContinuationImpl {
  public final TripWeatherBreakdownFragment fragment;
  public Object result;
  public Trip trip;
  public TripWeatherBreakdownFragment weatherFragment;
  public List days;
  public int stateFlags;

  public EstimateWeatherBreakdownContinuation(TripWeatherBreakdownFragment use, Continuation<? super EstimateWeatherBreakdownContinuation> continuation) {
    super((Continuation) continuation);
    this.fragment = use;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Saves the value passed on resumption and sets the sign bit of stateFlags. It then calls
    // bindWeatherData again with this continuation and passes its result straight back.
    this.result = $result;
    this.stateFlags |= Integer.MIN_VALUE;
    return TripWeatherBreakdownFragment.bindWeatherData(this.fragment, null, this);
  }
}
