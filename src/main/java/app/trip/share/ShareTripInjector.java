package app.trip.share;

/**
 * The component returned by generatedComponent() is cast to this type. inject() runs once per dialog.
 */
public interface ShareTripInjector {
    void inject();
}
