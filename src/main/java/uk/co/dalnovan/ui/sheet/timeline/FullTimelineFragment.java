/*
 * Shows the full timeline list and mirrors its first entry onto a map held by an activity-scoped
 * MapViewModel. The constructor builds two lazy view models: the map one from the host activity's
 * store, and the timeline one from this fragment's own store, reached through
 * OwnerFragmentProvider and ViewModelStoreOwnerProvider. onCreateView stores the binding.
 * onViewCreated wires the recycler and observes the timeline LiveData. Each emission gets date
 * headers and is submitted to the adapter, and its first non-header item is passed to showOnMap,
 * which turns a Discovery or PathEvent into a MapMarker. onDestroyView detaches the adapter and
 * clears the binding.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.TimelineBinding;

import kotlin.jvm.internal.Reflection;

import com.mapbox.maps.EdgeInsets;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavController;

import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;

import app.location.utils.NavigationUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import timeline.Header;
import timeline.PathEvent;
import timeline.TimelineItem;

import explorer.ui.timeline.FullTimelineFragmentBase;
import explorer.ui.timeline.TimelineAdapter;
import explorer.ui.timeline.TimelineEntryPredicate;
import explorer.ui.timeline.TimelineScrollListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.map.MapViewModel;

import explorer.ui.timeline.TimelineItemDecoration;

public final class FullTimelineFragment extends FullTimelineFragmentBase {
    public static final int initialIndex = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every later read goes through
     * checkNotNull, which throws if the view is gone.
     */
    public TimelineBinding binding;
    /**
     * Resolved through the host activity's store, so every fragment that scopes MapViewModel to
     * the same activity sees this instance.
     */
    public final ViewModelLazy mapViewModel2;
    /**
     * Resolved through this fragment's own store, so the instance lives as long as this fragment
     * and not the activity.
     */
    public final ViewModelLazy timelineViewModel;
    /**
     * Built once with an empty list and kept across view recreation; the timeline observer
     * replaces its contents on each emission.
     */
    public final TimelineAdapter adapter;

    public FullTimelineFragment() {

        //providing mapViewModel
        mapViewModel2 = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MapViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityCreationExtrasProvider(this),
                new ActivityViewModelFactoryProvider(this));

        OwnerFragmentProvider fragment = new OwnerFragmentProvider(this);

        //providing timeline viewModel
        Lazy timelineViewModel$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragment));

        // The store, extras and factory providers all read the same owner delegate, so the view
        // model is created and stored under one owner; the factory falls back to this fragment's
        // default.
        timelineViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TimelineViewModel.class),
                new OwnerViewModelStoreProvider(timelineViewModel$delegate),
                new OwnerCreationExtrasProvider(timelineViewModel$delegate),
                new OwnerViewModelFactoryProvider(this, timelineViewModel$delegate));

        adapter = new TimelineAdapter(
                EmptyList.INSTANCE,
                false,
                false,
                o -> {
                    TimelineItem item = o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    handleSelection(item);
                    return Unit.INSTANCE;
                });
    }

    public final TimelineViewModel getTimelineViewModel() {
        // getValue creates the view model on its first call and returns the stored instance after
        // that.
        return (TimelineViewModel) this.timelineViewModel.getValue();
    }

    public final MapViewModel getMapViewModel() {
        return (MapViewModel) this.mapViewModel2.getValue();
    }

    /**
     * Sets the map title and marker for a Discovery or a PathEvent; any other item type, including
     * a Header, leaves the map unchanged.
     */
    public final void showOnMap(final TimelineItem timelineItem) {
        if (timelineItem instanceof Discovery) {

            MapViewModel mapVm = getMapViewModel();
            Discovery discovery = (Discovery) timelineItem;
            mapVm.setTitle(discovery.getTitle());

            DiscoveryType discoveryType = discovery.getDiscoveryType();
            List polygon;
            switch (discoveryType) {
                // A country's outline comes from the repository by id. If the country is unknown
                // or has no polygons, the discovery's own point is used instead.
                case COUNTRY: {
                    TimelineViewModel cached = getTimelineViewModel();
                    String id = discovery.getId();
                    Objects.requireNonNull(cached);
                    Intrinsics.checkNotNullParameter(id, "id");
                    Country country = cached.countryRepo.getCountry(id);
                    if (country != null) {
                        polygon = country.getPolygons();
                        if (polygon != null) {
                            break;
                        }
                    }
                    // Wraps the single point as one ring of one point, so a discovery at point P
                    // becomes [[P]], the same nested shape as a real polygon list.
                    polygon = CollectionsKt.listOf(CollectionsKt.listOf(discovery.getLatLng()));
                    break;
                }
                case CITY:
                    // A city uses its own borders; null or empty borders fall back to the
                    // single-point shape.
                    polygon = discovery.getBorders();
                    if (polygon == null || polygon.isEmpty()) {
                        polygon = CollectionsKt.listOf(CollectionsKt.listOf(discovery.getLatLng()));
                    }
                    break;
                default:
                    polygon = CollectionsKt.listOf(CollectionsKt.listOf(discovery.getLatLng()));
                    break;
            }

            // The zoom comes from the discovery and the padding is 0 at the top, 256 on the left
            // and right, and 800 at the bottom.
            getMapViewModel().setMarker(new MapMarker(polygon, true, Float.valueOf(discovery.getZoom()), false, true, false, null, discovery.getDiscoveryType(), null, false, false, true, new EdgeInsets(0.0, 256.0, 800.0, 256.0)));
        } else if (timelineItem instanceof PathEvent) {
            PathEvent pathEvent = (PathEvent) timelineItem;
            // A path event with no location is skipped before anything is set, so the map keeps
            // its previous title and marker.
            if (pathEvent.latLng == null) {
                return;
            }
            getMapViewModel().setTitle(pathEvent.getPathDescription());
            MapViewModel displayVm = getMapViewModel();
            // Wraps the path's whole list of points as one line, shown at a fixed zoom of 16 with
            // the same padding as discoveries.
            List points = CollectionsKt.listOf(pathEvent.latLngs);
            EdgeInsets insets = new EdgeInsets(0.0, 256.0, 800.0, 256.0);
            displayVm.setMarker(new MapMarker(points, false, Float.valueOf(16.0F), false, true, false, null, null, null, false, true, true, insets));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent and without attaching, and stores the binding in the same
        // expression so it is ready for onViewCreated.
        View root = (this.binding = (TimelineBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, null, false)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater).apply { _binding = this }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TimelineBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.timelineRecycler.setAdapter(this.adapter);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // recycler and timelineRecycler refer to the same view; it is read twice with a null check
        // each time.
        RecyclerView recycler = currentBinding.timelineRecycler;
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView timelineRecycler = currentBinding.timelineRecycler;
        Intrinsics.checkNotNullExpressionValue(timelineRecycler, "binding.timelineRecycler");
        TimelineEntryPredicate predicate = new TimelineEntryPredicate(this);
        // The decoration's predicate is built on this fragment, so it can check entries against
        // the fragment's state.
        recycler.addItemDecoration(new TimelineItemDecoration(timelineRecycler, predicate));
        // A null controller or a null current destination counts as "not the profile screen", so
        // in that case the scroll listener is still added.
        NavController destination = NavigationUtilsKt.getNavController(this);
        // the scroll listener is not added when hosted inside the profile screen
        if (!(destination != null && destination.getCurrentDestination() != null && destination.getCurrentDestination().getId() == R.id.profileHostFragment)) {
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.timelineRecycler.addOnScrollListener(new TimelineScrollListener(this));
        }

        LiveData timeline = this.getTimelineViewModel().timeline;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // The observer is tied to the view lifecycle, so updates stop at onDestroyView, before
        // binding is set to null.
        timeline.observe(lifecycleOwner, new FullTimelineObserver(o -> {
            List it = (List) o;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Headers are inserted before submission, so positions in x include header rows.
            List x = getTimelineViewModel().insertDateHeaders(it);
            adapter.submitList(x);

            // For an empty list the recycler and the empty message keep the visibility they had
            // before.
            if (!x.isEmpty()) {

                TimelineBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.timelineRecycler.setVisibility(View.VISIBLE);
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.emptyMessageView.setVisibility(View.GONE);

                if (x.size() > 1) {
                    // Skips a leading header so the first real entry is shown. For example,
                    // [Header, A, B] shows A and [A, Header, B] shows A, while a list with one
                    // element puts nothing on the map.
                    showOnMap((TimelineItem) (x.get(0) instanceof Header ? x.get(1) : x.get(0)));
                }
            }

            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onDestroyView() {
        TimelineBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // Detaching the long-lived adapter lets the destroyed RecyclerView be released while
            // the adapter stays with the fragment.
            currentBinding.timelineRecycler.setAdapter(null);
        }
        this.binding = null;
        super.onDestroyView();
    }
}
