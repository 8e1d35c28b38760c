/*
 * Sets a picked image as the profile picture while showing loading, then reports the outcome in a
 * toast. A null Uri returns at once.
 */
package app.profile

import android.net.Uri
import android.widget.Toast
import uk.co.dalnovan.ui.profile.ProfileFragment
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel

suspend fun ProfileFragment.processPhotosCoroutine(result: Uri?) {
    result ?: return
    val success = (settingsViewModel.value as ProfileSettingsViewModel).showLoading {
        getProfileViewModel2().userRepo.setProfilePic(result)
    }
    // Only a true result counts as success. False or null shows the error text.
    val line = if (success == true) {
        "Picture changed successfully!"
    } else {
        "Error changing picture, please try again later."
    }
    Toast.makeText(
        requireContext(),
        line,
        Toast.LENGTH_LONG
    ).show()
}
