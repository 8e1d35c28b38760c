package app.onboarding2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that lazily creates its component manager and injects itself when its
 * context becomes available.
 */
public abstract class InjectableOnboardingActivity extends AppCompatActivity implements cf.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableOnboardingActivity() {
        // The listener is registered in the constructor so it is already in place when the context
        // first becomes available.
        PersonalisedOnboardingInjectListener onboardingActivityInjectListener = new PersonalisedOnboardingInjectListener(this);
        addOnContextAvailableListener(onboardingActivityInjectListener);
    }

    @Override
    public final Object E() {
        // Lazy creation uses double-checked locking. Volatile makes the constructed manager
        // visible to other threads, and the second check under the lock ensures only one manager
        // is ever created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.E();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
