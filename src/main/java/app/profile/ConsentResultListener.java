/*
 * Bridges two result callbacks to a ProfileFragment. An activity result is treated as a Uri and
 * handed to processPhotosCoroutine inside the fragment's lifecycle scope, so that work is
 * cancelled along with the scope. A fragment result carrying a true "gaveConsent" flag asks the
 * hosting MainActivity for location updates and then refreshes the fragment's buttons.
 */
package app.profile;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.profile.ProfileFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentResultListener implements ActivityResultCallback, FragmentResultListener {
    public final ProfileFragment fragment;

    public ConsentResultListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProfileFragment fragment = this.fragment;
        // The cast assumes the registered contract delivers a Uri; any other non-null result type
        // throws ClassCastException here.
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ProcessPhotosCoroutineKt.processPhotosCoroutine(fragment, uri, continuation));
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // A bundle without the key reads as false, which takes the same path as an explicit
        // refusal: nothing happens.
        Boolean gaveConsent = bundle.getBoolean("gaveConsent", false);
        boolean booleanValue = gaveConsent;
        MainActivity activity = null;
        if (!booleanValue) {
            gaveConsent = null;
        }
        if (gaveConsent != null) {
            gaveConsent.booleanValue();
            FragmentActivity fragmentActivity = fragment.getActivity();
            // If the fragment sits in an activity other than MainActivity, no location request is
            // made and only the buttons are refreshed.
            if (fragmentActivity instanceof MainActivity) {
                activity = (MainActivity) fragmentActivity;
            }
            if (activity != null) {
                activity.requestLocationUpdates();
            }
            fragment.updateButtons();
        }
    }
}
