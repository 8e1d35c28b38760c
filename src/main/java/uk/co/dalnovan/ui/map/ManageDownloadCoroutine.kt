/*
 * Undoes the selected plan's download; a false result sets the download-route call to action.
 */
package uk.co.dalnovan.ui.map

suspend fun MapsFragment.manageDownload() {
    val plan = activityViewModel.selectedPlan.value
    val planDownloaded = activityViewModel.unDownloadRoute(plan)
    if (!planDownloaded) mapViewModel.setCtaMode(MapActionItem.DownloadRoute())
}
