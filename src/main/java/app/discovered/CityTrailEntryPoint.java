package app.discovered;

/** Entry point through which {@code CityTrailFragment} gets its dependencies. */
public interface CityTrailEntryPoint {
  /** Injects the dependencies of {@code CityTrailFragment}. */
  void injectCityTrailFragment();
}
