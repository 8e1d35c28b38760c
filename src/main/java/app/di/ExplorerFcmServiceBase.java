/*
 * Base for the Firebase messaging service. It creates a service-level Hilt component on first use
 * and injects the service from it in onCreate, before FirebaseMessagingService's own onCreate
 * runs.
 */
package app.di;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import uk.co.dalnovan.ExplorerFcmService;

public abstract class ExplorerFcmServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    // Holds the service component manager, created on first access.
    public volatile ServiceComponentManager componentManager;

    // Used to ensure that only one Component is created.
    public final java.lang.Object componentLock = new java.lang.Object();

    @Override public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check under componentLock stops two racing threads from each building one.
        // The volatile field makes the published manager visible to other threads.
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
     * Declared final, so subclasses cannot skip injection; the cast requires this object to be an
     * ExplorerFcmService.
     */
    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((FcmServiceInjector) generatedComponent()).injectFcmService((ExplorerFcmService) this);
        }
        super.onCreate();
    }
}
