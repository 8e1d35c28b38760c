package app.profile

import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import app.dispatch.SignInResultCallback
import app.map.tasks.DialogClickListener
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel

open class LoginBaseDialogFragment : DialogFragment() {

    lateinit var oneTapClient: z4.c_2
    val profileViewModel: ProfileSettingsViewModel by activityViewModels()
    val mapViewModel: MapViewModel by activityViewModels()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(d.g_2(), SignInResultCallback(this))

    /**
     * Begins the one-tap sign-in and launches its intent; shows why if it can't begin.
     */
    suspend fun login() {
        // Stays null when the sign-in intent launches, so nothing is reported below.
        var errorMsg: String? = null
        try {
            oneTapClient = t7.e.M(requireContext())
            t7.e.e(
                (oneTapClient as s5.d_2)
                    .a(profileViewModel.buildBackupState(getString(R.string.default_web_client_id)))
            ).let { result ->
                val intentSender = result.v.intentSender
                signInLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build()
                )
            }
        } catch (e: e5.b_2) {
            // Uses the exception's own text and falls back to the generic message when it is null.
            errorMsg = e.v.x ?: "Can't login right now, try again later."
        } catch (e: e5.k_2) {
            errorMsg = when {
                // Gives the missing-account message only when the exception text names the
                // begin-sign-in call.
                e.message!!.contains("auth_api_credentials_begin_sign_in") ->
                    "Google account required to login. None found on device."
                else -> "Can't login right now, try again later."
            }
        } catch (e: Exception) {
            // Any other exception gets the generic text; the specific catches come first so they
            // still match.
            errorMsg = "Can't login right now, try again later."
        }
        errorMsg?.let {
            // The snackbar shows only while the view exists, but the report below is sent
            // regardless.
            view?.let { v -> Snackbar.make(v, it, 5000).m() }
            x.d_2.F(Exception("Login issue $it"))
        }
    }

    open fun onLoginStarted() {}
    /**
     * Called after a successful sign-in, before the backup prompt.
     */
    open fun onLoginFinished() {}

    /**
     * Signs in with id, greets the user, saves data if none exists, then offers backup.
     */
    class LoginLauncherCoroutine(
        private val dialog: LoginBaseDialogFragment,
        private val id: String
    ) {
        suspend fun run() {
            val viewModel = dialog.profileViewModel
            when (val response = viewModel.userRepository.signIn(id)) {
                // A null response shows an error, clears loading and skips everything else.
                null -> {
                    dialog.view?.let {
                        Snackbar.make(it, "Can't login right now, try again later.", 5000).m()
                    }
                    dialog.profileViewModel.loading.j(false)
                    return
                }
                else -> {
                    // Takes the first entry's name; a null name gives a plain "Hello!".
                    val name = response.P()[0].b()
                    if (dialog.view != null) {
                        val text = when {
                            name == null -> "Hello!"
                            else -> "Hello $name!"
                        }
                        val toast = Toast.makeText(dialog.context, text, Toast.LENGTH_LONG)
                        toast.show()
                    }
                    // Saves only when getData returns null, so existing data is not overwritten
                    // here.
                    val missingData = viewModel.getData() == null
                    if (missingData)
                        dialog.mapViewModel.saveAllUserData(false)
                    dialog.onLoginFinished()
                    dialog.context?.let {
                        // The backup prompt needs a context and appears only while backup is
                        // disabled.
                        if (!dialog.profileViewModel.isBackupEnabled()) {
                            val alert = g7.b_2(it, 0)
                            alert.n(R.string.backup_data_question)
                            alert.h(R.string.backup_data_message)
                            alert.m("Enable backup", DialogClickListener(dialog, 3))
                            alert.i("Disable backup", null)
                            alert.create().show()
                        }
                    }
                    // Loading is cleared on both the failure and success paths.
                    dialog.profileViewModel.loading.j(false)
                }
            }
        }
    }
}
