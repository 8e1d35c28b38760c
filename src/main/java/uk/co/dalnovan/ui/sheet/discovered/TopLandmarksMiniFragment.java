/*
 * Shows the activity-scoped MapViewModel's nearbyLandmarks in a horizontal list that is visible
 * only while the list is non-empty. One LandmarkAdapter is built in the constructor and lives as
 * long as the fragment. onCreateView sets binding, and onViewCreated hides the root, starts
 * observing, then attaches the adapter and a horizontal layout manager. Each observed list
 * replaces the adapter's whole data set, and tapping an item opens its discovery details.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutHolder;
import app.discovered.LandmarkAdapter;
import app.location.utils.NavigationUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.map.MapViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * The [TopLandmarksMiniFragment] shows the nearby [NearbyLandmark] items in a horizontal list
 * and stays hidden while that list is empty.
 */
public final class TopLandmarksMiniFragment extends Fragment {
    /**
     * Set in onCreateView once both required child views are found. Every step in onViewCreated
     * depends on it.
     */
    public LayoutHolder binding;
    public final ViewModelLazy discoveryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this)
    );
    /**
     * Taken from the activity's store, so nearbyLandmarks here is the same LiveData seen by the
     * activity and its other fragments using that store.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new MapViewModelStoreProvider(this),
            new MapCreationExtrasProvider(this),
            new MapViewModelFactoryProvider(this)
    );
    /**
     * Created once in the constructor and attached to each new recycler, so it outlives the views
     * it is shown in.
     */
    public final LandmarkAdapter landmarkAdapter;

    public TopLandmarksMiniFragment() {
        final class LandmarkClickListener extends Lambda implements Function1 {
            public Object invoke(Object value) {
                this.invoke((NearbyLandmark) value);
                return Unit.INSTANCE;
            }

            /**
             * Rejects a null item, then opens the tapped landmark's discovery details with this
             * fragment as the origin.
             */
            public final void invoke(NearbyLandmark it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationUtilsKt.showDiscoveryDetails(
                        TopLandmarksMiniFragment.this,
                        it,
                        false
                );
            }

            LandmarkClickListener() {
                super(1);
            }
        }
        // Starts empty; its data comes only from the nearbyLandmarks observer.
        landmarkAdapter = new LandmarkAdapter(
                kotlin.collections.EmptyList.INSTANCE,
                new LandmarkClickListener()
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                R.layout.fragment_top_landmarks,
                container,
                false
        );
        // missingId tracks which lookup failed, so the error below names the right view:
        // place_recycler is checked first, then title_txt.
        int missingId = R.id.place_recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(
                view, R.id.place_recycler
        );
        if (recycler != null) {
            missingId = R.id.title_txt;
            // title_txt is only checked for presence; the holder does not keep it.
            if ((TextView) ViewBindings.findChildViewById(
                    view, R.id.title_txt
            ) != null) {
                // The cast requires the layout's root element to be a LinearLayout.
                this.binding = new LayoutHolder(
                        (LinearLayout) view,
                        recycler,
                        2
                );
                LinearLayout root = this.binding.getLayout();
                Intrinsics.checkNotNullExpressionValue(
                        root, "inflate(inflater, contai…lso { binding = it }.root"
                );
                return (View) root;
            }
        }

        // Reached only if a lookup failed. For example, if the recycler is found but the title is
        // missing, the exception names title_txt.
        String id = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LayoutHolder holder = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kept hidden until the first non-empty list arrives, so nothing shows before data exists.
        holder.getLayout().setVisibility(View.GONE);
        // Observer for each nearbyLandmarks value. It is registered with the view lifecycle owner,
        // so it stops with the view and does not pile up when the view is recreated.
        final class NearbyLandmarksListener extends Lambda implements Function1 {
            public Object invoke(Object value) {
                this.invoke((List) value);
                return Unit.INSTANCE;
            }

            public final void invoke(List it) {
                TopLandmarksMiniFragment fragment = TopLandmarksMiniFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                LayoutHolder holder = fragment.binding;
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = holder.getLayout();
                Intrinsics.checkNotNullExpressionValue(
                        root, "binding.root"
                );
                // Example: a list of 3 landmarks shows the panel, and a later empty list hides it
                // again.
                root.setVisibility(
                        !it.isEmpty() ? View.VISIBLE : View.GONE
                );
                LandmarkAdapter adapter = fragment.landmarkAdapter;
                Objects.requireNonNull(adapter);
                Log.d("kesD", "submitList: " + it);
                // Replaces the adapter's list reference outright, then redraws every row; no
                // per-item diff is done.
                adapter.landmarks = it;
                adapter.notifyDataSetChanged();
            }

            NearbyLandmarksListener() {
                super(1);
            }
        }
        ((MapViewModel) this.mapViewModel.getValue()).nearbyLandmarks.observe(this.getViewLifecycleOwner(),
                new LiveDataObserver(new NearbyLandmarksListener())
        );
        LayoutHolder adapterHolder = this.binding;
        if (adapterHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same adapter instance is attached each time the view is recreated, so it keeps its
        // last list.
        adapterHolder.recyclerView.setAdapter(this.landmarkAdapter);
        LayoutHolder managerHolder = this.binding;
        if (managerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recycler = managerHolder.recyclerView;
        this.requireContext();
        // Orientation 0 is horizontal and false keeps normal item order, giving a single
        // start-to-end row.
        recycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
    }
}
