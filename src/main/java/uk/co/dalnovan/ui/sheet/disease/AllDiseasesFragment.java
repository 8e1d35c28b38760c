/*
 * Shows every disease of the current trip in a full list, taking the items from a TripViewModel
 * kept in the host activity's store, so other fragments of that activity see the same instance.
 * onCreateView inflates the layout and keeps a holder for its recycler. onViewCreated then reads
 * the trip's disease items once and gives them to an InfoListAdapter together with a tap callback.
 * The callback opens a link found from the row's title, but only when such a link exists.
 */
package uk.co.dalnovan.ui.sheet.disease;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.location.utils.NavigationUtilsKt;

import app.databinding.ContainerHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import links.Links;

import lists.InfoListAdapter;
import lists.TravelStyleItem;

import kotlin.Unit;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

import androidx.viewbinding.ViewBindings;

public final class AllDiseasesFragment extends Fragment {
    /**
     * Resolved on the first getValue and not at construction. The three producers point it at the
     * activity's store, extras and factory, so it must not be read before the fragment is
     * attached.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new AllDiseasesStoreProducer(this), new AllDiseasesExtrasProducer(this), new AllDiseasesFactoryProducer(this));
    /**
     * Holds the root FrameLayout and its recycler. It is assigned in onCreateView, which must run
     * before onViewCreated reads it.
     */
    public ContainerHolder binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(uk.co.dalnovan.R.layout.fragment_info_list, viewGroup, false);
        // The layout must contain info_recycler. Without it nothing can be bound, and onCreateView
        // fails with that resource's name in the message.
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.info_recycler);
        if (recycler == null) {
            String resourceName = view.getResources().getResourceName(uk.co.dalnovan.R.id.info_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Wraps the inflated root and the recycler and stores the holder in binding before its
        // container is returned as the fragment's view.
        FrameLayout container = (this.binding = new ContainerHolder((FrameLayout) view, recycler, 4)).getContainer();
        Intrinsics.checkNotNullExpressionValue(container, "inflate(inflater, contai…lso { binding = it }.root");
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Read once when the view is created and not observed, so this list is what the adapter
        // shows.
        List<TravelStyleItem> tripDiseases = ((TripViewModel) this.viewModel$delegate.getValue()).getTripDiseases();
        ContainerHolder fragmentInfoListBinding = this.binding;
        // Throws if onCreateView never assigned binding.
        if (fragmentInfoListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentInfoListBinding = null;
        }
        // Row tap callback: it takes the tapped TravelStyleItem, resolves a URL from its title and
        // returns Unit, as Kotlin function types require.
        final class OpenDiseaseLink extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                TravelStyleItem travelStyleItem = (TravelStyleItem) o;
                Intrinsics.checkNotNullParameter(travelStyleItem, "it");
                String link = Links.linkFor(travelStyleItem.title);
                // Titles with no known link are ignored, so tapping such a row does nothing.
                if (link != null) {
                    Context context = AllDiseasesFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Passes false as the last argument, where MiniDiseaseFragment passes true for
                    // the same kind of tap.
                    NavigationUtilsKt.openUrl(context, link, false);
                }
                return Unit.INSTANCE;
            }

            public OpenDiseaseLink() {
                super(1);
            }
        }
        RecyclerView recyclerView = fragmentInfoListBinding.recycler;
        // The adapter gets both the items and the tap callback. A new adapter is set each time the
        // view is created.
        recyclerView.setAdapter(new InfoListAdapter(tripDiseases, new OpenDiseaseLink()));
    }
}
