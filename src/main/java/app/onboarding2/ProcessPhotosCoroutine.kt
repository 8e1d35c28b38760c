/*
 * Saves a chosen image as the profile picture through the fragment's view model repository when
 * invoked.
 */
package app.onboarding2

import android.net.Uri
import uk.co.dalnovan.ui.onboarding.personalise.OnboardingProfileFragment

class ProcessPhotosCoroutine(private val uri: Uri?, private val fragment: OnboardingProfileFragment) {

    suspend operator fun invoke() {
        // A null URI saves nothing.
        uri?.let {
            fragment.getProfileViewModel().userRepo.setProfilePic(it)
        }
    }
}
