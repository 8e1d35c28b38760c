package vj

import android.text.method.LinkMovementMethod
import android.view.View
import app.repo.Result2
import app.location.utils.openUrl
import ue.t_2
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.stop.ViewStopFragment

// Loads the stop's main photo into the header image and shows its credit line.
suspend fun loadStopImages(fragment: ViewStopFragment, stop: Stop) {
    // A failed fetch or a missing main photo leaves the header image and credit line untouched.
    when (val response = fragment.stopViewModel.photosRepo.fetchPhotos(stop.title)) {
        is Result2.Success -> response.data?.getMainPhoto(stop.title)?.also { photo ->
            val request = t_2.d().e(photo.url)
            request.f(R.drawable.ic_default_background)
            request.c = true
            request.e(fragment.binding.stopShapeImage, null)
            fragment.binding.unsplashCreditTxt.apply {
                // Credit links do nothing once the fragment has no context.
                text = photo.getCreditTxt { url ->
                    fragment.context?.let { openUrl(it, url, false) }
                }
                visibility = View.VISIBLE
                // Without LinkMovementMethod, the link spans in the credit text would not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        else -> {
        }
    }
}
