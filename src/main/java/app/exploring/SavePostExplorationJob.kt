/*
 * Builds a suspend job on the fragment whose only step is calling its login() method.
 */
package app.exploring

import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment

typealias SavePostExplorationJob = suspend CoroutineScope.() -> Unit

internal fun PostExplorationFragment.SavePostExplorationJob(): SavePostExplorationJob = {
    login()
}
