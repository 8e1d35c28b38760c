/*
 * Inflates the default stop overview layout and binds it to the activity-wide StopViewModel
 * instance, which it shares with sibling fragments.
 */
package stopview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.StopBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

/**
 * The stop overview, default variant: the stop's mini screens of fragment_stop_overview_b, bound
 * to the activity's StopViewModel.
 */
public final class StopVariantTwoFragment extends Fragment {
    public StopBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stop_overview_b, container, false);
        // The provider is keyed on requireActivity(), so the same view model survives this
        // fragment's view being recreated.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(StopViewModel.class));
        // Bindings observe LiveData only while the fragment's view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
