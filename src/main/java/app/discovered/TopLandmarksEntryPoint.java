package app.discovered;

/** Entry point through which {@code TopLandmarksFragment} gets its dependencies. */
public interface TopLandmarksEntryPoint {
  /** Injects the dependencies of {@code TopLandmarksFragment}. */
  void injectTopLandmarksFragment();
}
