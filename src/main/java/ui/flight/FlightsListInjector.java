package ui.flight;

// Member injector for the flights list fragment
public interface FlightsListInjector {
    /**
     * Runs once per fragment instance, from the first attach of the base fragment.
     */
    void inject();
}
