/*
 * Runs the one-time dependency injection of the onboarding activity once its context becomes
 * available. The host's injected flag makes any repeat callback do nothing.
 */
package app.onboarding;

import android.content.Context;

import uk.co.dalnovan.ui.onboarding.features.FeaturesOnboardingActivity;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final app.onboarding.InjectedActivity host;

    public ActivityInjector(app.onboarding.InjectedActivity injectedActivity) {
        this.host = injectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        app.onboarding.InjectedActivity host = this.host;
        // The flag is set before the component is fetched, so a second context-available callback
        // never injects again.
        if (!host.injected) {
            host.injected = true;
            app.onboarding.OnboardingComponent component = (app.onboarding.OnboardingComponent) host.generatedComponent();
            // Verifies that the host is the activity the component injects
            FeaturesOnboardingActivity activity = (FeaturesOnboardingActivity) host;
            component.injectFeaturesOnboardingActivity();
        }
    }
}
