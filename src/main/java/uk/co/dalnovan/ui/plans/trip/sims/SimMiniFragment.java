/*
 * Shows a horizontal list of SIM cards for the trip held in a TripViewModel scoped to the hosting
 * activity. onCreateView inflates the layout and keeps the binding. onViewCreated then observes
 * the active trip, sets a click listener on the container, and attaches the adapter and layout
 * manager. Each non-null trip launches a coroutine in the fragment's lifecycle scope that runs
 * SimMiniPrimaryPlansJob for that trip.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CounterBinding;

import app.sims.BaseSimMiniFragment;
import app.sims.SimCardAdapter;

import trackselection.SimMiniClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class SimMiniFragment extends BaseSimMiniFragment
{
    public static final int ZERO;

    public CounterBinding binding;
    
    /**
     * The store, extras and factory providers all point to requireActivity(), so this resolves to
     * the activity's TripViewModel, created on the first getValue.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    
    /**
     * Created once per fragment instance and reattached to each new view in onViewCreated.
     */
    public final SimCardAdapter adapter = new SimCardAdapter();

    static {
        ZERO = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int noId = CounterBinding.DEFAULT_VALUE;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        CounterBinding simMiniBinding = (CounterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sim_mini, container, false, null);
        Intrinsics.checkNotNullExpressionValue(simMiniBinding, "it");
        this.binding = simMiniBinding;
        View root = simMiniBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026nding = it\n        }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so a
        // recreated view does not pile up observers.
        this.getViewModel().activeTrip.observe(this.getViewLifecycleOwner(), new LiveDataObserver(new TripChangeHandler()));
        CounterBinding clickBinding = this.binding;
        // binding is set in onCreateView, so null here means that method did not run; Kotlin's
        // helper then throws UninitializedPropertyAccessException.
        if(clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        clickBinding.container.setOnClickListener(new SimMiniClickListener(this));
        CounterBinding adapterBinding = this.binding;
        if(adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        adapterBinding.itemList.setAdapter(this.adapter);
        CounterBinding layoutBinding = this.binding;
        if(layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView itemList = layoutBinding.itemList;
        this.requireContext();
        // 0 is the horizontal orientation
        itemList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
    }

    public final TripViewModel getViewModel() {
        return (TripViewModel)this.viewModel.getValue();
    }

    /**
     * Receives each activeTrip value; a null trip is ignored and leaves the list as it was.
     */
    final class TripChangeHandler extends Lambda implements Function1 {
        public TripChangeHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Trip trip = (Trip)o;
            if(trip != null) {
                SimMiniFragment fragment = SimMiniFragment.this;
                // The job belongs to the fragment's lifecycle scope and is cancelled when the
                // fragment is destroyed; each trip starts a fresh job, and nothing here cancels an
                // earlier one.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SimMiniPrimaryPlansJob(fragment, trip).invoke(cont));
            }

            return Unit.INSTANCE;
        }
    }

}
