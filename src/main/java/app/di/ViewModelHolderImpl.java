package app.di;

import androidx.lifecycle.o0_2;

import app.component.ViewModelComponent;
import app.lifecycle.ViewModelProvider;

/**
 * View model component. storeOwner and viewModelProvider are not set by the constructor, so they
 * stay null until they are assigned.
 */
public final class ViewModelHolderImpl implements ViewModelComponent {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl activityRetainedImpl;
	public o0_2 storeOwner;
	public ViewModelProvider viewModelProvider;

	public ViewModelHolderImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
		super();
		this.singletonImpl = singletonImpl;
		this.activityRetainedImpl = activityRetainedImpl;
	}
}
