/*
 * Holds two notification flags, both off by default, and an enum whose constants share their
 * names.
 */
package uk.co.dalnovan.model.user

data class UserNotifications(var sendAbandonedBasket: Boolean = false, var sendBackgroundLocation: Boolean = false) {
    enum class PROMPT {
        sendAbandonedBasket, sendBackgroundLocation
    }

}
