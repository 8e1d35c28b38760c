/*
 * Starts an in-app review request from the profile settings fragment.
 */
package app.profile

import app.location.utils.requestInAppReview
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment

suspend fun ProfileSettingsFragment.leaveReviewCoroutine() {
    requestInAppReview()
}
