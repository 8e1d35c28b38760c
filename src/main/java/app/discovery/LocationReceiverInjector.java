package app.discovery;

import uk.co.dalnovan.locationListeners.LocationReceiver;

/**
 * Implemented by the application's generated component so that {@link HiltBroadcastReceiver}
 * can inject a {@link LocationReceiver}.
 */
public interface LocationReceiverInjector {
    /**
     * HiltBroadcastReceiver calls this under its lock until one call returns.
     */
    void injectLocationReceiver(LocationReceiver locReceiver);
}
