/*
 * Base activity for Hilt injection. The constructor registers a HiltInjector to run once a context
 * is available, generatedComponent lazily builds the activity's component manager, and ViewModels
 * get Hilt's activity factory wrapped around the default one.
 */
package app.search.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager hiltComponentManager;
    /**
     * Set by HiltInjector the first time a context becomes available, so injection runs once per
     * instance.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new HiltInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates a single manager even if two
        // threads race.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
