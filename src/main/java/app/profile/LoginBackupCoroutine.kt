/*
 * Saves all user data through the dialog's map view model, passing false.
 */
package app.profile

class LoginBackupCoroutine(
    private val dialog: LoginBaseDialogFragment
) {
    suspend fun run() {
        val viewModel = dialog.mapViewModel
        viewModel.saveAllUserData(false)
    }
}
