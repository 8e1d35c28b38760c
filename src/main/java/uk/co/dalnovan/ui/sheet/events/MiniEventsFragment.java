/*
 * Shows at most two events from an EventsViewModel in an expandable list and hides the whole view
 * while the list is empty. Four view models are resolved lazily through the supplier classes from
 * the activity's store, factory and extras, so they are shared with the activity; only the events
 * model is read here. onCreateView builds the binding that onViewCreated and the events handler
 * then use. Clicking a place opens its URL, and clicking the title goes to EventsClickListener.
 */
package uk.co.dalnovan.ui.sheet.events;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;


import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import app.databinding.ExpandableButtonBinding;

import eventlist.GroupItem;
import app.events.coroutines.PlaceItem;

import kotlin.jvm.functions.Function1;


import java.util.Collection;
import java.util.List;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;


import androidx.viewbinding.ViewBindings;

public final class MiniEventsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; onViewCreated and EventsListHandler read it without a null check,
     * so they rely on the view having been created first.
     */
    public ExpandableButtonBinding binding;

    /**
     * Nothing is created until getValue is first called; the suppliers then read the activity, so
     * that call must come after the fragment is attached.
     */
    public final ViewModelLazy stopViewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class),
                    new StopStoreSupplier(this),
                    new StopExtrasSupplier(this),
                    new StopFactorySupplier(this));

    public final ViewModelLazy tripViewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class),
                    new TripStoreSupplier(this),
                    new TripExtrasSupplier(this),
                    new TripFactorySupplier(this));

    public final ViewModelLazy mapViewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
                    new MapStoreSupplier(this),
                    new MapExtrasSupplier(this),
                    new MapFactorySupplier(this));

    public final ViewModelLazy eventsViewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class),
                    new EventsStoreSupplier(this),
                    new EventsExtrasSupplier(this),
                    new EventsFactorySupplier(this));

    /**
     * Created once per fragment instance, so it keeps its items when the view is destroyed and
     * created again.
     */
    public final GroupItem adapter;

    public MiniEventsFragment() {
        // Place clicks from the list are routed to PlaceClickHandler.
        adapter = new GroupItem(null, new PlaceClickHandler());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the container to the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_mini_events, container, false);
        LinearLayout layout = (LinearLayout) view;
        // Tracks the id of the first required child that could not be found
        int missingId = R.id.recycler;
        // Each successful lookup moves missingId to the next required id, so the exception names
        // the first one absent; for example, if the recycler is found but title_txt is not, the
        // message reports title_txt.
        ExpandableRecyclerView recycler = (ExpandableRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
            missingId = R.id.title_txt;
            if (ViewBindings.findChildViewById(view, R.id.title_txt) != null) {
                missingId = R.id.view_all_btn;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.view_all_btn);
                if (button != null) {
                    // The field is set before the root is returned, which is what onViewCreated
                    // depends on.
                    LinearLayout root = (binding = new ExpandableButtonBinding(layout, layout, recycler, button, 0)).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Visibility is set from items the adapter may already hold, before any LiveData emission;
        // null or empty items hide the view.
        View itemView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
        Collection currentItems = adapter.items;
        itemView.setVisibility(currentItems != null && !currentItems.isEmpty() ? View.VISIBLE : View.GONE);

        binding.expandableRecyclerView.setAdapter(adapter);

        ((EventsViewModel) eventsViewModel.getValue()).events.observe(getViewLifecycleOwner(),
                new FunctionObserver(new EventsListHandler()));

        binding.expandableTitleTxt.setOnClickListener(new app.ui.click.EventsClickListener(this));
    }

    private final class EventsListHandler extends Lambda implements Function1 {
        EventsListHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Assumes the LiveData emits a non-null List; a null value would throw at isEmpty.
            List items = (List) o;

            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            view.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

            // Only the first two events are shown in the mini list
            adapter.items = CollectionsKt.take(items, 2);
            // For example, five events leave the first two in the adapter; every row is redrawn
            // because no diff is computed.
            adapter.notifyDataSetChanged();

            return Unit.INSTANCE;
        }
    }

    private final class PlaceClickHandler extends Lambda implements Function1 {
        PlaceClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            PlaceItem item = (PlaceItem) o;
            Intrinsics.checkNotNullParameter(item, "it");
            // getContext returns null once the fragment is detached, so a late click is ignored
            // instead of failing.
            Context context = getContext();
            if (context != null) {
                NavigationUtilsKt.openUrl(context, item.getUrl(), true);
            }
            return Unit.INSTANCE;
        }
    }
}
