package uk.co.dalnovan.ui.map

import com.mapbox.common.TileRegionLoadProgress
import app.adapters.LoadProgress

/**
 * Turns each tile-region progress report into a LoadProgress on the view model, counting completed
 * resources against required ones and labelling the bytes fetched so far.
 */
internal class DownloadProgressHandler(
	private val receiver: MapViewModel
) : Function1<TileRegionLoadProgress, Unit> {

	override fun invoke(progress: TileRegionLoadProgress) {
		receiver.apply {
			val prog = progress.completedResourceSize.toDouble()
			// Picks the largest binary unit reached, so 1,572,864 bytes shows as 1.5 MB and 2,048
			// bytes as 2 kB.
			val progressString = when {
				prog >= 1024 * 1024 * 1024 -> "%.1f GB".format(prog / (1024 * 1024 * 1024))
				prog >= 1024 * 1024 -> "%.1f MB".format(prog / (1024 * 1024))
				prog >= 1024 -> "%.0f kB".format(prog / 1024)
				else -> "$prog bytes"
			}
			LoadProgress(
				progress.completedResourceCount.toInt(),
				progress.requiredResourceCount.toInt(),
				"Downloading route ("+progressString+")",
				1,
				0
			).let { setLoadProgress(it) }
		}
	}
}
