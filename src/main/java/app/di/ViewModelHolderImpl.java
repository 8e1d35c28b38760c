/*
 * Collects the SavedStateHandle and ViewModelLifecycle through chained setters. build() then
 * passes them, together with the app-wide and activity-retained components, into a new
 * ViewModelFactoriesImpl. ActivityComponentImpl creates a new one of these on each factory
 * request.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelHolderImpl implements ViewModelComponentBuilder {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl activityRetainedImpl;
	/**
	 * Stays null until savedStateHandle is called, and build() passes whatever is stored, null
	 * included.
	 */
	public SavedStateHandle storeOwner;
	public ViewModelLifecycle viewModelProvider;

	public ViewModelHolderImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
		super();
		this.singletonImpl = singletonImpl;
		this.activityRetainedImpl = activityRetainedImpl;
	}

	@Override
	public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
		this.storeOwner = handle;
		return this;
	}

	@Override
	public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
		this.viewModelProvider = lifecycle;
		return this;
	}

	@Override
	public ViewModelComponent build() {
		return new ViewModelFactoriesImpl(this.singletonImpl, this.activityRetainedImpl, this.storeOwner, this.viewModelProvider);
	}
}
