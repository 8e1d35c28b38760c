package app.onboarding2;

import android.view.View;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.onboarding.personalise.OnboardingLoginFragment;
import app.location.utils.NavigationUtilsKt;

public final class OnboardingLoginClickListener implements View.OnClickListener {
    public final int clickType;
    public final OnboardingLoginFragment fragment;

    public OnboardingLoginClickListener(OnboardingLoginFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        // A clickType of 0 starts OnboardingLoginCoroutine in the fragment's scope. Any other
        // value goes straight to the travel style screen.
        if (i == 0) {
            x.d_2.E(x.d_2.z(this.fragment), null, 0, new OnboardingLoginCoroutine(this.fragment, null), 3);
            return;
        }
        NavigationUtilsKt.navigateTo(c8.h_2.q(this.fragment), R.id.nav_onboarding_travel_style, null, false, true, null, false, 118);
    }
}
