package app.dispatch

import account.PlaceResultFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Activity result of the place picker of PlaceResultFragment.
 */
class PlaceResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val cameraFragment = target as PlaceResultFragment
        // The place result is passed on only when the intent carries extras.
        if (result.resultCode == -1 && result.data != null) {
            val extras = result.data!!.extras
            if (extras != null) {
                cameraFragment.onPlaceResult(extras)
            }
        }
    }
}
