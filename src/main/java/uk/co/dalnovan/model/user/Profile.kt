/*
 * Holds a user's profile, mostly mutable; points defaults to zero, expertStatus to -1, and
 * dateCreated to when the object is built.
 */
package uk.co.dalnovan.model.user

import java.util.Date

data class Profile(
    var name: String,
    var profilePicUrl: String?,
    var points: Int = 0,
    val bio: String?, val nationality: String?, val email: String?, val anonymous: Boolean,
    var passport: String?, var currency: String?, var currencySymbol: String?, var expert: Boolean, var purchaseToken: String? = null, var expertStatus: Int? = -1,
    var fcmToken: String? = null, val dateCreated: Date = Date()) {
}
