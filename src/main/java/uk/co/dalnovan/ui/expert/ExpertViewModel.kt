package uk.co.dalnovan.ui.expert

import androidx.lifecycle.ViewModel

import app.repo.CountryRepo
import app.repo.ExpertRepo
import app.repo.UserRepo

class ExpertViewModel(
    private val expertRepo: ExpertRepo,
    private val countryRepo: CountryRepo,
    private val userRepo: UserRepo,
) : ViewModel() {

    /**
     * Keeps only features that have a free limit; the rest are dropped.
     */
    suspend fun getLimitFeatures() = expertRepo.getAllFeatures().filter { it.freeLimit != null }
}
