package app.discovered;

/** Entry point through which {@code DiscoveryFragment} gets its dependencies. */
public interface DiscoveryEntryPoint {
  /** Injects the dependencies of {@code DiscoveryFragment}. */
  void injectDiscoveryFragment();
}
