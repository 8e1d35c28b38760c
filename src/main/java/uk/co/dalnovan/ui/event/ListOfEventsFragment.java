/*
 * Shows a paged list of events backed by the activity-scoped EventsViewModel. onCreateView
 * inflates the layout and binds its required child views, throwing with the missing view's
 * resource name. onViewCreated then attaches the adapter, the toolbar listeners and a load-state
 * renderer, observes the view model's LiveData, and sets the toolbar title from the current event
 * request. The adapter is a field created once per fragment instance and outlives each view
 * hierarchy, so the load-state listener is swapped rather than stacked each time onViewCreated
 * runs. Tapping an item opens its URL and logs an event carrying the item's name, price and URL
 * host.
 */
package uk.co.dalnovan.ui.event;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.Pair;
import kotlin.Unit;

import app.databinding.ListOfThingsToDoBinding;

import app.dispatch.EventsMenuCallback;

import ui.event.inject.EventListAdapter;
import ui.event.inject.InjectableListOfEventsFragment;
import ui.event.inject.ListStateRenderer;
import ui.event.inject.LoadStateCollector;

import kotlin.jvm.functions.Function1;

import viewgroup.CoroutineScopeKt;

import app.events.coroutines.PlaceItem;

import app.location.utils.NavigationUtilsKt;

import app.event.EventRequest;

import androidx.viewbinding.ViewBindings;

