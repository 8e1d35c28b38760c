/*
 * Shows a two-column grid of SIM breakdown items for the active trip from a TripViewModel scoped
 * to the hosting activity. onCreateView inflates the layout and keeps the binding; onViewCreated
 * then observes activeTrip and wires the adapter and a GridLayoutManager. Each non-null trip
 * launches SimsLoadCoroutine in the fragment's lifecycle scope.
 */
package uk.co.dalnovan.ui.plans.trip.sims;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ExpandableBinding;

import app.sims.BaseSimsBreakdownFragment;
import app.sims.SimBreakdownAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class SimsBreakdownFragment extends BaseSimsBreakdownFragment
{
    public ExpandableBinding binding;

    /**
     * The Sims providers point the store, extras and factory to requireActivity(), so this gives
     * the same TripViewModel that other fragments of that activity get when they ask the same way.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new SimsViewModelStoreProvider(this), new SimsCreationExtrasProvider(this), new SimsViewModelFactoryProvider(this));

    public final SimBreakdownAdapter adapter = new SimBreakdownAdapter();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentViewGroup, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root to the
        // parent itself.
        Object newInstance = DataBindingUtil.inflate(inflater, R.layout.fragment_sims_breakdown, parentViewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(newInstance, "it");
        this.binding = (ExpandableBinding) newInstance;
        View root = ((ExpandableBinding) newInstance).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026nding = it\n        }.root");
        return root;
    }

    /**
     * Registers the observer with the view lifecycle owner, so it stops when the view is destroyed
     * and a new view does not add a second live observer.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TripViewModel) this.viewModel.getValue()).activeTrip.observe(this.getViewLifecycleOwner(), new SimsLiveDataObserver(new TripChangeHandler()));
        ExpandableBinding adapterBinding = this.binding;
        // A null binding means onCreateView did not run; Kotlin's helper throws
        // UninitializedPropertyAccessException.
        if(adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        adapterBinding.recycler.setAdapter(this.adapter);
        ExpandableBinding layoutBinding = this.binding;
        if(layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Two spans, using GridLayoutManager's default vertical orientation.
        layoutBinding.recycler.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
    }

    /**
     * Receives each activeTrip value; null trips are skipped, so the grid keeps whatever it showed
     * before.
     */
    final class TripChangeHandler extends Lambda implements Function1 {
        public TripChangeHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Trip trip = (Trip)o;
            if(trip != null) {
                SimsBreakdownFragment fragment = SimsBreakdownFragment.this;
                // SimsLoadCoroutine is passed as the coroutine body for this trip; the lifecycle
                // scope cancels it when the fragment is destroyed, and earlier jobs are not
                // cancelled here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SimsLoadCoroutine(fragment, trip, null));
            }

            return Unit.INSTANCE;
        }
    }

}
