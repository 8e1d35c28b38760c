/*
 * Starts the host fragment's login from a coroutine.
 */
package app.profile

import uk.co.dalnovan.ui.profile.ProfileHostFragment

class ProfileOpenedCoroutine(
    private val fragment: ProfileHostFragment
) {
    suspend fun run() {
        fragment.login()
    }
}
