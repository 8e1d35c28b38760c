/*
 * Sends a profile settings login click to the grandparent ProfileHostFragment, and logs an
 * exception when the grandparent is some other type.
 */
package app.profile

import uk.co.dalnovan.ui.profile.ProfileHostFragment
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment
import viewgroup.logException

suspend fun ProfileSettingsFragment.loginClickCoroutine() {
    val parent = parentFragment?.parentFragment
    if (parent is ProfileHostFragment) {
        parent.login()
    } else {
        logException(Exception("LOGIN CLICK NOT WORKING IN PROFILE"))
    }
}
