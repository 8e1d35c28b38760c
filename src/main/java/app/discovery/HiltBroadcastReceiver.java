package app.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.co.dalnovan.locationListeners.LocationReceiver;

/**
 * Base receiver that injects the location receiver through the application's generated
 * component the first time a broadcast arrives.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    /**
     * The volatile flag lets later broadcasts skip the lock. Only a LocationReceiver subclass can
     * use this base, because the cast on injection throws ClassCastException for any other class.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Generated component has not been injected yet
        if (!injected) {
            // Checking again inside the lock stops two concurrent broadcasts from both injecting.
            synchronized (lock) {
                if (!injected) {
                    // Get the Application object and verify it provides a generated component
                    Object applicationObject = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
                    if (applicationObject instanceof dagger.hilt.internal.GeneratedComponentManager) {
                        // Set up the injection into our broadcast receiver via LocationReceiverInjector
                        ((LocationReceiverInjector) ((dagger.hilt.internal.GeneratedComponentManager) applicationObject)
                                .generatedComponent()).injectLocationReceiver((LocationReceiver) this);
                        // This is set only after injection returns, so if injection throws, the
                        // next broadcast tries again.
                        injected = true;
                    } else {
                        // Doesn't provide a generated component
                        throw new IllegalArgumentException(String.format("" +
                                "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint " +
                                "Application. Found: %s", applicationObject.getClass()));
                    }
                }
            }
        }
    }
}
