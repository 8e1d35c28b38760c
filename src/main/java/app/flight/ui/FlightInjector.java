package app.flight.ui;

/**
 * FlightContextListener casts the activity component to this type and calls it once.
 */
public interface FlightInjector { // injects the flight activity.
    void injectFlightActivity();
}
