package app.onboarding2;

/**
 * Implemented by the activity's generated component to inject the personalised onboarding activity.
 */
public interface PersonalisedOnboardingComponent {
    void injectPersonalisedOnboardingActivity();
}
