package app.tutorial.hilt;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;

/** Hilt base for an {@link androidx.appcompat.app.AppCompatActivity} that injects itself once its context is available. */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements cf.b_2 {
    /**
     * Volatile so the unlocked null check in E() sees a fully built instance. It is created at
     * most once, under componentLock.
     */
    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final Object E() {
        // Double checked locking guard.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.E();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
