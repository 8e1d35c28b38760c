package uk.co.dalnovan.ui.plans.trip.sims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import cast.Lambda;
import cast.Reflection;

import core.Unit;

import app.databinding.ExpandableBinding;

import functions.Function1;

import app.utils.AppHelpers;

import app.sims.BaseSimsBreakdownFragment;
import app.sims.SimBreakdownAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

import app.util.AppUtils;

import viewgroup.CoroutineScopeKt;

/**
 * Shows the SIM breakdown for the active trip in a two-column grid, reloaded whenever the trip
 * changes.
 */
public final class SimsBreakdownFragment extends BaseSimsBreakdownFragment
{
    public ExpandableBinding binding;

    public final w0_2 viewModel = (w0_2) AppHelpers.createViewModelLazy(this, Reflection.classOf(TripViewModel.class), new SimsViewModelStoreProvider(this), new SimsCreationExtrasProvider(this), new SimsViewModelFactoryProvider(this));

    public final SimBreakdownAdapter adapter = new SimBreakdownAdapter();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentViewGroup, Bundle savedInstanceState)
    {
        AppUtils.checkNotNullParameter(inflater, "inflater");
        int defaultComponent = ExpandableBinding.DEFAULT_INDEX;
        DataBinderMapperImpl instance = f_2.a;
        Object newInstance = ViewDataBinding.i(inflater, R.layout.fragment_sims_breakdown, parentViewGroup, false, null);
        AppUtils.checkNotNullWithLabel(newInstance, "it");
        // Kept for onViewCreated, which throws through throwUninitializedProperty if this field
        // was never set.
        this.binding = (ExpandableBinding) newInstance;
        View root = ((ExpandableBinding) newInstance).e;
        AppUtils.checkNotNullWithLabel(root, "inflate(inflater, contai\u2026nding = it\n        }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        AppUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TripViewModel) this.viewModel.getValue()).activeTrip.f(this.getViewLifecycleOwner(), new SimsLiveDataObserver(new TripChangeHandler()));
        ExpandableBinding adapterBinding = this.binding;
        if(adapterBinding == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }

        adapterBinding.recycler.setAdapter(this.adapter);
        ExpandableBinding layoutBinding = this.binding;
        if(layoutBinding == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }

        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        layoutBinding.recycler.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
    }

    final class TripChangeHandler extends Lambda implements Function1 {
        public TripChangeHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Trip trip = (Trip)o;
            // Null trips are skipped. Each non-null trip launches a new SimsLoadCoroutine in the
            // fragment's lifecycle scope, and earlier launches are not cancelled here.
            if(trip != null) {
                SimsBreakdownFragment fragment = SimsBreakdownFragment.this;
                CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new SimsLoadCoroutine(fragment, trip, null), 3);
            }

            return Unit.INSTANCE;
        }
    }

}
