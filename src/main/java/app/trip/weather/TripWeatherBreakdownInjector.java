package app.trip.weather;

/**
 * Implemented by the object generatedComponent() returns. onAttach casts to it.
 */
public interface TripWeatherBreakdownInjector {
  void inject();
}
