package app.di;

import app.cache.DoubleCheck;
import app.component.ActivityBuilder;
import app.inject.Provider;
import app.lifecycle.ViewModelRegistry;
import app.viewmodel.ViewModelRegistryImpl;

/**
 * Component that is kept across activity recreation. Activity components built from it share its
 * view model registry.
 */
public final class ActivityRetainedComponentImpl extends SingletonComponentBase {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl self = this;
	public Provider<ViewModelRegistry> viewModelMapProvider;

	@Override
	public final ActivityBuilder getActivityComponentBuilder() {
		// Each call returns a new builder, and every one of those builders refers to this same
		// retained component.
		return new ActivityComponentBuilder(this.singletonImpl, this.self);
	}

	@Override
	public final ViewModelRegistry getViewModelRegistry() {
		return this.viewModelMapProvider.get();
	}

	public ActivityRetainedComponentImpl(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
		// NewInstanceProvider creates a new registry on every get. Any reuse of one registry
		// depends on the DoubleCheck.provider wrapper.
		this.viewModelMapProvider = DoubleCheck.provider(new NewInstanceProvider<>());
	}

	/**
	 * Returns a fresh ViewModelRegistryImpl cast to T. Using it with any other T fails at the
	 * caller's assignment.
	 */
	public static final class NewInstanceProvider<T> implements Provider<T> {
		@Override
		public final T get() {
			return (T) new ViewModelRegistryImpl();
		}
	}
}
