/*
 * Shows up to three nearby landmarks from the shared map view model as a sheet section, with a
 * count title and a view-all button. The constructor wires the activity-scoped MapViewModel lazily
 * through the three provider lambdas, registers a result launcher and builds an adapter whose
 * click handler navigates to the discovery screen. onCreateView must run first to fill the
 * binding, which onViewCreated and the observer assert is set. onViewCreated attaches the adapter
 * and observes landmarkMarkers on the view lifecycle, redrawing the whole section on each
 * emission.
 */
package uk.co.dalnovan.ui.sheet.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import bindings.ProtoContext;



import com.google.android.material.button.MaterialButton;


import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import app.location.utils.PlaceItem;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;
import results.ResultsAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.map.MapViewModel;

import androidx.viewbinding.ViewBindings;

public final class NearbyFragment extends Fragment {
    public static final int CLASS_INIT = 0;
    public ProtoContext binding;
    /**
     * Store, extras and factory all come from requireActivity, so this resolves to the same
     * MapViewModel any other user of the activity's store gets for that class.
     */
    public final ViewModelLazy mapViewModel;
    public final ActivityResultLauncher<Intent> intentLauncher;
    public final ResultsAdapter adapter;

    public NearbyFragment() {
        // The providers run only when the lazy is first read, not here; reading mapViewModel
        // before the fragment is attached makes requireActivity throw.
        this.mapViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.intentLauncher = NavigationUtilsKt.registerPlaceResultLauncher(this);
        // Opens the discovery screen for the tapped landmark
        final class OnLandmarkClick extends Lambda implements Function1 {
            OnLandmarkClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PlaceItem it = (PlaceItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds the navigation arguments from the landmark id, the LANDMARK discovery
                // type and the item's position as a key string; the cast to NearbyLandmark throws
                // ClassCastException if the adapter ever holds another PlaceItem type.
                NavigationUtilsKt.navigateWithAnim(
                        NavHostFragment.findNavController(NearbyFragment.this),
                        R.id.action_show_discovery,
                        androidx.core.os.BundleKt.bundleOf(new Pair<>("landmarkId", ((NearbyLandmark) it).getId()), new Pair<>("DiscoveryType", DiscoveryType.LANDMARK), new Pair<>("discoveryLatLng", LocationUtilsKt.toKeyString(it.getLatLng()))),
                        false,
                        false,
                        null,
                        true,
                        false);
                return Unit.INSTANCE;
            }
        }
        OnLandmarkClick onLandmarkClick = new OnLandmarkClick();
        // Starts with an empty list; items arrive later through submitList in the landmark
        // observer.
        this.adapter = new ResultsAdapter(EmptyList.INSTANCE, onLandmarkClick);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_nearby, container, false);
        // i tracks the id currently being looked up, so the exception below can name whichever
        // required view was missing.
        int i = R.id.nearby_recycler;
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, R.id.nearby_recycler);
        if (recycler != null) {
            i = R.id.nearby_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.nearby_title);
            if (title != null) {
                i = R.id.view_all_btn;
                MaterialButton viewAllBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.view_all_btn);
                if (viewAllBtn != null) {
                    // Only reached when all three child views were found; the binding is kept in a
                    // field for onViewCreated and the observer.
                    ProtoContext protoContext = new ProtoContext((LinearLayout) view, recycler, title, viewAllBtn, 17);
                    this.binding = protoContext;
                    LinearLayout root = (LinearLayout) protoContext.root;
                    Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…so { _binding = it }.root");
                    return root;
                }
            }
        }
        // Reached when any lookup returns null; for example, if nearby_title is absent, i still
        // holds its id and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having set the binding; checkNotNull throws otherwise.
        ProtoContext localBinding = this.binding;
        Intrinsics.checkNotNull(localBinding);
        localBinding.recycler.setAdapter(this.adapter);
        // getValue creates or fetches the activity-scoped MapViewModel on first use.
        LiveData liveData = ((MapViewModel) mapViewModel.getValue()).landmarkMarkers;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class OnNearbyLoaded extends Lambda implements Function1 {
            OnNearbyLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List landmarks = (List) obj;
                ProtoContext localBinding;
                // A null emission is treated as no landmarks, which hides the whole section below.
                if (landmarks == null) {
                    landmarks = EmptyList.INSTANCE;
                }
                // The binding is reread and asserted before each view update rather than held
                // across the callback.
                localBinding = NearbyFragment.this.binding;
                Intrinsics.checkNotNull(localBinding);
                ((LinearLayout) localBinding.root).setVisibility(!landmarks.isEmpty() ? 0 : 8);
                // take caps the displayed items at three; with five landmarks the recycler shows
                // the first three while the title below still counts five.
                NearbyFragment.this.adapter.submitList(kotlin.collections.CollectionsKt.take(landmarks, 3));
                localBinding = NearbyFragment.this.binding;
                Intrinsics.checkNotNull(localBinding);
                TextView textView = localBinding.title;
                // Uses the full list size, giving "Nearby (5)" for five landmarks; no locale is
                // passed, so the default locale formats the digits.
                String format = String.format("Nearby (%d)", Arrays.copyOf(new Object[]{Integer.valueOf(landmarks.size())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                localBinding = NearbyFragment.this.binding;
                Intrinsics.checkNotNull(localBinding);
                MaterialButton viewAllBtn = localBinding.viewAllBtn;
                Intrinsics.checkNotNullExpressionValue(viewAllBtn, "binding.viewAllBtn");
                // Only shown when there are more landmarks than the three listed
                viewAllBtn.setVisibility(landmarks.size() <= 3 ? 8 : 0);
                return Unit.INSTANCE;
            }
        }
        OnNearbyLoaded onNearbyLoaded = new OnNearbyLoaded();
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed, and an
        // observer added for a recreated view receives the latest value once active.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(onNearbyLoaded));
        ProtoContext protoContext = this.binding;
        Intrinsics.checkNotNull(protoContext);
        protoContext.viewAllBtn.setOnClickListener(new app.ui.click.NearbyViewAllClickListener(this));
    }
}
