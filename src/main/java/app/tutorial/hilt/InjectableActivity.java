/*
 * Base activity that lazily builds a single Hilt ActivityComponentManager and injects itself
 * through a ContextAvailableInjector once a context exists. The default ViewModel factory is also
 * routed through Hilt.
 */
package app.tutorial.hilt;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt base for an {@link androidx.appcompat.app.AppCompatActivity} that injects itself once its context is available. */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by ContextAvailableInjector to keep injection to one call.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered at construction, so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double checked locking guard.
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check stops two threads that both passed the first check from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's helper as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
