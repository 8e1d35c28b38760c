/*
 * Supplies a travel photo URL that stays the same for a given day of the year.
 * getRandomTravelPhoto first reads a day-keyed SharedPreferences entry, and only on a miss calls
 * getPhotos, picks one URL at random and stores it under that key.
 */
package app.repo

import android.content.SharedPreferences
import api.UnsplashApi
import app.location.utils.PrefsHelper
import org.joda.time.LocalDate
import uk.co.dalnovan.model.unsplash.UnsplashResponse
import uk.co.dalnovan.model.unsplash.UnsplashResponseKt

class PhotosRepo(
    private val unsplashApi: UnsplashApi,
    private val prefs: SharedPreferences
) {


    private val accessKey: String = "YOUR_UNSPLASH_ACCESS_KEY"

    suspend fun getRandomTravelPhoto(): String? {
        val now = LocalDate()
        // The day of year (1 to 366) forms the key, so the 45th day uses "randomTravelPhoto45",
        // and that entry is reused on day 45 of later years.
        val randomIndex = now.dayOfYear

        this.prefs
            .getString("randomTravelPhoto${randomIndex}", null)
            ?.let { stored ->
                return stored
            }

        // A non-success result or an empty URL list gives null, and nothing is stored.
        return (this.getPhotos("travel") as? ApiResult.ApiSuccess<UnsplashResponse>)?.data?.let { UnsplashResponseKt.getPhotoUrls(it).randomOrNull() }?.also {
            PrefsHelper.accessor.putValue(this.prefs, "randomTravelPhoto${randomIndex}", it)
        }
    }

    suspend fun getPhotos(query: String): ApiResult<UnsplashResponse> {
        return asResponse {
            this.unsplashApi.searchPhotos(
                this.accessKey,
                query,
                "high",
                "landscape",
                "100"
            )
        }
    }
}
