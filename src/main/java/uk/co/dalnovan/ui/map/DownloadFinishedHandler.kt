/*
 * Marks a route download as finished on the view model, treating a true argument as failure and
 * false as success.
 */
package uk.co.dalnovan.ui.map

import app.adapters.LoadProgress

internal class DownloadFinishedHandler(
	private val receiver: MapViewModel
) : Function1<Boolean, Unit> {

	override fun invoke(result: Boolean) {
		receiver.apply {
			val error = "Error downloading route"

			LoadProgress(
				100,
				100,
				if (result) error else "Download complete!",
				if (result) 3 else 2,
				0
			).let { setLoadProgress(it) }

			// The action button changes only while it still shows a download state, so any other
			// mode is left alone.
			if (ctaMode.value is MapActionItem.DownloadRoute || ctaMode.value is MapActionItem.NoTitleDownloading) {
				setCtaMode(if (result) MapActionItem.DownloadRoute() else MapActionItem.ManageDownload())
			}

			setSearchQuery(if (result) error else "Route downloaded successfully!")
		}
	}
}
