/*
 * Each build() creates a new ActivityRetainedComponentImpl, which sets up its own lazily created
 * lifecycle provider, so separate builds share only the app-wide component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component; it holds only the app-wide component.
 */
public final class ServiceComponentImpl implements ActivityRetainedComponentBuilder {
	public final AppComponent singletonImpl;

	public ServiceComponentImpl(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
	}

	@Override
	public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
		// Returns this unchanged so the chain can continue to build().
		return this;
	}

	@Override
	public ActivityRetainedComponent build() {
		return new ActivityRetainedComponentImpl(this.singletonImpl);
	}
}
