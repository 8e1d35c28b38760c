/*
 * Base for the location updates service: it builds a service-level Hilt component on first use and
 * injects the LocationUpdatesService subclass from it when the service is created.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import uk.co.dalnovan.LocationUpdatesService;

public abstract class ExplorerLocationServiceBase extends Service implements GeneratedComponentManager<Object> {

    // Holds the service component manager, created on first access.
    public volatile ServiceComponentManager componentManager;

    // Used to ensure that only one Component is created.
    public final java.lang.Object componentLock = new java.lang.Object();

    @Override public final Object generatedComponent() {
        // Same double-checked pattern as the messaging service base, guarded by componentLock so
        // that only one ServiceComponentManager is ever stored.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    /**
     * Unlike the messaging base, this onCreate can be overridden; an override must call through to
     * it, or the service is never injected.
     */
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((LocationServiceInjector) generatedComponent()).injectLocationService((LocationUpdatesService) this);
        }
        super.onCreate();
    }
}
