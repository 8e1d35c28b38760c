package app.profile

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

suspend fun ProfileSettingsFragment.restoreDataCoroutine() {
    // Passes this fragment instance to the companion's restoreData.
    ProfileSettingsFragment.Companion.restoreData(this@restoreDataCoroutine)
}
