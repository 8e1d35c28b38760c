/*
 * Saves all user data through the fragment's map view model, passing false.
 */
package app.profile

class LoginFragmentBackupCoroutine(
    private val fragment: LoginBaseFragment
) {
    suspend fun run() {
        val viewModel = fragment.mapViewModel
        viewModel.saveAllUserData(false)
    }
}