import trackselection.EventsBackClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListOfEventsFragment extends InjectableListOfEventsFragment {
    public static final int DEFAULT_POSITION = 0;
    public ListOfThingsToDoBinding binding;
    /**
     * Diffing uses EventDiffCallback, and item taps go to ItemClickHandler, an inner class that
     * needs the enclosing fragment for its context.
     */
    public final EventListAdapter adapter = new EventListAdapter(EventDiffCallback.INSTANCE,
            new ItemClickHandler()
    );
    /**
     * Kept so that the renderer registered for an earlier view can be removed; without that, the
     * adapter would hold one more renderer each time the view is recreated.
     */
    private ListStateRenderer loadStateRenderer;
    /**
     * Uses the activity's store, so this is the same EventsViewModel instance the filter dialog
     * gets when both run in one activity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(EventsViewModel.class),
            new ListOfEventsFragment$ViewModelStoreProvider(this),
            new ListOfEventsFragment$CreationExtrasProvider(this),
            new ListOfEventsFragment$ViewModelFactoryProvider(this)
    );

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_list_of_events,
                container,
                false
        );
        // id of the view looked up last; named in the error when it is missing
        int id = R.id.appbarlayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbarlayout);
        if (appBarLayout != null) {
            id = R.id.collapsingtoolbarlayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(
                    inflate, R.id.collapsingtoolbarlayout);
            if (collapsingToolbarLayout != null) {
                // The root is cast once the first two lookups succeed, so the layout root must be
                // a CoordinatorLayout or this throws ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                id = R.id.error_txt;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.error_txt);

                if (textView != null) {
                    id = R.id.events_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.events_recycler);

                    if (recyclerView != null) {
                        id = R.id.no_results_txt;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_results_txt);
                        if (textView2 != null) {

                            id = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                            if (progressBar != null) {

                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);

                                if (toolbar != null) {

                                    // The app bar and the collapsing toolbar are only checked for
                                    // presence. The binding receives the root, both text views,
                                    // the progress bar, the recycler and the toolbar.
                                    binding = new ListOfThingsToDoBinding(coordinatorLayout, textView, textView2, progressBar, recyclerView, toolbar);
                                    return coordinatorLayout;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and id then names that view. For example,
        // R.id.progress_bar is named if the progress bar is absent.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
    }


    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // binding is set in onCreateView. Each read re-checks it and throws an
        // uninitialized-property error if onCreateView did not complete.
        ListOfThingsToDoBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.recycler.setAdapter(adapter);

        ListOfThingsToDoBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.toolbar.setNavigationOnClickListener(new EventsBackClickListener(this));

        ListOfThingsToDoBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Menu item clicks on the toolbar are handed to EventsMenuCallback together with this
        // fragment.
        binding3.toolbar.setOnMenuItemClickListener(new EventsMenuCallback(this));


        // Removes the renderer left from a previous view before adding a new one, because the
        // adapter survives view recreation.
        if (loadStateRenderer != null) {
            adapter.removeLoadStateListener(loadStateRenderer);
        }
        loadStateRenderer = new ListStateRenderer(this);
        adapter.addLoadStateListener(loadStateRenderer);

        // Observation is bound to the view lifecycle, so it ends when the view is destroyed and
        // the next onViewCreated registers a single fresh observer.
        LiveData coroutineScope = ((EventsViewModel) this.viewModel.getValue()).getCoroutineScope();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LoadStateCollector loadStateCollector = new LoadStateCollector(this);
        // The collector is wrapped as an Observer so that LiveData calls it with each new value.
        coroutineScope.observe(viewLifecycleOwner,
                new ListOfEventsFragment$FunctionObserver(loadStateCollector)
        );

        // The current value is read only once, so the title is not updated if the request changes
        // while this view is shown.
        EventRequest eventRequest = ((EventsViewModel) this.viewModel.getValue())
                .getPagedEventRequest().getValue();

        // When no request exists yet, the toolbar keeps the title it has from the layout.
        if (eventRequest != null) {
            ListOfThingsToDoBinding binding13 = binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The city name takes precedence over the search term. A request for city "Paris"
            // gives "Events in Paris", one with only the term "jazz" gives "'jazz' events", and
            // one with neither gives "Events".
            binding13.toolbar.setTitle(eventRequest.cityName != null ? "Events in " + eventRequest.cityName
                    : eventRequest.searchTerm != null ? "'" + eventRequest.searchTerm + "' events" : "Events");
        }
    }

    /**
     * Called by the adapter with the tapped PlaceItem; it returns Unit because a Function1 must
     * return an Object.
     */
    public final class ItemClickHandler extends Lambda implements Function1 {
        ItemClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            PlaceItem place = (PlaceItem) obj;
            Intrinsics.checkNotNullParameter(place, "it");
            Context context = ListOfEventsFragment.this.getContext();
            // getContext is null once the fragment is detached. The URL is then not opened, but
            // the event below is still logged.
            if (context != null) {
                NavigationUtilsKt.openUrl(context,
                        place.getUrl(),
                        true
                );
            }

            // Only the host part of the URL is logged, not its path or query; Uri.getHost returns
            // null if the URL has no host.
            String name = place.getName();
            Pair[] pairArr5 = {
                    new Pair("name", name),
                    new Pair("price", place.getPrice()),
                    new Pair("url", Uri.parse(place.getUrl()).getHost())
            };

            CoroutineScopeKt.logEvent(14,
                    BundleKt.bundleOf(pairArr5)
            );

            return Unit.INSTANCE;
        }
    }

    /**
     * Tells the list differ how to match items: the same name means the same item, and the same
     * name plus the same date info means unchanged content. So an item whose price or URL alone
     * changes is not rebound.
     */
    public static final class EventDiffCallback extends DiffUtil.ItemCallback {
        public static final EventDiffCallback INSTANCE = new EventDiffCallback();

        @Override
        public boolean areContentsTheSame(
                Object obj,
                Object obj2
        ) {
            PlaceItem place = (PlaceItem) obj;
            PlaceItem place2 = (PlaceItem) obj2;
            Intrinsics.checkNotNullParameter(place, "oldItem");
            Intrinsics.checkNotNullParameter(place2, "newItem");
            // DiffUtil calls this only for pairs that areItemsTheSame matched, so the names
            // already agree and the result depends on the date info alone.
            return Intrinsics.areEqual(place.getName() + place.getDateInfo(),
                    place2.getName() + place2.getDateInfo()
            );
        }

        @Override
        public boolean areItemsTheSame(
                Object obj,
                Object obj2
        ) {
            PlaceItem place = (PlaceItem) obj;
            PlaceItem place2 = (PlaceItem) obj2;
            Intrinsics.checkNotNullParameter(place, "oldItem");
            Intrinsics.checkNotNullParameter(place2, "newItem");
            // The name is the identity key, so two different events with the same name count as
            // one item, and DiffUtil treats one as an update of the other.
            return Intrinsics.areEqual(place.getName(),
                    place2.getName()
            );
        }
    }
}
