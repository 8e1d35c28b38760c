/*
 * Waits five seconds, then puts the map view model into exploring mode.
 */
package app.navigation

import kotlinx.coroutines.delay
import uk.co.dalnovan.ui.MainActivity

suspend fun MainActivity.renderTimeout() {
    delay(5000)

    mapViewModel.exploring = true
}
