/*
 * Listener that each InjectableActivity registers in its constructor. When the activity's context
 * becomes available, it marks the activity as injected and calls inject on the activity's
 * generated component, cast to ActivityInjector.
 */
package app.tutorial.hilt;

import android.content.Context;

import uk.co.dalnovan.ui.tutorial.TutorialActivity;

public final class ContextAvailableInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // Inject only once, on the first available context.
        if (!activity.injected) {
            // The flag is set before inject runs, so any later context-available callback skips
            // injection.
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            TutorialActivity tutorialActivity = (TutorialActivity) activity;
            injector.inject();
        }
    }
}
