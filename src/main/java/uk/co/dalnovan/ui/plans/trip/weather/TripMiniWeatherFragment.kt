/*
 * Shows a compact weather summary for the activity's active trip. Each trip emission starts a
 * coroutine that fetches temperatures through WeatherViewModel, reduces them to a range, and
 * writes it as the title text. The view is hidden when the trip has no start date or no range
 * comes back. The binding is set in onCreateView, which runs before onViewCreated uses it.
 */
package uk.co.dalnovan.ui.plans.trip.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ItemListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import app.trip.weather.MiniWeatherClickListener

class TripMiniWeatherFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: ItemListBinding

    /**
     * Both view models are activity-scoped, so this fragment shares their state with other
     * fragments in the same activity.
     */
    private val tripViewModel by activityViewModels<TripViewModel>()
    private val weatherViewModel: WeatherViewModel by activityViewModels()

    /**
     * Holds the running load so the next trip emission can cancel it.
     */
    private var weatherJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ItemListBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null trips are ignored, so the last shown weather stays in place.
        tripViewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            trip?.apply {
                // Every non-null trip emission cancels the previous weather load and starts its own.
                weatherJob?.cancel()
                weatherJob = lifecycleScope.launch { loadWeather(trip) }
            }
        }

        binding.actionButton.setOnClickListener(MiniWeatherClickListener(this, 0))
        binding.rootLayout.setOnClickListener(MiniWeatherClickListener(this, 1))

        binding.items =
            listOf("weather_1_img", "weather_2_img", "weather_3_img")
    }

    internal suspend fun loadWeather(trip: Trip) {
        // Visibility is set before the early return, so trips without a start date hide at once
        // without fetching temperatures.
        binding.root.visibility = if (trip.noStartDate) View.GONE else View.VISIBLE
        if (trip.noStartDate) return

        val temperatures = weatherViewModel.getTemperatures(trip)
        val range = weatherViewModel.getTemperatureRange(temperatures)

        // A null range hides the view even if the earlier step showed it.
        binding.root.visibility = if (range != null) View.VISIBLE else View.GONE
        if (range == null) return
        // toInt truncates toward zero, so a range of (12.7, 21.3) shows as "12° / 21°".
        binding.titleText.text = String.format("%d° / %d°", range.first.toInt(), range.second.toInt())
    }
}
