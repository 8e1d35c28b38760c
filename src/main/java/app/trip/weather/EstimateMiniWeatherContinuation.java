/*
 * Keeps the suspended state of TripMiniWeatherFragment's weather loading, so the call can be
 * resumed through this continuation.
 */
package app.trip.weather;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.co.dalnovan.ui.plans.trip.weather.TripMiniWeatherFragment;

@wf.e(c = "uk.co.dalnovan.ui.plans.trip.weather.TripMiniWeatherFragment", f = "TripMiniWeatherFragment.kt", l = {48}, m = "estimateWeather")
public final class EstimateMiniWeatherContinuation extends ContinuationImpl {
  public final TripMiniWeatherFragment fragment;
  public Object result;
  public TripMiniWeatherFragment weatherFragment;
  public int labelState;

  public EstimateMiniWeatherContinuation(TripMiniWeatherFragment use, Continuation<? super EstimateMiniWeatherContinuation> continuation) {
    super((Continuation) continuation);
    this.fragment = use;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Saves the resumed value and sets the sign bit of labelState. It then calls loadWeather again
    // with this object as the continuation and returns that call's result.
    this.result = $result;
    this.labelState |= Integer.MIN_VALUE;
    return TripMiniWeatherFragment.loadWeather(this.fragment, null, this);
  }
}
