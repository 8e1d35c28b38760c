/*
 * Routes clicks from OnboardingProfileFragment by clickType. A value of 0 saves the typed name and
 * moves on to the travel-style screen, and 1 opens a search screen through the fragment's intent
 * launcher. Any other value opens the system photo picker through the fragment's photos launcher.
 */
package app.onboarding2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.onboarding.personalise.OnboardingProfileFragment;
import uk.co.dalnovan.ui.profile.ProfileViewModel;
import app.location.utils.NavigationUtilsKt;
import app.databinding.ProfileBinding;

public final class OnboardingProfileClickListener implements View.OnClickListener {
    public final int clickType;
    public final OnboardingProfileFragment fragment;

    public OnboardingProfileClickListener(OnboardingProfileFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                ProfileViewModel model = this.fragment.getProfileViewModel();
                ProfileBinding binding = this.fragment.binding;
                // Only a true result from updateName navigates. Anything else shows a long toast
                // and leaves the user on this screen.
                if (Boolean.TRUE.equals(model.updateName(binding.nameInput.getText().toString()))) {
                    NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(this.fragment), R.id.nav_onboarding_travel_style, null, false, true, null, true, false);
                } else {
                    Toast.makeText(this.fragment.requireContext(), "Please enter a valid name.", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1: {
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // picker branch below uses getContext instead and simply does nothing.
                Context context = this.fragment.requireContext();
                this.fragment.intentLauncher.launch(NavigationUtilsKt.createSearchIntent(context));
                break;
            }
            default: {
                Context context = this.fragment.getContext();
                // If the photo picker is unavailable on this device, the click has no effect and
                // shows no message.
                if (context != null && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)) {
                    this.fragment.photosLauncher.launch(new PickVisualMediaRequest.Builder().build());
                }
                break;
            }
        }
    }
}
