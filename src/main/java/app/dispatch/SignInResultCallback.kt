/*
 * Turns the one-tap sign-in result into a login. On RESULT_OK it reads the Google ID token from
 * the result intent through the fragment's one-tap client, sets the profile loading flag, and runs
 * LoginLauncherCoroutine in the fragment's lifecycle scope. On RESULT_CANCELED it calls
 * onSignInCancelled on the fragment.
 */
package app.dispatch

import app.profile.LoginBaseDialogFragment
import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Activity result of the one-tap Google sign-in.
 */
class SignInResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val googleAccountHandler = target as LoginBaseDialogFragment
        Log.d("kesD", "result code: ${result.resultCode}")
        // Result codes other than OK and cancelled are ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val oneTapClient = googleAccountHandler.oneTapClient
                val credential =
                    oneTapClient.getSignInCredentialFromIntent(result.data).googleIdToken
                // Without an ID token nothing happens, and the loading flag keeps its old value.
                if (credential != null) {
                    googleAccountHandler.profileViewModel.loading.postValue(true)
                    googleAccountHandler.lifecycleScope.launch {
                        LoginBaseDialogFragment.LoginLauncherCoroutine(googleAccountHandler, credential).run()
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                googleAccountHandler.onSignInCancelled()
            }
        }
    }
}
