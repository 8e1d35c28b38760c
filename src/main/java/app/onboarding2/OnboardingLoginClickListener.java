/*
 * One click handler shared by views of OnboardingLoginFragment, with clickType choosing the
 * action. A value of 0 starts a login coroutine in the fragment's lifecycle scope, and any other
 * value navigates to the travel-style onboarding screen.
 */
package app.onboarding2;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        if (i == 0) {
            // Running in the lifecycle scope means the login coroutine is cancelled when the
            // fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new StartLoginCoroutine(this.fragment).invoke(continuation));
            return;
        }
        // Every clickType other than 0, including negative values, reaches this navigation.
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(this.fragment), R.id.nav_onboarding_travel_style, null, false, true, null, true, false);
    }
}
