/*
 * Shows a dialog giving the stored size of the selected plan's route download, with an Un-download
 * button that hands a LaunchMapCoroutine and the code 3 to DialogActionListener; it shows an error
 * toast when no download info is found.
 */
package uk.co.dalnovan.ui.map

import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.plans.edit.DialogActionListener
import app.map.tasks.LaunchMapCoroutine

suspend fun routeDownloadCoroutine(fragment: MapsFragment) {
	fragment.apply {
		val model = activityViewModel
		val tileRegion = model.getRouteDownloadInfo(model.selectedPlan.value)
		val planTitle = model.selectedPlan.value?.title

		if (tileRegion != null) {
			// Nothing is shown when the fragment has no context, as happens while it is detached.
			context?.let { context ->
				val launchMapCoroutine = LaunchMapCoroutine(this)

				val title = "Manage download"
				// The size is bytes divided by 1,048,576 and shown to one decimal place, so
				// 5,242,880 bytes gives 5.0 MB.
				val built = "%.1f MB".format((tileRegion.completedResourceSize.toDouble() / (1024 * 1024)).toFloat())
				val name = if(planTitle != null) "'$planTitle'" else "this plan"
				val message = "The route for $name is stored on this device, taking up $built."

				MaterialAlertDialogBuilder(context, 0)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton("Un-download", DialogActionListener(launchMapCoroutine, 3))
					.setNegativeButton("Dismiss", null)
					.create().show()
			}
		} else {
			context?.let {
				Toast.makeText(it, "Error getting download info", Toast.LENGTH_LONG).show()
			}
		}
	}
}
