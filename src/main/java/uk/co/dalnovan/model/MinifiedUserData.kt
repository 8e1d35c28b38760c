/*
 * Wraps an optional user profile, which is absent by default.
 */
package uk.co.dalnovan.model

import uk.co.dalnovan.model.user.Profile

data class MinifiedUserData (
	val profile: Profile? = null
)
