/*
 * Runs member injection for an InjectableEventActivity once, when its context first becomes
 * available: the listener casts the activity's generated component to EventActivityInjector and
 * calls inject, and the activity's injected flag stops later callbacks from repeating it.
 */
package ui.event.inject;

import android.content.Context;

import uk.co.dalnovan.ui.event.EventActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableEventActivity activity;

    public ActivityContextListener(InjectableEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableEventActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            EventActivityInjector injector = (EventActivityInjector) activity.generatedComponent();
            EventActivity eventActivity = (EventActivity) activity;
            injector.inject();
        }
    }

}
