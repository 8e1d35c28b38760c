package app.trip.share;

/**
 * The component returned by E() is cast to this type. inject() runs once per dialog.
 */
public interface ShareTripInjector {
    void inject();
}
