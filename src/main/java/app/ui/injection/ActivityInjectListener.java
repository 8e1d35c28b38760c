/*
 * Runs the activity's one-time setup when its context becomes available. The injected flag limits
 * this to the first call. After that, the activity's generated component is fetched and its
 * Initializable.onReady method is called.
 */
package app.ui.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.dalnovan.ui.miratro.ThingsToDoActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public ActivityInjectListener(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectingActivity injectingActivity = this.activity;
        if (!injectingActivity.injected) {
            injectingActivity.injected = true;
            Initializable initializable = (Initializable) injectingActivity.generatedComponent();
            ThingsToDoActivity thingsToDoActivity = (ThingsToDoActivity) injectingActivity;
            initializable.onReady();
        }
    }
}
