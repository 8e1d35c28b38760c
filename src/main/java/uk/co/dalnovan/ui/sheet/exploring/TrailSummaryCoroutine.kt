/*
 * Updates the summary for a path through the companion's updateSummary.
 */
package uk.co.dalnovan.ui.sheet.exploring

import uk.co.dalnovan.model.path.Path

suspend fun ExplorationTrailSummary.showSummaryFor(path: Path) {
    ExplorationTrailSummary.updateSummary(this, path)
}
