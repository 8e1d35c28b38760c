package uk.co.dalnovan.ui.plans.trip.countdown

import com.squareup.picasso.Picasso
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import countdown.CountdownPhotoClickListener
import countdown.CountdownTask
import app.databinding.PhotoCardBinding
import java.util.Date
import java.util.Timer
import kotlinx.coroutines.launch
import app.util2.isOnline

import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import app.location.utils.openUrl

class CountdownFragment : Fragment() {
  lateinit var binding: PhotoCardBinding
  val mapViewModel: MapViewModel by activityViewModels()
  val tripViewModel: TripViewModel by activityViewModels()
  val stopViewModel: StopViewModel by activityViewModels()
  private var countdownTimer: Timer? = null

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    PhotoCardBinding.inflate(inflater, container, false).let { mBinding ->
      binding = mBinding
      return mBinding.root
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each emission runs in a coroutine so the fallback trip lookup can suspend.
    tripViewModel.activeTrip.observe(viewLifecycleOwner) { observedTrip ->
      lifecycleScope.launch {
        // Fall back to fetching the current trip when none was observed.
        val trip =
            observedTrip
                ?: tripViewModel.tripRepo.tripDao.getTripByDate(Date())

        // Check if there is an upcoming trip or not (else hide the countdown).
        val upcomingTrip =
            trip != null &&
                trip.active &&
                trip.startDate != null &&
                ((trip.startDate?.time ?: 0L) > System.currentTimeMillis())

        // Only show stop cards if there are more than 2 stops and the device is online.
        val doStopCards =
            upcomingTrip &&
                (trip!!.stops.size > 2) &&
                context?.let { isOnline(it) } ?: false

        // Loading is shown only when a stop card will be fetched.
        binding.setIsLoading(doStopCards)
        binding.root.visibility =
            if (upcomingTrip) {
              View.VISIBLE
            } else {
              View.GONE
            }

        // Pre-show trip title.
        binding.subtitleText.text = "Until start of ${trip?.title} \u2708\ufe0f"

        // Show trip countdown.
        countdownTimer?.cancel()
        countdownTimer = null
        if (upcomingTrip) {
          // Ticks every 1000 ms from now toward the trip start in epoch millis. Each activeTrip
          // emission replaces the previous timer.
          countdownTimer = Timer().apply {
            schedule(
                CountdownTask(this@CountdownFragment, trip!!.startDate!!.time),
                0,
                1000)
          }
        }

        // Show a stop card.
        trip?.takeIf { doStopCards }?.let { nonEmptyTrip ->

          // Show a photo of a random stop.
          showRandomStop(nonEmptyTrip)

          // Configure shuffle button.
          binding.closeButton.visibility =
              if (nonEmptyTrip.stops.size > 2) {
                View.VISIBLE
              } else {
                View.GONE
              }
          // The listener keeps the trip from this emission.
          binding.closeButton.setOnClickListener {

            // Show another random stop.
            showRandomStop(nonEmptyTrip)
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    countdownTimer?.cancel()
    countdownTimer = null
    super.onDestroyView()
  }

  fun showRandomStop(trip: Trip) {
    // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't jump while a
    // photo loads.
    binding.loadingBar.visibility = View.VISIBLE
    binding.closeButton.visibility = View.INVISIBLE

    // Picks from index 1 to size - 1 and never the first stop. With 4 stops it picks 1, 2 or 3.
    // Needs at least two stops, otherwise the range is empty and random() throws.
    val nextInt = (DEFAULT_INDEX + 1 until trip.stops.size).random()

    // Show info for that stop.
    trip.stops[nextInt].let { stop ->
      lifecycleScope.launch {
        tripViewModel.getPhoto(stop.getCityName())?.let { photo ->
          Picasso.get().load(photo.url).let { req ->
            req.placeholder(R.drawable.ic_default_background)
            req.noFade()
            req.into(binding.imageView, null)
          }
          binding.captionText.text =
              photo.getCreditTxt {

                  // Open the credit link.
                  context?.openUrl(it, false)
                }
          // Make the links in the credit clickable.
          binding.captionText.movementMethod = LinkMovementMethod.getInstance()
          binding.counterText.text = stop.title

          // Tapping the photo acts on the stop currently shown.
          binding.imageView.setOnClickListener(CountdownPhotoClickListener(this@CountdownFragment, trip, stop))
        }
        // This runs even when no photo was found, so the spinner always clears.
        binding.loadingBar.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
      }
    }
  }
}
