package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that is kept across activity recreation. Activity components built from it share its
 * view model registry.
 */
public final class ActivityRetainedComponentImpl extends SingletonComponentBase {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl self = this;
	public Provider<ActivityRetainedLifecycle> viewModelMapProvider;

	@Override
	public final ActivityComponentBuilder activityComponentBuilder() {
		// Each call returns a new builder, and every one of those builders refers to this same
		// retained component.
		return new app.di.ActivityComponentBuilder(this.singletonImpl, this.self);
	}

	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return this.viewModelMapProvider.get();
	}

	public ActivityRetainedComponentImpl(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
		// NewInstanceProvider creates a new lifecycle on every get. Any reuse of one registry
		// depends on the DoubleCheck.provider wrapper.
		this.viewModelMapProvider = DoubleCheck.provider(new NewInstanceProvider<>());
	}

	/**
	 * Returns a fresh RetainedLifecycleImpl cast to T. Using it with any other T fails at the
	 * caller's assignment.
	 */
	public static final class NewInstanceProvider<T> implements Provider<T> {
		@Override
		public final T get() {
			return (T) new RetainedLifecycleImpl();
		}
	}
}
