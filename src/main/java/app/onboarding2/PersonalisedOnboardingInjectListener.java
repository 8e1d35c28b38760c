/*
 * Runs when the activity's context becomes available and injects at most once per activity
 * instance. It checks and sets the activity's injected flag, then casts the activity's generated
 * component to PersonalisedOnboardingComponent and calls its inject method.
 */
package app.onboarding2;

import android.content.Context;

import uk.co.dalnovan.ui.onboarding.personalise.PersonalisedOnboardingActivity;

/**
 * Injects the onboarding activity through its generated component once a context is available.
 */
public final class PersonalisedOnboardingInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableOnboardingActivity activity;

    public PersonalisedOnboardingInjectListener(InjectableOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableOnboardingActivity onboardingActivityInterface = this.activity;
        if (!onboardingActivityInterface.injected) {
            // The flag is set before injecting, so if the cast or the injection throws, a later
            // context callback will not retry.
            onboardingActivityInterface.injected = true;

            PersonalisedOnboardingComponent onboardingActivity = (PersonalisedOnboardingComponent) onboardingActivityInterface.generatedComponent();
            PersonalisedOnboardingActivity onboardingActivity2 = (PersonalisedOnboardingActivity) onboardingActivityInterface;
            onboardingActivity.injectPersonalisedOnboardingActivity();
        }
    }
}
