/*
 * Runs when a Boolean task finishes. It marks the map as exploring and, if onboarding was asked
 * for, requests notification permission, logs an event and opens the onboarding screen chosen by a
 * remote-config value.
 */
package app.navigation;

import android.content.Intent;
import android.util.Log;

import app.location.utils.PermissionUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.onboarding.features.FeaturesOnboardingActivity;
import uk.co.dalnovan.ui.onboarding.personalise.PersonalisedOnboardingActivity;

import viewgroup.CoroutineScopeKt;

public final class OnboardingCompleteListener implements OnCompleteListener<Boolean> {
    public final MainActivity activity;
    public final boolean showOnboarding;

    public OnboardingCompleteListener(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.showOnboarding = z;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        MainActivity mainActivity = this.activity;
        boolean z = this.showOnboarding;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // Set on every completion, whether the task succeeded or failed, because the task result
        // is never read.
        mainActivity.getMapViewModel().isExploring = true;
        if (z) {
            // Permission, logging and screen choice all happen only when the listener was built
            // with showOnboarding true.
            PermissionUtilsKt.requestNotificationPermission(mainActivity);
            CoroutineScopeKt.logEvent(5, null);
            String c10 = mainActivity.getMapViewModel().getRemoteConfig().getString("onboarding_variants");
            Log.d("kesD", "getOnboardingVariant: " + c10);
            // Only the exact strings FEATURES and PERSONALISED open a screen. Any other value, an
            // empty string or null starts no activity.
            if (Intrinsics.areEqual(c10, "FEATURES")) {
                mainActivity.startActivity(new Intent(mainActivity, FeaturesOnboardingActivity.class));
            } else if (Intrinsics.areEqual(c10, "PERSONALISED")) {
                mainActivity.startActivity(new Intent(mainActivity, PersonalisedOnboardingActivity.class));
            }
        }
    }
}
