/*
 * Serves as the fragment-level component: FragmentComponentImpl.build wraps the activity component
 * in one of these. Its inject and callback overrides are empty. The one method with a result,
 * getHiltInternalFactoryFactory, forwards to the wrapped ActivityComponentImpl, so fragments and
 * their activity resolve view models through the same key set and the same ViewModelHolderImpl
 * path.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityCallbackAdapter extends BaseActivityComponent {
	/**
	 * The activity component this adapter was built from. The reference is shared, so every
	 * adapter built from one activity component reaches that same object.
	 */
	public final ActivityComponentImpl activityImpl;

	public ActivityCallbackAdapter(ActivityComponentImpl activityImpl) {
		super();
		this.activityImpl = activityImpl;
	}

	/**
	 * Like every other inject and callback override here, this returns without doing anything:
	 * the fragments have no injected fields. Calling it has no effect.
	 */
	@Override
	public final void inject() {
	}

	@Override
	public final void run() {
	}

	@Override
	public final void onTap() {
	}

	@Override
	public final void injectFragment() {
	}

	@Override
	public final void injectSelection() {
	}

	@Override
	public final void injectEditActivity() {
	}

	@Override
	public final void injectView() {
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void injectFilter() {
	}

	@Override
	public final void injectTourListFragment() {
	}

	@Override
	public final void injectBreakdown() {
	}

	@Override
	public final void injectStopSim() {
	}

	@Override
	public final void onDone() {
	}

	@Override
	public final void onDataChanged() {
	}

	@Override
	public final void onError() {
	}

	@Override
	public final void onAction() {
	}

	@Override
	public final void onHostReady() {
	}

	@Override
	public final void onRefresh() {
	}

	@Override
	public final void initializeCurrencies() {
	}

	@Override
	public final void injectDashboard() {
	}

	@Override
	public final void injectExploration() {
	}

	@Override
	public final void injectGettingStarted() {
	}

	@Override
	public final void injectCityTrailFragment() {
	}

	@Override
	public final void injectDiscoveryFragment() {
	}

	@Override
	public final void injectTopLandmarksFragment() {
	}

	@Override
	public final void release() {
	}

	@Override
	public final void clear() {
	}

	@Override
	public final void injectGetAroundFragment() {
	}

	@Override
	public final void injectRouteSurface() {
	}

	@Override
	public final void injectMiniThingsToDo() {
	}

	@Override
	public final void injectFullTimelineFragment() {
	}

	@Override
	public final void injectMiniTimelineFragment() {
	}

	@Override
	public final void injectComponent() {
	}

	@Override
	public final void injectVisa() {
	}

	@Override
	public final void injectTripSummary() {
	}

	@Override
	public final void injectDialog() {
	}

	@Override
	public final void injectReviewSummary() {
	}

	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Yields a new factory on each call, because ActivityComponentImpl assembles a fresh key
		// set and ViewModelHolderImpl every time. A null activityImpl would throw
		// NullPointerException here.
		return this.activityImpl.getHiltInternalFactoryFactory();
	}
}
