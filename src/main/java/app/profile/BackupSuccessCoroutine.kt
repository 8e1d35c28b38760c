/*
 * Saves all user data through the fragment's map view model, passing true, and on success shows a
 * short snackbar.
 */
package app.profile

import com.google.android.material.snackbar.Snackbar
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

class BackupSuccessCoroutine(
    private val fragment: ProfileSettingsFragment
) {
    suspend fun run() {
        val success = fragment.mapViewModel.saveAllUserData(true)
        if (success)
            // A fragment with no view shows nothing.
            fragment.view?.let {
                // A duration of -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(
                    it,
                    fragment.getString(R.string.data_backup_successful),
                    -1
                ).show()
            }
    }
}
