/*
 * Base for the onboarding activity that builds its Hilt component manager on first request and
 * takes view models from Hilt's activity factory. Its constructor registers a
 * PersonalisedOnboardingInjectListener, which later calls generatedComponent and uses the injected
 * flag so that injection runs once.
 */
package app.onboarding2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that lazily creates its component manager and injects itself when its
 * context becomes available.
 */
public abstract class InjectableOnboardingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * PersonalisedOnboardingInjectListener reads and sets this flag, so a repeated context
     * callback does not inject again.
     */
    public boolean injected = false;

    public InjectableOnboardingActivity() {
        PersonalisedOnboardingInjectListener onboardingActivityInjectListener = new PersonalisedOnboardingInjectListener(this);
        addOnContextAvailableListener(onboardingActivityInjectListener);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the second check under
        // componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
