/*
 * Fetches photos by stop title and, on success, fills the header image through Picasso and sets a
 * linked credit text.
 */
package vj

import android.text.method.LinkMovementMethod
import android.view.View
import app.repo.ApiResult
import app.location.utils.openUrl
import com.squareup.picasso.Picasso
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.stop.ViewStopFragment

// Loads the stop's main photo into the header image and shows its credit line.
suspend fun loadStopImages(fragment: ViewStopFragment, stop: Stop) {
    // Any other result, null data or no main photo leaves both views as they were.
    when (val response = fragment.stopViewModel.photosRepo.getPhotos(stop.title)) {
        is ApiResult.ApiSuccess -> response.data?.getMainPhoto(stop.title)?.also { photo ->
            val request = Picasso.get().load(photo.url)
            request.placeholder(R.drawable.ic_default_background)
            request.noFade()
            request.into(fragment.binding.stopShapeImage, null)
            fragment.binding.stopViewDetailText.apply {
                // Tapping the credit link opens its URL only while the fragment still has a
                // context.
                text = photo.getCreditTxt { url ->
                    fragment.context?.let { it.openUrl(url, false) }
                }
                visibility = View.VISIBLE
                // Without LinkMovementMethod, the links in the credit text would not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        else -> {
        }
    }
}
