package app.flight.ui;

/**
 * HiltFlightFragment casts its component to this type on attach and calls it once.
 */
public interface FlightFragmentInjector { // injects the mini getting-here fragment.
    void inject();
}
