/*
 * Builds the activity-level component: it holds the app-wide and activity-retained components, and
 * build() passes both into a new ActivityComponentImpl on each call.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl activityRetainedImpl;
	public Activity activity;

	public ActivityComponentBuilder(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
		super();
		this.singletonImpl = singletonImpl;
		this.activityRetainedImpl = activityRetainedImpl;
	}

	@Override
	public ActivityComponentBuilder activity(Activity activity) {
		this.activity = activity;
		return this;
	}

	@Override
	public ActivityComponent build() {
		return new ActivityComponentImpl(this.singletonImpl, this.activityRetainedImpl);
	}
}
