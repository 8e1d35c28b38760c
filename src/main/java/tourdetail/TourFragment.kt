package tourdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.TourDetailBinding
import app.fragment.TourPageClickListener
import app.repo.ApiResult
import app.ui.adapters.InclusionAdapter
import app.ui.adapters.ItineraryAdapter
import uk.co.dalnovan.R
import uk.co.dalnovan.model.tour.product.FullTour
import uk.co.dalnovan.ui.plans.trip.TripViewModel

/**
 * Missing from the tree; written from its callers (ViewPlanFragment's first page for a tour trip,
 * FullItineraryClickListener, TourPageClickListener) and from what its binding (fragment_view_tour,
 * TourDetailBindingImpl) and list adapters bind: the tour of TripViewModel.tourResult with its title,
 * description, prices and rating (the binding), its first two itinerary stops until the expand
 * button shows them all, and its inclusions. The price opens the tour's page.
 */
class TourFragment : Fragment() {

    @JvmField
    var binding: TourDetailBinding? = null

    private val tripViewModel: TripViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TourDetailBinding>(inflater, R.layout.fragment_view_tour, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(tripViewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tripViewModel.tourResult.observe(viewLifecycleOwner) { result ->
            (result as? ApiResult.ApiSuccess<FullTour>)?.data?.let { showTour(it) }
        }
    }

    private fun showTour(tour: FullTour) {
        val binding = binding ?: return
        binding.setTour(tour)
        // The base's slot names differ from the layout's ids: inclusionList is itinerary_recycler,
        // dateList is inclusions_recycler, bookButton is the "view full itinerary" button.
        val itineraryAdapter = ItineraryAdapter(tour.itinerary.take(2))
        binding.inclusionList.adapter = itineraryAdapter
        binding.bookButton.setOnClickListener(FullItineraryClickListener(itineraryAdapter, tour, this))
        binding.dateList.adapter = InclusionAdapter(tour.inclusions)
        binding.priceText.setOnClickListener(TourPageClickListener(tour, this))
    }
}
