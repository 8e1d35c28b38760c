/*
 * Starts login from the given fragment, returning early when ensureInternet reports false.
 */
package app.onboarding2

import app.util2.ensureInternet
import uk.co.dalnovan.ui.onboarding.personalise.OnboardingLoginFragment

class StartLoginCoroutine(private val fragment: OnboardingLoginFragment) {

    suspend operator fun invoke() {
        val context = fragment.requireContext()

        // Returning here skips setting the loading state, so the fragment is left unchanged.
        if (!ensureInternet(context)) return

        // Turned on before login is called.
        fragment.setLoadingState(true)
        fragment.login()
    }
}
