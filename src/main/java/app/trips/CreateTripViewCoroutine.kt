/*
 * Loads a random travel photo into the fragment's image view via Picasso, with a default
 * placeholder; the class lets Java launch it as a coroutine body.
 */
package app.trips

import com.squareup.picasso.Picasso
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment

suspend fun MiniPlansFragment.setupCreateTripView() {
    val current = getTripViewModel().photosRepo.getRandomTravelPhoto()
    current?.let {
        val request = Picasso.get().load(it)
        request.placeholder(R.drawable.ic_default_background)
        // Throws if binding is null, so run only while the view exists.
        request.into(binding!!.imageView, null)
    }
}

/** The coroutine MiniPlansFragment (Java) launches for setupCreateTripView. */
class CreateTripViewCoroutine(
    private val fragment: MiniPlansFragment,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.setupCreateTripView()
}
