/*
 * Handles the one-tap sign-up result for SignUpFragment. An OK result with a Google ID token sets
 * isLoading and launches SignUpTask in the fragment's lifecycle scope, and a cancelled result
 * calls onSignInCancelled.
 */
package app.dispatch

import account.SignUpFragment
import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Activity result of the one-tap sign-up.
 */
class SignUpResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val facebookAccountHandler = target as SignUpFragment
        Log.d("kesD", "result code: ${result.resultCode}")
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val oneTapClient = facebookAccountHandler.oneTapClient
                val credential =
                    oneTapClient.getSignInCredentialFromIntent(result.data).googleIdToken
                // Without an ID token nothing is launched and isLoading is not set.
                if (credential != null) {
                    facebookAccountHandler.viewModel.isLoading.postValue(true)
                    facebookAccountHandler.lifecycleScope.launch(
                        block = SignUpFragment.SignUpTask(facebookAccountHandler, credential, null)
                    )
                }
            }
            // Result codes other than OK and CANCELED fall through and are ignored.
            Activity.RESULT_CANCELED -> {
                facebookAccountHandler.onSignInCancelled()
            }
        }
    }
}
