package app.di;

import android.app.Activity;

import app.component.ActivityBuilder;

/**
 * Keeps the app-wide and retained components so an activity component can be built on them. The
 * activity is stored unset and is assigned later.
 */
public final class ActivityComponentBuilder implements ActivityBuilder {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl activityRetainedImpl;
	public Activity activity;

	public ActivityComponentBuilder(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
		super();
		this.singletonImpl = singletonImpl;
		this.activityRetainedImpl = activityRetainedImpl;
	}
}
