package app.trip.weather;

/**
 * Implemented by the object E() returns. onAttach casts to it.
 */
public interface TripWeatherBreakdownInjector {
  void inject();
}
