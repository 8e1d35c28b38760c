/*
 * Builds the fragment-level component: it keeps the three parent components, records the fragment,
 * and build() returns an ActivityCallbackAdapter over the activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentImpl implements FragmentComponentBuilder {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl activityRetainedImpl;
	public final ActivityComponentImpl activityImpl;
	public Fragment fragment;

	public FragmentComponentImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
		super();
		this.singletonImpl = singletonImpl;
		this.activityRetainedImpl = activityRetainedImpl;
		this.activityImpl = activityImpl;
	}

	@Override
	public FragmentComponentBuilder fragment(Fragment fragment) {
		// Returns this so build() can follow in the same chain.
		this.fragment = fragment;
		return this;
	}

	@Override
	public FragmentComponent build() {
		// Creates a new adapter on each call; of the stored fields, only activityImpl reaches it.
		return new ActivityCallbackAdapter(this.activityImpl);
	}
}
