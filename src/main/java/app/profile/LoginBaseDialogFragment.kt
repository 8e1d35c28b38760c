/*
 * Base dialog for Google one-tap sign-in. login builds a request from the profile view model,
 * awaits beginSignIn and passes the returned intent to signInLauncher, whose result goes to
 * SignInResultCallback. Errors from starting the sign-in are caught: they are shown in a snackbar
 * and logged, and coroutine cancellation is rethrown. LoginLauncherCoroutine then signs in to the
 * user repository with an id, greets the user, saves user data when none is stored, calls
 * onLoginFinished, offers to turn on backup and clears the loading flag. Both view models are
 * shared with the host activity, and subclasses override the open hooks.
 */
package app.profile

import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import app.dispatch.SignInResultCallback
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel
import viewgroup.logException

open class LoginBaseDialogFragment : DialogFragment() {

    /**
     * Assigned afresh at the start of each login call.
     */
    lateinit var oneTapClient: SignInClient
    val profileViewModel: ProfileSettingsViewModel by activityViewModels()
    val mapViewModel: MapViewModel by activityViewModels()
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SignInResultCallback(this))

    /**
     * Begins the one-tap sign-in and launches its intent; shows why if it can't begin.
     */
    suspend fun login() {
        // Stays null when the intent was launched, so nothing is reported.
        var errorMsg: String? = null
        try {
            oneTapClient = Identity.getSignInClient(requireContext())
            (
                (oneTapClient)
                    .beginSignIn(profileViewModel.buildBackupState(getString(R.string.default_web_client_id))).await()
            ).let { result ->
                val intentSender = result.pendingIntent.intentSender
                signInLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build()
                )
            }
        } catch (e: ApiException) {
            errorMsg = e.status.statusMessage ?: "Can't login right now, try again later."
        } catch (e: UnsupportedApiCallException) {
            errorMsg = when {
                // A message naming the begin-sign-in API gets the no-account text. Any other
                // unsupported call gets the generic one.
                e.message!!.contains("auth_api_credentials_begin_sign_in") ->
                    "Google account required to login. None found on device."
                else -> "Can't login right now, try again later."
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine ends normally and is not reported as a login
            // failure.
            throw e
        } catch (e: Exception) {
            errorMsg = "Can't login right now, try again later."
        }
        errorMsg?.let {
            // The 5000 is a custom duration in milliseconds.
            view?.let { v -> Snackbar.make(v, it, 5000).show() }
            logException(Exception("Login issue $it"))
        }
    }

    open fun onLoginStarted() {}
    open fun onLoginFinished() {}

    /** Called when the user backs out of the sign-in (SignInResultCallback). */
    open fun onSignInCancelled() {}

    class LoginLauncherCoroutine(
        private val dialog: LoginBaseDialogFragment,
        private val id: String
    ) {
        suspend fun run() {
            val viewModel = dialog.profileViewModel
            when (val response = viewModel.userRepo.signIn(id)) {
                // A null response counts as a failed sign-in. The loading flag is still cleared
                // before returning.
                null -> {
                    dialog.view?.let {
                        Snackbar.make(it, "Can't login right now, try again later.", 5000).show()
                    }
                    dialog.profileViewModel.loading.postValue(false)
                    return
                }
                else -> {
                    // The greeting uses the display name from the first provider entry and falls
                    // back to a plain "Hello!" when that name is null.
                    val name = response.providerData[0].displayName
                    if (dialog.view != null) {
                        val text = when {
                            name == null -> "Hello!"
                            else -> "Hello $name!"
                        }
                        val toast = Toast.makeText(dialog.context, text, Toast.LENGTH_LONG)
                        toast.show()
                    }
                    // User data is saved only when the profile view model returns no data.
                    val missingData = viewModel.getData() == null
                    if (missingData)
                        dialog.mapViewModel.saveAllUserData(false)
                    dialog.onLoginFinished()
                    dialog.context?.let {
                        // The backup prompt appears only when backup is off and the dialog still
                        // has a context. The negative button just dismisses it.
                        if (!dialog.profileViewModel.isBackupEnabled()) {
                            val alert = MaterialAlertDialogBuilder(it, 0)
                            alert.setTitle(R.string.backup_data_question)
                            alert.setMessage(R.string.backup_data_message)
                            alert.setPositiveButton("Enable backup", EnableBackupClickListener(dialog))
                            alert.setNegativeButton("Disable backup", null)
                            alert.create().show()
                        }
                    }
                    // postValue can be called from any thread. The flag is cleared on this path as
                    // well as on the failure path.
                    dialog.profileViewModel.loading.postValue(false)
                }
            }
        }
    }
}
