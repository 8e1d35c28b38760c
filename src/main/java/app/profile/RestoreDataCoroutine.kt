package app.profile

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

suspend fun ProfileSettingsFragment.restoreDataCoroutine() {
    // Runs the fragment's restoreData.
    restoreData()
}
