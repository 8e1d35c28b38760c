package trackselection;

import android.app.Activity;
import android.view.View;
import app.onboarding.OnboardingFeatureFragment;

/**
 * Start button of the onboarding feature page: finishes the activity.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class OnboardingFeatureCloseClickListener implements View.OnClickListener {
    public final OnboardingFeatureFragment target;

    public OnboardingFeatureCloseClickListener(OnboardingFeatureFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Activity activity5 = target.getActivity();
        if (activity5 != null) {
            activity5.finish();
        }
    }
}
