package app.trips

import imageloading.ImageLoaderProvider
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment

suspend fun MiniPlansFragment.setupCreateTripView() {
    val current = tripViewModel.photosRepository.getTripPhoto()
    // With no trip photo nothing is loaded and the placeholder is never shown.
    current?.let {
        val request = ImageLoaderProvider.get().load(it)
        request.placeholder(R.drawable.ic_default_background)
        request.into(binding!!.imageView, null)
    }
}
