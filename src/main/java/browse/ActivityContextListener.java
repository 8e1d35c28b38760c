/*
 * Injects the browse activity once its context becomes available. HiltActivity registers this
 * listener in its constructor, and the shared injected flag stops a second callback from injecting
 * again.
 */
package browse;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.dalnovan.ui.browse.BrowseActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
	public final HiltActivity activity;

	public ActivityContextListener(HiltActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		HiltActivity activity = this.activity;
		if (!activity.injected) {
			activity.injected = true;
			ActivityInjector activityInjector = (ActivityInjector) activity.generatedComponent();
			// The cast throws ClassCastException unless the activity is a BrowseActivity.
			BrowseActivity browseActivity = (BrowseActivity) activity;
			activityInjector.injectBrowseActivity();
		}

	}
}
