package uk.co.dalnovan.ui.sheet.discovered;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.w0_2;

import app.databinding.ExpandableListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lists.InfoListAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.map.MapViewModel;

import viewgroup.CoroutineScopeKt;

/**
 * Shows the landmark of the current map selection and hides itself while nothing
 * with a landmark is selected.
 */
public final class MiniLandmarksDiscoveredFragment extends Fragment {
    /**
     * Set in onCreateView. LandmarkSelectionCoroutine throws if it is still null, so selection
     * changes are observed only from onViewCreated.
     */
    public ExpandableListBinding binding;
    public final w0_2 discoveryViewModel = (w0_2) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this)
    );
    public final w0_2 mapViewModel = (w0_2) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new ViewModelStoreProvider2(this),
            new CreationExtrasProvider2(this),
            new ViewModelFactoryProvider2(this)
    );
    /**
     * Starts with an empty list and ignores item taps. It is attached to expandableList only once
     * a selection with a landmark arrives.
     */
    public final InfoListAdapter landmarkAdapter = new InfoListAdapter(
            kotlin.collections.EmptyList.INSTANCE,
            IgnoreSelectionListener.INSTANCE
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ExpandableListBinding inflated = (ExpandableListBinding) ViewDataBinding.i(
                inflater, R.layout.fragment_mini_landmarks_discovered, container, false, null
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        View view = (this.binding).e;
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final class SelectionChangedListener extends Lambda implements Function1 {
            public Object invoke(Object value) {
                this.invoke((MapSelection) value);
                return Unit.INSTANCE;
            }

            /**
             * Each selection change launches a separate coroutine on the lifecycle scope. A null
             * selection is passed through and hides the view.
             */
            public final void invoke(MapSelection it) {
                CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(
                        MiniLandmarksDiscoveredFragment.this
                ), null, 0,
                        new LandmarkSelectionCoroutine(
                                MiniLandmarksDiscoveredFragment.this, it,
                                null
                        ), 3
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
