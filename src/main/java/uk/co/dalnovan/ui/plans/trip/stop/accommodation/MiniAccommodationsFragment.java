/*
 * Shows a horizontal list of hotels or hostels for a trip stop's city, with a view-all button. The
 * adapter is given a function that opens a dated hotel search for an accommodation. Four view
 * models come from the host activity's store, so their state is shared with other screens of that
 * activity. After the view is made, one observer on the stop's city info chooses the list, title
 * and visibility. A second observer, on the map mode, switches whether rows are editable.
 */
package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentViewModelLazyKt;
import layouts.ListSectionBinding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.utils.DateUtils;

import app.location.utils.NavigationUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import uk.co.dalnovan.model.accommodation.Accommodation;
import uk.co.dalnovan.model.city.CityInfo;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel;

import adapters.AccommodationAdapter;
import adapters.AccommodationComparator;
import adapters.ViewAllClickListener;

import touch.DragInterceptListener;

import app.map.tasks.MapMode;

public final class MiniAccommodationsFragment extends Fragment {
    /**
     * Set in onCreateView. The observers below read it, and they are tied to the view lifecycle
     * owner, so they do not run before the view exists.
     */
    public ListSectionBinding binding;
    /**
     * Each lazy reads from the activity's ViewModelStore through its producers. The model is
     * created on the first getValue and is then shared by every fragment of that activity.
     * getValue needs the fragment to be attached.
     */
    public final ViewModelLazy discoveryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class), new DiscoveryStoreProducer(this),
            new DiscoveryExtrasProducer(this), new DiscoveryFactoryProducer(this));
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapStoreProducer(this),
            new MapExtrasProducer(this), new MapFactoryProducer(this));
    public final ViewModelLazy tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripStoreProducer(this),
            new TripExtrasProducer(this), new TripFactoryProducer(this));
    public final ViewModelLazy stopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopStoreProducer(this),
            new StopExtrasProducer(this), new StopFactoryProducer(this));
    /**
     * Made once per fragment instance, so it outlives view recreation. The city observer replaces
     * its items and the mode observer sets isEditable.
     */
    public final AccommodationAdapter adapter;

    public MiniAccommodationsFragment() {
        // Called by the adapter with an Accommodation. It does nothing when the fragment has no
        // context, for example after detaching.
        final class BookingLinkOpener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
                Accommodation accommodation = (Accommodation) item;
                Context context = MiniAccommodationsFragment.this.getContext();
                if (context != null) {
                    String title = accommodation.getTitle();
                    // Stay dates come from the stop view model, and either one may be null.
                    Date checkIn = MiniAccommodationsFragment.this.getStopViewModel().getArrivalDate();
                    Date checkOut = MiniAccommodationsFragment.this.getStopViewModel().getDepartureDate();
                    // Missing dates default to a one-night stay. Check-in is 14 days from now and
                    // check-out is the day after check-in, in the default time zone as yyyy-MM-dd.
                    if (checkIn == null) {
                        checkIn = DateUtils.plusDays(new Date(), 14);
                    }
                    // Locale.ROOT keeps the digits ASCII whatever the device locale. The time zone
                    // is the device default, so the day written can differ from the instant's UTC
                    // day.
                    String checkInText = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(checkIn);
                    String checkOutText = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                            .format(checkOut == null ? DateUtils.plusDays(checkIn, 1) : checkOut);
                    // The title is percent-encoded so spaces or an ampersand in a name cannot
                    // break the query. The search is fixed to one adult, one room and no children.
                    NavigationUtilsKt.openUrl(context,
                            new StringBuilder("https://www.booking.com/searchresults.en-gb.html?ss=").append(
                            Uri.encode(title)).append("&aid=").append("YOUR_AFFILIATE_ID").append("&dest_type=hotel&checkin=").append(checkInText)
                            .append("&checkout=").append(checkOutText)
                            .append("&group_adults=1&no_rooms=1&group_children=0&sb_travel_purpose=leisure")
                            .toString(), true);
                }
                // Function1 must return a value; Unit marks that there is none.
                return Unit.INSTANCE;
            }

            public BookingLinkOpener() {
                super(1);
            }
        }
        adapter = new AccommodationAdapter(new BookingLinkOpener());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(uk.co.dalnovan.R.layout.fragment_mini_accommodations, group, false);
        int id = uk.co.dalnovan.R.id.place_recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.place_recycler);
        if (recycler != null) {
            id = uk.co.dalnovan.R.id.title_txt;
            TextView title = (TextView) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.title_txt);
            if (title != null) {
                id = uk.co.dalnovan.R.id.view_all_btn;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, uk.co.dalnovan.R.id.view_all_btn);
                if (button != null) {
                    // The layout root is cast to LinearLayout, so changing the root type in the
                    // layout throws ClassCastException here.
                    LinearLayout root = (binding = new ListSectionBinding((LinearLayout) view, recycler, title, button, 0)).getRoot();
                    return root;
                }
            }
        }
        // Reached only after a null lookup; id names the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View root = binding.getRoot();
        // Hidden until city info arrives with at least one place, so a stop without data shows
        // nothing.
        root.setVisibility(View.GONE);
        LiveData cityInfo = getStopViewModel().cityInfo;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Runs on each cityInfo change and ignores null values.
        final class CityInfoObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                CityInfo info = (CityInfo) value;
                if (info != null) {
                    MiniAccommodationsFragment fragment = MiniAccommodationsFragment.this;
                    // Reads the travel style's accommodation type id through the stop view model's
                    // money repository. Every link in this chain must be non-null.
                    int categoryId = fragment.getStopViewModel().getMoneyRepo().getTravelStyle().getAccommodationType().getId();
                    // Hostels are shown only for category 0 and only when the city lists any
                    boolean isHostel;
                    if (categoryId == 0) {
                        Collection hostels = info.getHostels();
                        if (hostels != null && !hostels.isEmpty()) {
                            isHostel = true;
                        } else {
                            isHostel = false;
                        }
                    } else {
                        isHostel = false;
                    }
                    // For example, id 0 with two hostels shows the hostels under "Hostels in "
                    // plus the city name. Id 0 with no hostels, or any other id, shows hotels.
                    Collection places;
                    if (isHostel) {
                        places = info.getHostels();
                    } else {
                        places = info.getHotels();
                    }
                    // A null list becomes empty, which hides the section below instead of
                    // throwing.
                    if (places == null) {
                        places = EmptyList.INSTANCE;
                    }
                    fragment.binding.title.setText(new StringBuilder().append(isHostel ? "Hostels in " : "Hotels in ")
                            .append(info.getName()).toString());
                    View sectionRoot = fragment.binding.getRoot();
                    sectionRoot.setVisibility(places.isEmpty() ? View.GONE : View.VISIBLE);
                    AccommodationAdapter accommodationAdapter = fragment.adapter;
                    // Sorts into a new list with AccommodationComparator and leaves the city
                    // info's own collection unchanged.
                    List list = CollectionsKt.sortedWith(places, new AccommodationComparator<>());
                    Log.d("kesD", "submitList: " + list);
                    // The items are replaced outright rather than diffed, so notifyDataSetChanged
                    // redraws every row.
                    accommodationAdapter.items = list;
                    accommodationAdapter.notifyDataSetChanged();
                    // The listener is replaced on each emission, so view-all gets the latest city
                    // and the same hostel choice as the list.
                    fragment.binding.actionButton.setOnClickListener(new ViewAllClickListener(fragment, info, isHostel));
                }
                return Unit.INSTANCE;
            }

            public CityInfoObserver() {
                super(1);
            }
        }
        CityInfoObserver cityInfoObserver = new CityInfoObserver();
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        cityInfo.observe(viewLifecycleOwner, new ChangeObserver(cityInfoObserver));
        binding.recycler.setAdapter(adapter);
        RecyclerView recycler = binding.recycler;
        // Rows scroll sideways, and false keeps them in normal order.
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerView placeRecycler = binding.recycler;
        // Walks five parents up from the recycler, so the recycler needs at least that many
        // ancestors. In a shallower hierarchy getParent returns null and the call throws.
        final class ParentInterceptBlocker extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Keep the enclosing scroll containers from taking over horizontal drags
                MiniAccommodationsFragment.this.binding.recycler.getParent().getParent().getParent().getParent()
                        .getParent().requestDisallowInterceptTouchEvent(true);
                return Unit.INSTANCE;
            }

            public ParentInterceptBlocker() {
                super(0);
            }
        }
        ParentInterceptBlocker interceptBlocker = new ParentInterceptBlocker();
        // The touch listener holds the blocker and decides when to call it.
        placeRecycler.addOnItemTouchListener(new DragInterceptListener(interceptBlocker));
        // Holds the activity-scoped map view model's mapActionMode, whose values are MapMode
        // entries.
        LiveData isEditingTrip = ((MapViewModel) mapViewModel.getValue()).mapActionMode;
        LifecycleOwner modeLifecycleOwner = getViewLifecycleOwner();
        final class MapModeObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                MapMode mode = (MapMode) value;
                AccommodationAdapter accommodationAdapter = MiniAccommodationsFragment.this.adapter;
                // Rows are editable only in EDIT_TRIP. Any other mode, or null, turns editing off
                // and redraws every row.
                accommodationAdapter.isEditable = mode == MapMode.EDIT_TRIP;
                accommodationAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public MapModeObserver() {
                super(1);
            }
        }
        MapModeObserver modeObserver = new MapModeObserver();
        isEditingTrip.observe(modeLifecycleOwner, new ChangeObserver(modeObserver));
    }

    /**
     * getValue creates the view model through the activity store on its first call, so it must not
     * be called before the fragment is attached.
     */
    public final StopViewModel getStopViewModel() {
        return (StopViewModel) stopViewModel.getValue();
    }
}
