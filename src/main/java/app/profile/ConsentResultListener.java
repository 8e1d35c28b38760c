package app.profile;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import app.util.AppUtils;
import uk.co.dalnovan.ui.MainActivity;
import uk.co.dalnovan.ui.profile.ProfileFragment;
import viewgroup.CoroutineHelpers;

/**
 * Serves two roles: it receives the photo-picker result and the consent-dialog result.
 */
public final class ConsentResultListener implements ActivityResultCallback, FragmentResultListener {
    public final ProfileFragment fragment;

    public ConsentResultListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProfileFragment fragment = this.fragment;
        Uri uri = (Uri) obj;
        int i = ProfileFragment.REQUEST_CODE;
        AppUtils.checkNotNullParameter(fragment, "this$0");
        CoroutineHelpers.launch(CoroutineHelpers.lifecycleScope(fragment), null, 0, new PhotoUploadCoroutine(uri, fragment, null), 3);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ProfileFragment fragment = this.fragment;
        int i = ProfileFragment.REQUEST_CODE;
        AppUtils.checkNotNullParameter(fragment, "this$0");
        AppUtils.checkNotNullParameter(str, "<anonymous parameter 0>");
        // A missing key counts as no consent. Only true applies the consent and refreshes the
        // fragment; false does nothing.
        Boolean gaveConsent = bundle.getBoolean("gaveConsent", false);
        boolean booleanValue = gaveConsent;
        MainActivity activity = null;
        if (!booleanValue) {
            gaveConsent = null;
        }
        if (gaveConsent != null) {
            gaveConsent.booleanValue();
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity instanceof MainActivity) {
                activity = (MainActivity) fragmentActivity;
            }
            // A host that isn't MainActivity skips applyConsent, but the fragment is still
            // refreshed.
            if (activity != null) {
                activity.applyConsent();
            }
            fragment.refreshAfterConsent();
        }
    }
}
