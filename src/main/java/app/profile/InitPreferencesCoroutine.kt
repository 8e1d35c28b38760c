/*
 * Signs the user out through the fragment's profile settings view model.
 */
package app.profile

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

suspend fun ProfileSettingsFragment.initPreferencesCoroutine() {
    val vm = profileSettingsViewModel
    vm.signOut()
}
