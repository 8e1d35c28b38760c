package app.dispatch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.location.utils.navigateWithAnim as navigateSafely
import uk.co.dalnovan.R

/**
 * Activity result that opens discovery with the returned extras on success.
 */
class DiscoveryResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any fragment can be the target; on success it opens discovery with the returned
        // extras.
        val fragment = target as Fragment
        if (result.resultCode == Activity.RESULT_OK) {
            val navController = fragment.findNavController()
            navController.navigateSafely(
                R.id.action_show_discovery,
                result.data?.extras
            )
        }
    }
}
