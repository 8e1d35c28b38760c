/*
 * Base fragment for Google One Tap sign-in. login builds a sign-in request from the profile view
 * model, launches the returned intent sender, and reports failures with a snackbar and a logged
 * exception. The activity-result callback pulls the ID token out and hands it to
 * handleLoginResult. That method signs in through the user repository, greets the user, saves data
 * when none is stored, calls onLoginFinished and may offer a backup dialog. Both view models are
 * shared at activity scope.
 */
package app.profile

import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.location.utils.PrefsHelper
import uk.co.dalnovan.R

import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel
import viewgroup.logException

open class LoginBaseFragment : Fragment() {
	/**
	 * Set in login before beginSignIn, and the result callback reads it, so login must run before
	 * any result arrives.
	 */
	lateinit var oneTapClient: SignInClient
	val profileViewModel: ProfileSettingsViewModel by activityViewModels()

	val mapViewModel: MapViewModel by activityViewModels()

	/**
	 * Subclasses can clear this to skip the backup dialog after sign-in.
	 */
	var showBackupPrompt = true

	companion object { private const val FLAG_NONE = 0 }

	private val loginIntentLauncher =
		registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
			try {
				// A result without an ID token does nothing. An ApiException shows a snackbar and
				// is logged.
				val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
				val idToken = credential.googleIdToken
				if (idToken != null) {
					// handleLoginResult suspends, so it runs in the fragment's lifecycle scope.
					lifecycleScope.launch {
						handleLoginResult(idToken)
					}
				}
			} catch (e: ApiException) {
				Snackbar.make(requireView(), "Cannot login right now, try again later.", 5000).show()
				logException(Exception("Login issue"))
			}
		}

	open fun onLoginStarted() { }

	open fun onLoginFinished() { }

	suspend fun login() {
		var errorMsg: String? = null
		try {
			oneTapClient = Identity.getSignInClient(requireContext())
			val signInRequest = profileViewModel.buildBackupState(
				getString(R.string.default_web_client_id)
			)
			val signInResult = oneTapClient.beginSignIn(signInRequest).await()
			// The outcome arrives in loginIntentLauncher's callback, not here.
			loginIntentLauncher.launch(
				IntentSenderRequest.Builder(signInResult.pendingIntent.intentSender).build()
			)
			// Sign-in UI was launched, nothing to report
			return
		} catch (e: ApiException) {
			errorMsg = e.status.statusMessage
		} catch (e: UnsupportedApiCallException) {
			// Only this unsupported call gets its own message. Any other one falls through to the
			// generic text.
			if (e.message!!.contains("auth_api_credentials_begin_sign_in")) {
				errorMsg = "Google account required to login. None found on device."
			}
		} catch (e: Exception) {
			// Cancellation is rethrown so the coroutine still cancels. Other errors get the
			// generic message.
			if (e is CancellationException) throw e
		}
		// After this errorMsg is never null, so every failed path shows and logs a message.
		if (errorMsg == null) {
			errorMsg = "Can't login right now, try again later."
		}
		errorMsg?.let { msg ->
			view?.let {
				Snackbar.make(it, msg, 5000).show()
			}
			logException(Exception("Login issue $msg"))
		}
	}

	private suspend fun handleLoginResult(token: String) {
		val user = profileViewModel.userRepo.signIn(token)

		// A null user, or a fragment detached while signIn suspended, ends the flow with an error
		// and clears loading.
		if (user == null || !isAdded) {
			view?.let {
				Snackbar.make(requireView(), "Can't login right now, try again later.", 5000).show()
			}
			profileViewModel.loading.value = false
			return
		}
		// The first provider entry supplies the name. A null name gives the plain "Hello!".
		val name = user.providerData[0].displayName
		view?.let {
			val greeting = if (name == null) "Hello!" else "Hello $name!"

			Toast.makeText(context, greeting, Toast.LENGTH_LONG).show()
		}

		val userData = profileViewModel.getData()

		// When getData returns null, the map view model saves all user data, passing false.
		if (userData == null) {
			mapViewModel.saveAllUserData(false)
		}

		onLoginFinished()

		// Offered only when backup is off and the fragment is still attached to a live activity.
		// The negative button only dismisses.
		if (showBackupPrompt && !profileViewModel.isBackupEnabled() &&
			context != null && isAdded && activity?.isFinishing == false) {
			MaterialAlertDialogBuilder(requireContext(), FLAG_NONE).apply {
				setTitle(R.string.backup_data_question)
				setMessage(R.string.backup_data_message)
				setPositiveButton("Enable backup") { _, _ ->
					PrefsHelper.accessor.putValue(profileViewModel.prefs, "BackupData", true)
				}
				setNegativeButton("Disable backup", null)
			}.create().show()
		}
		// Loading is cleared here on success, just as on the failure path above.
		profileViewModel.loading.value = false
	}
}
