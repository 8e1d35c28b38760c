/*
 * Inflates the stop overview layout with data binding and gives it the StopViewModel scoped to the
 * activity, so this screen shows the same stop data as the activity's other fragments that use
 * that view model.
 */
package stopview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentStopOverviewABinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

/**
 * The stop overview, variant 1 (remote config "stop_overview_variants" = 1): the stop's mini
 * screens of fragment_stop_overview_a, bound to the activity's StopViewModel.
 */
public final class StopVariantOneFragment extends Fragment {
    public FragmentStopOverviewABinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stop_overview_a, container, false);
        binding.setStopViewModel(new ViewModelProvider(requireActivity()).get(StopViewModel.class));
        // The view's lifecycle, not the fragment's, stops LiveData updates once the view is
        // destroyed, even while the fragment object lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
