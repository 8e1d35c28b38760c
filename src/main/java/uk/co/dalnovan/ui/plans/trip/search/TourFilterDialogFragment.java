/*
 * Hosts the tour search filter form, which is bound through data binding to the
 * TourSearchViewModel shared with the activity. The constructor registers an activity-result
 * launcher. onCreateView inflates the layout and attaches the view model and the view lifecycle.
 * onViewCreated logs every filter change and wires the destination, flexible-dates, container,
 * search and toolbar-navigation controls to listeners that are handed this fragment.
 */
package uk.co.dalnovan.ui.plans.trip.search;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.dispatch.TourFilterResultCallback;

import app.databinding.TourSearchBinding;

import app.plans.edit.TripCheckedChangeListener;

import tour.search.fragments.Hilt_TourFilterDialogFragment;

import tour.search.fragments.FilterActionListener;

import uk.co.dalnovan.R;

public final class TourFilterDialogFragment extends Hilt_TourFilterDialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned in onCreateView; onViewCreated throws the uninitialized-property error if it is
     * still unset.
     */
    public TourSearchBinding binding;
    /**
     * Starts another activity for a result, which TourFilterResultCallback handles.
     */
    public final ActivityResultLauncher<Intent> filterResultLauncher;
    /**
     * Resolved lazily on first access through getViewModel from the activity's store, factory and
     * extras, so the search state outlives this fragment and is shared with the activity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TourSearchViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));

    public TourFilterDialogFragment() {
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created; registering later throws IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new TourFilterResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…CE_ID)!!)\n        }\n    }");
        this.filterResultLauncher = registerForActivityResult;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the container adds the returned root itself.
        TourSearchBinding inflate = (TourSearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tour_filter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        binding = inflate;
        // Exposes the view model to the layout's binding expressions.
        inflate.setViewModel(getViewModel());
        TourSearchBinding tourSearchBinding = binding;
        if (tourSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view lifecycle owner lets the binding observe LiveData and stop when the view is
        // destroyed rather than when the fragment is.
        tourSearchBinding.setLifecycleOwner(getViewLifecycleOwner());
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026cycleOwner\n        }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData filters = getViewModel().filters;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed against the view lifecycle, so the observer is removed along with the view;
        // each change is written to the debug log.
        filters.observe(viewLifecycleOwner, new FunctionObserver(SearchFilterLogger.INSTANCE));
        TourSearchBinding tourSearchBinding = binding;
        if (tourSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each control gets its own FilterActionListener, told apart by the integer passed along
        // with this fragment: 2 here, then 3, 0 and 1 below.
        tourSearchBinding.destination.setOnClickListener(new FilterActionListener(this, 2));
        TourSearchBinding tourSearchBinding2 = binding;
        if (tourSearchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Checked-state changes go to a TripCheckedChangeListener built with this fragment and the
        // value 1.
        tourSearchBinding2.flexibleDates.setOnCheckedChangeListener(new TripCheckedChangeListener(this, 1));
        TourSearchBinding tourSearchBinding3 = binding;
        if (tourSearchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tourSearchBinding3.container.setOnClickListener(new FilterActionListener(this, 3));
        TourSearchBinding tourSearchBinding4 = binding;
        if (tourSearchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tourSearchBinding4.searchButton.setOnClickListener(new FilterActionListener(this, 0));
        TourSearchBinding tourSearchBinding5 = binding;
        if (tourSearchBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tourSearchBinding5.toolbar.setNavigationOnClickListener(new FilterActionListener(this, 1));
    }

    public final TourSearchViewModel getViewModel() {
        // The first call creates the view model, so it must not run before the fragment is
        // attached.
        return (TourSearchViewModel) viewModel.getValue();
    }
}
