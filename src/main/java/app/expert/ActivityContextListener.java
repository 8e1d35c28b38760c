/*
 * Injects the owning activity's dependencies the first time a context becomes available, by
 * casting its generated component to the activity injector and calling inject.
 */
package app.expert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ExpertBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        ExpertBaseActivity expertBaseActivity = this.activity;
        // The injected flag makes repeat callbacks do nothing.
        if (!expertBaseActivity.injected) {
            expertBaseActivity.injected = true;
            ((ExpertActivity_GeneratedInjector) expertBaseActivity.generatedComponent()).inject();
        }
    }

    public ActivityContextListener(ExpertBaseActivity expertBaseActivity) {
        this.activity = expertBaseActivity;
    }
}
