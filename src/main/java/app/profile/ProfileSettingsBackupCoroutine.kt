package app.profile

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

class ProfileSettingsBackupCoroutine(
    private val fragment: ProfileSettingsFragment
) {
    suspend fun run() {
        // Calls the fragment's restoreData and does nothing else.
        fragment.restoreData()
    }
}
