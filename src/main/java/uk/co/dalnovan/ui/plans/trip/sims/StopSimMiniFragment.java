/*
 * Shows SIM cards for the currently selected stop in a horizontal list. onCreateView inflates the
 * layout and stores its binding; onViewCreated then attaches the adapter and layout manager and
 * observes the selected stop on the activity-scoped StopViewModel. Each non-null stop launches a
 * job in the fragment's lifecycle scope, built from this fragment and that stop. The binding has
 * to be set by onCreateView before onViewCreated reads it.
 */
package uk.co.dalnovan.ui.plans.trip.sims;
import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBaseBinding;

import app.sims.BaseStopSimMiniFragment;
import app.sims.SimCardAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class StopSimMiniFragment extends BaseStopSimMiniFragment {
    public static final int DEFAULT_INDEX = 0;
    public ListBaseBinding binding;
    /**
     * Resolved lazily through the activity's store, extras and factory, so this is the same
     * StopViewModel instance as other users of the activity store get; first access needs the
     * fragment attached.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass( StopViewModel.class ),
            new SimMiniViewModelStoreProducer( this ),
            new SimMiniCreationExtrasProducer( this ),
            new SimMiniViewModelFactoryProducer( this )
    );
    /**
     * One adapter for the fragment's whole life, attached to the list again each time a view is
     * created.
     */
    public final SimCardAdapter adapter = new SimCardAdapter();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the layout is not added to the parent here; the returned root
        // is attached by the fragment machinery.
        ListBaseBinding inflated = (ListBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_mini_stop_sims, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Handles each selected-stop value; it is registered against the view lifecycle, so it
        // stops receiving values once the view is destroyed.
        final class SimMiniStopCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke( Object p1 ) {
                Stop selectedStop = (Stop) p1;
                // A null stop is ignored: no job starts and the list keeps what it showed before.
                if (selectedStop != null) {
                    StopSimMiniFragment miniFragment = StopSimMiniFragment.this;
                    // A new job is launched for every non-null stop in a scope tied to the
                    // fragment's lifecycle, so each job is cancelled when that lifecycle ends;
                    // rapid selections can start several jobs in a row.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope( miniFragment ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StopSimMiniPlansJob(
                            miniFragment,
                            selectedStop
                    ).invoke(cont));
                }
                return Unit.INSTANCE;
            }

            SimMiniStopCallback() {
                super(1);
            }
        }

        ((StopViewModel) viewModel.getValue()).getSelectedStop().observe(
                getViewLifecycleOwner(),
                new ObserverFunctionAdapter( new SimMiniStopCallback() )
        );

        // Reading the binding before onCreateView has set it throws an uninitialized-property
        // error naming binding instead of a bare null pointer.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        binding.list.setAdapter(adapter);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        RecyclerView recyclerView = binding.list;
        // Horizontal and not reversed, so the cards run left to right in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
