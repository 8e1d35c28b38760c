package app.profile

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

class ProfileSettingsBackupCoroutine(
    private val fragment: ProfileSettingsFragment
) {
    suspend fun run() {
        // Calls the static restoreData with this fragment and does nothing else.
        ProfileSettingsFragment.restoreData(fragment)
    }
}
