package app.repo

import android.content.SharedPreferences
import api.UnsplashApi
import app.location.utils.PrefsHelper
import datetime.l_2
import uk.co.dalnovan.model.unsplash.UnsplashResponse

class PhotosRepo(
    private val unsplashApi: UnsplashApi,
    private val prefs: SharedPreferences
) {


    private val accessKey: String = "YOUR_UNSPLASH_ACCESS_KEY"

    suspend fun getRandomTravelPhoto(): String? {
        val now = l_2()
        val randomIndex = now.w.p().c(now.v)

        // A URL already stored under this index is returned without a network call.
        this.prefs
            .getString("randomTravelPhoto${randomIndex}", null)
            ?.let { stored ->
                return stored
            }

        // Only a successful response is stored; a failure returns null, so the next call tries
        // again.
        return (this.getPhotos("travel") as? Resource.Success)?.data?.randomPhoto?.also {
            PrefsHelper.putString(
                prefs = this.prefs,
                key = "randomTravelPhoto${randomIndex}",
                value = it
            )
        }
    }

    suspend fun getPhotos(query: String): Resource<UnsplashResponse> {
        return safeApiCall {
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
