/*
 * Base activity that lazily builds its Hilt activity component and starts injection through a
 * context-available listener registered at construction. View models get Hilt's factory wrapped
 * around the default one.
 */
package app.onboarding;

public abstract class InjectedActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public InjectedActivity() {
        // Registering before any lifecycle callback means injection runs as soon as the context is
        // available during creation.
        addOnContextAvailableListener(new app.onboarding.ActivityInjector(this));
    }

    @Override
    public final java.lang.Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // lock allows only one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
