package app.dispatch

import app.profile.DiscoveredFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Activity result of the browse screen that DiscoveredFragment starts: the chosen place goes back to the map.
 */
class PlaceResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val cameraFragment = target as DiscoveredFragment
        // The place result is passed on only when the intent carries extras.
        if (result.resultCode == -1 && result.data != null) {
            val extras = result.data!!.extras
            if (extras != null) {
                cameraFragment.returnToMap(extras)
            }
        }
    }
}
