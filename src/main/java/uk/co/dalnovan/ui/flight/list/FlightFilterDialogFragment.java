/*
 * Builds the flight filter dialog from the FlightViewModel's current filter. Without one it falls
 * back to price sort, no stop choice and 0 to 24 hour ranges. The view model comes from the
 * activity's store, so the dialog reads the same filter the flights list uses. Slider listeners
 * keep the range labels current. One FlightFilterClickListener class serves both the apply button
 * and the toolbar's navigation icon, told apart only by the 0 or 1 passed to it.
 */
package uk.co.dalnovan.ui.flight.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.slider.RangeSlider;

import java.util.Arrays;
import java.util.List;

import app.databinding.FlightFilterBinding;
import kotlin.jvm.internal.Reflection;
import ui.flight.BaseFilterDialogFragment;
import ui.flight.FlightFilterClickListener;
import ui.flight.FlightFilterSliderListener;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting;
import uk.co.dalnovan.ui.flight.FlightViewModel;

/**
 * Filter dialog of the flights list: sort order, number of stops and departure and arrival hours.
 * Apply stores a new FlightFilter in the flight repository, which refilters the list.
 */
public final class FlightFilterDialogFragment extends BaseFilterDialogFragment {
    public static final int CLASS_ID = 0;
    public FlightFilterBinding binding;
    /**
     * Resolved lazily from the activity's store, extras and factory, so it yields the activity's
     * shared instance; reading it before the fragment is attached makes requireActivity throw.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(FlightViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /** The filter the repository applies; the defaults are sort by price, any stops, 0 to 24 hours. */
    public static final class FlightFilter {
        private final String sortBy;
        /**
         * Null means no stop filter; 1 checks the direct chip, 2 the one-stop chip, and any other
         * value the two-or-more chip.
         */
        private final Integer stops;
        /**
         * A from/to pair of hours; an empty list is read as the whole day, 0 to 24.
         */
        private final List<Float> departureHours;
        private final List<Float> arrivalHours;

        public FlightFilter(String sortBy, Integer stops, List<Float> departureHours, List<Float> arrivalHours) {
            this.sortBy = sortBy;
            this.stops = stops;
            this.departureHours = departureHours;
            this.arrivalHours = arrivalHours;
        }

        public String getSortBy() {
            return sortBy;
        }

        public Integer getStops() {
            return stops;
        }

        public List<Float> getDepartureHours() {
            return departureHours;
        }

        public List<Float> getArrivalHours() {
            return arrivalHours;
        }
    }

    @Override
    public int getTheme() {
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FlightFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null until a filter has been stored, which every read below checks for.
        FlightFilter current = ((FlightViewModel) viewModelLazy.getValue()).filterLiveData.getValue();
        List<Float> depart = current != null && !current.getDepartureHours().isEmpty() ? current.getDepartureHours() : Arrays.asList(0f, 24f);
        List<Float> arrival = current != null && !current.getArrivalHours().isEmpty() ? current.getArrivalHours() : Arrays.asList(0f, 24f);
        binding.sortByChips.check(Sorting.Companion.getSortId(current != null ? current.getSortBy() : Sorting.SORT_PRICE));
        Integer stops = current != null ? current.getStops() : null;
        if (stops != null) {
            // For example, stops 3 checks two_or_more_chip; with null stops the chips keep the
            // layout's state.
            binding.stopsChips.check(stops == 1 ? R.id.direct_chip : stops == 2 ? R.id.one_stop_chip : R.id.two_or_more_chip);
        }
        binding.departRangeSlider.addOnChangeListener(new FlightFilterSliderListener(this, binding.departTxt, getString(R.string.search_departure)));
        binding.arrivalRangeSlider.addOnChangeListener(new FlightFilterSliderListener(this, binding.arrivalTxt, getString(R.string.search_arrival)));
        binding.departRangeSlider.setValues(depart);
        binding.arrivalRangeSlider.setValues(arrival);
        // Sets the labels once for the starting values; from here on the change listeners keep
        // them in step as the thumbs move.
        updateSliderLabel(binding.departRangeSlider, binding.departTxt, getString(R.string.search_departure));
        updateSliderLabel(binding.arrivalRangeSlider, binding.arrivalTxt, getString(R.string.search_arrival));
        binding.applyBtn.setOnClickListener(new FlightFilterClickListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new FlightFilterClickListener(this, 1));
    }

    /** Shows the slider's hour range, e.g. "Departure: 06:00 - 18:00". */
    public final void updateSliderLabel(RangeSlider slider, TextView label, String flightType) {
        List<Float> values = slider.getValues();
        // Reads the first two thumbs and truncates each to whole hours, so values 6.7 and 18.2
        // show as 06:00 - 18:00.
        label.setText(String.format("%s: %02d:00 - %02d:00", flightType, values.get(0).intValue(), values.get(1).intValue()));
    }
}
