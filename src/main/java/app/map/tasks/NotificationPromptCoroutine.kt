package app.map.tasks

import uk.co.dalnovan.model.user.UserNotifications
import uk.co.dalnovan.ui.map.MapViewModel

/**
 * The parameter type limits callers to the PROMPT case of UserNotifications.
 */
suspend fun notificationPromptCoroutine(
    model: MapViewModel,
    userNotifications: UserNotifications.PROMPT
) {
    model.userRepository
        .updateNotificationPrompt(
            userNotifications
        )
}
