/*
 * Slider callback for the weather breakdown fragment. When the slider value reaches exactly 1.0
 * and an active trip is loaded, the trip header is rebound with the stored values list.
 */
package app.trip.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.List;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment;

public final class SliderValueListener extends Lambda implements Function1 {
  public final TripWeatherBreakdownFragment fragment;

  public final List<Double> values;

  public SliderValueListener(TripWeatherBreakdownFragment fragment, List<Double> list) {
    super(1);
    this.fragment = fragment;
    this.values = list;
  }

  @Override
  public final Object invoke(Object o) {
    // Unboxing assumes the argument is a non-null Float; anything else throws.
    Float value = (Float) o;
    Trip trip;
    float it = value;
    TripWeatherBreakdownFragment owner = this.fragment;
    List<Double> values2 = this.values;
    // Rebinds only when the value equals 1.0f and the active trip is non-null. Example: 0.5f, or
    // 1.0f with no active trip, returns Unit without doing anything.
    if (it == 1.0f && (trip = owner.getTripViewModel().getActiveTrip().getValue()) != null) {
      owner.bindTripHeader(trip, values2);
    }
    return Unit.INSTANCE;
  }
}
