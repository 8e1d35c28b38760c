/*
 * Injection entry point exposed by the onboarding activity's generated component.
 */
package app.onboarding;

public interface OnboardingComponent {
    void injectFeaturesOnboardingActivity();
}
