/*
 * Hilt-injected view model that resolves countries, visas and visa partners through repositories.
 * getVisaPartner feeds a visa lookup by country id into partnerFor, which asks the affiliate
 * repository using the user's passport country.
 */
package uk.co.dalnovan.ui.sheet.visa

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.repo.AffiliateRepo
import app.repo.CountryRepo
import app.repo.VisaRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.visa.Visa

@HiltViewModel
class VisaViewModel @Inject constructor(
    val visaRepository: VisaRepo,
    val prefs: SharedPreferences,
    private val countryRepository: CountryRepo,
    private val affiliateRepository: AffiliateRepo
) : ViewModel() {

    fun countryByCode(code: String): Country? = countryRepository.findCountryById(code)
    suspend fun findVisa(countryCode: String): Visa? = visaRepository.getVisa(countryCode)
    suspend fun getVisaPartner(country: Country?): Partner? {
        // A null country or id skips the lookup, so partnerFor still runs with a null visa.
        val visa = country?.id?.let {
            findVisa(it)
        }
        return partnerFor(visa, country)
    }

    fun partnerFor(visa: Visa?, country: Country?): Partner? {
        // The last argument is always false from this method.
        return affiliateRepository.visaPartner(
            visa,
            country,
            visaRepository.getUserPassportCountry(),
            false
        )
    }
}
