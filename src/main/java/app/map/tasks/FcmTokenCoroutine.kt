/*
 * Fetches the messaging token and, when responseOrNull yields a value, stores it through the user
 * repository.
 */
package app.map.tasks

import app.repo.responseOrNull
import uk.co.dalnovan.ui.map.MapViewModel

suspend fun fcmTokenCoroutine(
    model: MapViewModel
) {
    responseOrNull { fcmTokenFetchCoroutine() }
        ?.let {
            model.userRepository.updateFcmToken(it)
        }
}
