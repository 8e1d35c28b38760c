package fragment.base;

/** Entry point through which {@code GetAroundFragment} gets its dependencies. */
public interface FragmentEntryPoint {
  /** Injects the dependencies of {@code GetAroundFragment}. */
  void injectGetAroundFragment();
}
