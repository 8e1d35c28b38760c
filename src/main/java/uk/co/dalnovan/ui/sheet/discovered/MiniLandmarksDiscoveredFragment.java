/*
 * Observes the activity-scoped MapViewModel's mapSelection and, for each change, launches a
 * LandmarkSelectionCoroutine that toggles this fragment's visibility and starts the landmark load.
 * onCreateView must run first, because it sets binding, which that coroutine reads.
 * landmarkAdapter is created once and reused on every selection. dataJob holds the latest load so
 * the next selection can cancel it. Observation is tied to the view lifecycle, so selections stop
 * arriving once the view is destroyed.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ExpandableListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lists.InfoListAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.map.MapViewModel;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shows the landmark of the current map selection and hides itself while nothing
 * with a landmark is selected.
 */
public final class MiniLandmarksDiscoveredFragment extends Fragment {
    /**
     * Set in onCreateView and null until then; the coroutine reports that case as an uninitialized
     * property.
     */
    public ExpandableListBinding binding;
    public final ViewModelLazy<DiscoveryViewModel> discoveryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this)
    );
    /**
     * Resolved on the first getValue in onViewCreated from the activity's store, so this fragment
     * sees the same mapSelection as the rest of the activity.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new MapViewModelStoreProvider(this),
            new MapCreationExtrasProvider(this),
            new MapViewModelFactoryProvider(this)
    );
    /**
     * Starts with an empty list and a listener that ignores taps.
     */
    public final InfoListAdapter landmarkAdapter = new InfoListAdapter(
            kotlin.collections.EmptyList.INSTANCE,
            IgnoreSelectionListener.INSTANCE
    );
    /**
     * The landmark data load of the latest selection.
     */
    public kotlinx.coroutines.Job dataJob;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false so that the fragment manager adds the view to
        // container itself.
        ExpandableListBinding inflated = (ExpandableListBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.fragment_mini_landmarks_discovered, container, false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        View view = (this.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each selection value, including null, gets its own LandmarkSelectionCoroutine on the
        // fragment's lifecycle scope. Cancelling the previous load happens inside that coroutine,
        // not here.
        final class SelectionChangedListener extends Lambda implements Function1 {
            public Object invoke(Object value) {
                this.invoke((MapSelection) value);
                return Unit.INSTANCE;
            }

            public final void invoke(MapSelection it) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(
                        MiniLandmarksDiscoveredFragment.this
                ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LandmarkSelectionCoroutine(
                                MiniLandmarksDiscoveredFragment.this, it,
                                null
                        )
                );
            }

            SelectionChangedListener() {
                super(1);
            }
        }
        ((MapViewModel) this.mapViewModel.getValue()).mapSelection.observe(
                this.getViewLifecycleOwner(), new LiveDataObserver(new SelectionChangedListener())
        );
    }
}
