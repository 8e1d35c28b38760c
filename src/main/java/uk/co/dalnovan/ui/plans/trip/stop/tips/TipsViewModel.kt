/*
 * Builds fixed sets of five travel-tip questions for either a city or a country and sends them to
 * tipsRepo along with a place label. When the repo reports that a question was asked, it bumps the
 * expert usage counter. It also holds LiveData for a selected city and country, where selectCity
 * clears the country and then fills the city from the city DAO inside viewModelScope. getTopPhotos
 * turns a photo search into a short list of thumbnail URLs.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repo.CityRepo
import app.repo.ExpertRepo
import app.repo.PhotosRepo
import app.repo.ApiResult
import app.repo.TravelTipsRepo
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.traveltip.TravelTip
import uk.co.dalnovan.model.traveltip.TravelTipQuestion

class TipsViewModel(
    val tipsRepo: TravelTipsRepo,
    private val photosRepo: PhotosRepo,
    private val cityRepo: CityRepo,
    private val expertRepo: ExpertRepo,
) : ViewModel() {

    private val mutableCity = MutableLiveData<City?>()
    @JvmField
    val city: MutableLiveData<City?> = mutableCity

    private val mutableCountry = MutableLiveData<Country?>()
    @JvmField
    val country: MutableLiveData<Country?> = mutableCountry

    /**
     * Four questions put cityInCountry in their text, while the local food question and the place
     * label passed to getAnswers use cityAndCountry. The result is destructured into a flag and
     * the tip list.
     */
    suspend fun getTips(city: City): List<TravelTip> {
        val (hasAskedQuestion, tips) = tipsRepo.getAnswers(
            listOf(
                TravelTipQuestion("Top tips", "Travel tips for ${city.cityInCountry}"),
                TravelTipQuestion(
                    "Areas to avoid",
                    "Which areas should I avoid in ${city.cityInCountry}?",
                ),
                TravelTipQuestion(
                    "Best time to visit",
                    "When is the best time to visit ${city.cityInCountry}?",
                ),
                TravelTipQuestion("Local food", "What food do people eat in ${city.cityAndCountry}?"),
                TravelTipQuestion(
                    "Essential phrases",
                    "What are some basic phrases to use in ${city.cityInCountry}?",
                ),
            ),
            city.cityAndCountry,
        )

        // The usage counter moves only when the repo's flag is true, so a call that asks nothing
        // returns tips without counting.
        if (hasAskedQuestion) expertRepo.incrementUsedTravelTips()

        return tips
    }

    /**
     * Every question and the place label here use only country.name.
     */
    suspend fun getTips(country: Country): List<TravelTip> {
        val (hasAskedQuestion, tips) = tipsRepo.getAnswers(
            listOf(
                TravelTipQuestion(
                    "Top tips",
                    "Travel tips specifically for ${country.name}",
                ),
                TravelTipQuestion(
                    "Best destinations",
                    "What are some of the best places to go to in ${country.name}?",
                ),
                TravelTipQuestion(
                    "Transport",
                    "What's the best way to travel across ${country.name}?",
                ),
                TravelTipQuestion("Food", "Travel tips for food in ${country.name}"),
                TravelTipQuestion(
                    "Essential phrases",
                    "What are some basic phrases to use in ${country.name}?",
                ),
            ),
            country.name,
        )

        if (hasAskedQuestion) expertRepo.incrementUsedTravelTips()

        return tips
    }

    fun selectCity(cityName: String?, countryCode: String?) {
        // The country is cleared at once, before the city lookup finishes, so observers never see
        // an old country next to the new city.
        mutableCountry.value = null

        viewModelScope.launch {
            // If either argument is null, the city becomes null without any DAO query.
            mutableCity.value =
                if (countryCode != null && cityName != null)
                    cityRepo.cityDao.getByNameAndCountry(cityName, countryCode)
                else
                    null
        }
    }

    /**
     * Any non-success result or null data yields null. On success, at most three thumb URLs are
     * returned; for example, five matching photos give the first three thumbs.
     */
    suspend fun getTopPhotos(query: String): List<String>? {
        return when (val result = photosRepo.getPhotos(query)) {
            is ApiResult.ApiSuccess -> result.data?.getTopPhotos(query)
                ?.take(3)
                ?.map { it.urls.thumb }
            else -> null
        }
    }
}
