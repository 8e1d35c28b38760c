/*
 * Base activity that gives Hilt a lazily built activity component and starts injection through a
 * context-available listener registered in the constructor. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package browse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager {
	/**
	 * Volatile so that the double-checked null test in generatedComponent sees a fully built
	 * manager from any thread.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object lock = new Object();
	/**
	 * ActivityContextListener sets this before injecting, so injection runs at most once per
	 * instance.
	 */
	public boolean injected;

	public HiltActivity() {
		this.injected = false;
		this.addOnContextAvailableListener(new ActivityContextListener(this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				// This second check inside the lock stops two threads that both saw null from
				// creating two managers.
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
