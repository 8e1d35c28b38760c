package uk.co.dalnovan.ui.expert

import androidx.lifecycle.ViewModel

import app.repo.CountryRepo
import app.repo.ExpertRepo
import app.repo.UserRepo
import uk.co.dalnovan.model.user.UserNotifications

class ExpertViewModel(
    val expertRepo: ExpertRepo,
    val countryRepo: CountryRepo,
    val userRepo: UserRepo,
) : ViewModel() {

    /**
     * Keeps only features that have a free limit; the rest are dropped.
     */
    suspend fun getLimitFeatures() = expertRepo.getAllFeatures().filter { it.freeLimit != null }

    /**
     * Keeps a Play subscription purchase's token on the cached profile, where the user's data
     * carries it; the expert status itself comes back from the user's document (checkIfStillExpert).
     */
    fun addGooglePurchase(purchaseToken: String) {
        userRepo.profile.value?.let {
            it.purchaseToken = purchaseToken
            userRepo.cacheProfile(it)
        }
    }

    /** A cancelled purchase asks for the abandoned-basket reminder. */
    fun onPurchaseCanceled() {
        userRepo.updateNotificationPrompt(UserNotifications.PROMPT.sendAbandonedBasket)
    }
}
