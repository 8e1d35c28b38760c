/*
 * Shows one stop of the active trip. The view is inflated with data binding, a two-page pager with
 * tabs is set up, and an observer on the selected stop refreshes the flag, dates, image loading,
 * nearby listings, tips, events and the shared map for each non-null stop. All six view models
 * come from the activity's store through the provider classes, so map, trip and stop state is
 * shared at activity scope. The binding and the image job follow the view lifecycle: onCreateView
 * sets the binding, onViewCreated reads it, and onDestroyView clears both.
 */
package uk.co.dalnovan.ui.plans.trip.stop;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.utils.DateUtils;
import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ImageUtilsKt;
import app.location.utils.LocationUtilsKt;
import app.velrinex.VelriNexFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.FragmentPlanStopBinding;

import java.util.Date;



import stopview.EditStopResultListener;
import stopview.StopVariantOneFragment;
import stopview.StopVariantTwoFragment;
import vj.ViewStopImagesContinuationKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapActionItem;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;

/**
 * ViewStopFragment is a Fragment that displays a selected stop of a trip.
 * It shows the stop's flag and dates and pages between the stop overview and a second page.
 * It also loads things to do, tips and events for the stop's location and updates the map.
 */
public final class ViewStopFragment extends Fragment {

    /**
     * Pager position of the overview page; createFragment compares each position against it, so 0
     * gets a variant fragment and the other position gets the second page.
     */
    public static final int STOP_OVERVIEW_VARIANTS_TAB_POSITION;

    /**
     * Non-null only between onCreateView and onDestroyView; each use re-reads it and checks it for
     * null, so a use after the view is destroyed throws instead of updating a stale view.
     */
    public FragmentPlanStopBinding binding;
    /**
     * Each delegate resolves its view model on the first getValue call and not in the constructor,
     * because the providers call requireActivity, which fails before the fragment is attached.
     */
    public final ViewModelLazy mapViewModel$delegate;
    public final ViewModelLazy tripViewModel$delegate;
    public final ViewModelLazy stopViewModel$delegate;
    public final ViewModelLazy thingsToDoViewModel$delegate;
    public final ViewModelLazy tipsViewModel$delegate;
    public final ViewModelLazy eventsViewModel$delegate;
    /**
     * Coroutine that loads images for the current stop; it is kept so the next stop change can
     * cancel it before launching another.
     */
    private Job stopImagesJob;

    static {
        STOP_OVERVIEW_VARIANTS_TAB_POSITION = 0;
    }

    /**
     * Only builds the lazy delegates; each uses activity-scoped store, extras and factory
     * providers, so every view model returned is the activity's instance.
     */
    public ViewStopFragment() {
        mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelStoreProvider(this), new MapViewModelExtrasProvider(this), new MapViewModelFactoryProvider(this));
        tripViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new TripViewModelStoreProvider(this), new TripViewModelExtrasProvider(this), new TripViewModelFactoryProvider(this));
        stopViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StopViewModel.class), new StopViewModelStoreProvider(this), new StopViewModelExtrasProvider(this), new StopViewModelFactoryProvider(this));
        thingsToDoViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThingsToDoViewModel.class), new ThingsToDoStoreProvider(this), new ThingsToDoExtrasProvider(this), new ThingsToDoFactoryProvider(this));
        tipsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TipsViewModel.class), new TipsStoreProvider(this), new TipsExtrasProvider(this), new TipsFactoryProvider(this));
        eventsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventsViewModel.class), new EventsStoreProvider(this), new EventsExtrasProvider(this), new EventsFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        FragmentPlanStopBinding inflated = (FragmentPlanStopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_plan_stop, container, false, null);
        binding = inflated;
        Intrinsics.checkNotNull(inflated);
        // Binding the stop view model lets layout expressions read it directly.
        inflated.setStopViewModel(this.getStopViewModel());
        ViewDataBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Without a lifecycle owner, LiveData used in the layout would not refresh; the view
        // lifecycle is used so updates stop once the view is destroyed.
        viewBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026cycleOwner\n        }.root");
        return root;
    }

    /**
     * Requires the binding set by onCreateView; sets up the pager and tabs first, then registers
     * the stop and zoom observers and the edit-stop result listener.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set up the view pager with the appropriate adapter and number of variants
        FragmentPlanStopBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ViewPager2 pager = currentBinding.pager;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");

        // Read the overview variant from the activated remote config, falling back to its defaults
        long variants = this.getStopViewModel().getRemoteConfig().getLong("stop_overview_variants");
        // The config value is narrowed to int; the adapter treats 1 as variant one and any other
        // value, such as 0 or 2, as variant two.
        pager.setAdapter(new StopPagerAdapter(childFragmentManager, lifecycle, (int) variants));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Keeps one neighbouring page alive, so with two pages the second page is created before
        // the user swipes to it.
        currentBinding.pager.setOffscreenPageLimit(1);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The mediator attached below needs the pager adapter that was set above to create its
        // tabs.
        TabLayout tabLayout = currentBinding.tabLayout;
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ViewPager2 tabPager = currentBinding.pager;
        (new TabLayoutMediator(tabLayout, tabPager, app.plans.PlanTabStrategy.STOP)).attach();

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and added again when it is recreated; LiveData also delivers any current value
        // on registration, so a selected stop is drawn at once.
        LiveData selectedStop = this.getStopViewModel().getSelectedStop();
        LifecycleOwner stopLifecycleOwner = this.getViewLifecycleOwner();
        // Applies one selected stop to the screen and to the shared view models; a null stop
        // leaves everything as it was.
        final class StopUpdateObserver extends Lambda implements Function1 {
            StopUpdateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Stop stop = (Stop) value;
                if (stop != null) {
                    ViewStopFragment fragment = ViewStopFragment.this;
                    FragmentPlanStopBinding stopBinding = fragment.binding;
                    Intrinsics.checkNotNull(stopBinding);
                    View creditText = stopBinding.stopViewDetailText;
                    Intrinsics.checkNotNullExpressionValue(creditText, "binding.unsplashCreditTxt");
                    // The credit is hidden again on every stop change.
                    creditText.setVisibility(View.GONE);
                    // The generic flag stays as the fallback when the stop has no country code or
                    // no flag drawable exists for it.
                    Drawable flag = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_flag);
                    stopBinding = fragment.binding;
                    Intrinsics.checkNotNull(stopBinding);
                    ImageView flagImage = stopBinding.stopImage;
                    String countryCode = stop.getCountryCode();
                    if (countryCode != null) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        Drawable countryFlag = LocationUtilsKt.getFlagDrawable(context, countryCode);
                        if (countryFlag != null) {
                            flag = countryFlag;
                        }
                    }
                    flagImage.setImageDrawable(flag);

                    // Launch a coroutine for the selected stop in the view's lifecycle scope
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                    // Every stop change launches a new job and cancels the previous one.
                    if (fragment.stopImagesJob != null) {
                        fragment.stopImagesJob.cancel((CancellationException) null);
                    }
                    // The coroutine runs in the view lifecycle scope, so it is also cancelled when
                    // the view is destroyed; loadStopImages gets this fragment and the current
                    // stop.
                    fragment.stopImagesJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ViewStopImagesContinuationKt.loadStopImages(fragment, stop, (kotlin.coroutines.Continuation) c));

                    // Get the current trip and update the map view title
                    Trip trip = fragment.getTripViewModel().activeTrip.getValue();
                    // With no active trip or a null trip title, the map title is left unchanged.
                    if (trip != null) {
                        String title = trip.getTitle();
                        if (title != null) {
                            // For example, a trip titled Italy and a stop titled Rome give the map
                            // title Italy (Rome).
                            fragment.getMapViewModel()
                                    .setTitle(new StringBuilder(title).append(" (")
                                            .append(stop.getTitle())
                                            .append(')').toString());
                        }
                    }

                    // Display the stop's dates
                    Date date = fragment.getStopViewModel().getSelectedDate().getValue();
                    stopBinding = fragment.binding;
                    Intrinsics.checkNotNull(stopBinding);
                    // The same selected date, which may be null, then starts the nearby search,
                    // whose end is that date plus stop.getDays() days; a three-day stop therefore
                    // gives a three-day range, and a null date sends null for both bounds.
                    stopBinding.textView11.setText(stop.getDates(date));

                    // Update the things to do, tips, and events view models with the stop's location and dates
                    ((TipsViewModel) fragment.tipsViewModel$delegate.getValue()).selectCity(stop.getCityName(), stop.getCountryCode());
                    ((ThingsToDoViewModel) fragment.thingsToDoViewModel$delegate.getValue()).searchNearby(stop.getLatLng(), date, date != null ? DateUtils.plusDays(date, stop.getDays()) : null, 25_000);
                    // The active trip is read again here; events load only while a trip is active,
                    // otherwise the events view model keeps its previous state.
                    Trip eventsTrip = fragment.getTripViewModel().activeTrip.getValue();
                    if (eventsTrip != null) {
                        ((EventsViewModel) fragment.eventsViewModel$delegate.getValue()).loadEventsForStop(stop, eventsTrip);
                    }

                    // Update the map view's marker and selection with the stop's location
                    fragment.getMapViewModel()
                            .setMarker(new MapMarker(CollectionsKt.listOf(CollectionsKt.listOf(stop.getLatLng())), false, Float.valueOf(10.0F), true, true, false, null, null, null, false, true, false, null));
                    // The marker set above wraps the single stop position in a list of lists; the
                    // selection built next carries the same position with the stop's city id and
                    // country.
                    MapViewModel mapViewModel = fragment.getMapViewModel();
                    LatLng latLng = stop.getLatLng();
                    Integer cityId = stop.getCityId();
                    String selectionCountryCode = stop.getCountryCode();
                    // The country lookup is skipped when the stop has no country code, leaving the
                    // selection's country null.
                    Country country = selectionCountryCode != null ? fragment.getMapViewModel().getCountryRepository().getCountryByCode(selectionCountryCode) : null;
                    mapViewModel.setMapSelection(new MapSelection(latLng, null, country, null, cityId, null, null, null));
                }
                // Unit is returned because the observer is a Kotlin function type.
                return Unit.INSTANCE;
            }
        }
        // The adapter turns this Kotlin function into a LiveData Observer tied to the view
        // lifecycle.
        selectedStop.observe(stopLifecycleOwner, new LiveDataObserver(new StopUpdateObserver()));
        // Map zoom drives the corner radius of the stop image.
        LiveData zoom = this.getMapViewModel().getZoom();
        LifecycleOwner zoomLifecycleOwner = this.getViewLifecycleOwner();

        final class MainImageObserver extends Lambda implements Function1 {
            MainImageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Float it = (Float) value;
                FragmentPlanStopBinding imageBinding = ViewStopFragment.this.binding;
                Intrinsics.checkNotNull(imageBinding);
                ShapeableImageView mainImg = imageBinding.stopShapeImage;
                Intrinsics.checkNotNullExpressionValue(mainImg, "binding.mainImg");
                // The zoom value is passed as it is, so the mapping from zoom to radius lives in
                // animateCornerRadius.
                ImageUtilsKt.animateCornerRadius(mainImg, it);
                return Unit.INSTANCE;
            }
        }
        zoom.observe(zoomLifecycleOwner, new LiveDataObserver(new MainImageObserver()));
        // Read once when the view is created, not observed, so a later change of the active trip
        // does not switch the menu or action.
        Trip activeTrip = getTripViewModel().activeTrip.getValue();
        // areEqual with a null left side counts a missing trip as not a single-city trip.
        boolean singleCityTrip = Intrinsics.areEqual(activeTrip != null ? Boolean.valueOf(activeTrip.isSingleCityTrip()) : null, Boolean.TRUE);
        // A single-city trip gets the trip menu and the edit-stops action; any other trip gets the
        // edit-stop menu and the stop action item.
        this.getMapViewModel().setToolbarMenu(singleCityTrip ? R.menu.menu_trip : R.menu.menu_edit_stop);
        this.getMapViewModel().setCtaMode(singleCityTrip ? new MapActionItem.EditStops() : new MapActionItem.StopItem());
        // Results sent under the key editStopReq go to EditStopResultListener for as long as this
        // fragment is its lifecycle owner.
        FragmentKt.setFragmentResultListener(this, "editStopReq", new EditStopResultListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lifecycle scope that launched the job cancels it as the view is destroyed, so only
        // the reference is dropped here.
        stopImagesJob = null;
        // Later reads of binding fail their null checks until onCreateView inflates a new one.
        binding = null;
    }

    /**
     * These getters resolve the lazy delegates; calling them before the fragment is attached
     * throws through the providers' requireActivity.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel) this.mapViewModel$delegate.getValue();
    }

    public final StopViewModel getStopViewModel() {
        return (StopViewModel) this.stopViewModel$delegate.getValue();
    }

    public final TripViewModel getTripViewModel() {
        return (TripViewModel) this.tripViewModel$delegate.getValue();
    }

    /**
     * Fixed two-page adapter; FragmentStateAdapter creates and restores the page fragments by
     * position, so this class keeps no page instances.
     */
    public static final class StopPagerAdapter extends FragmentStateAdapter {
        public final int variant;

        /**
         * The variant is fixed at construction, so a new config value only takes effect when
         * onViewCreated builds a new adapter.
         */
        public StopPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int variant) {
            super(fragmentManager, lifecycle);
            this.variant = variant;
        }

        @Override
        public final Fragment createFragment(int position) {
            // Position 0 gives StopVariantOneFragment when variant is 1 and StopVariantTwoFragment
            // for any other variant; each call returns a new instance.
            if (position == ViewStopFragment.STOP_OVERVIEW_VARIANTS_TAB_POSITION) {
                return this.variant == 1 ? (Fragment) (new StopVariantOneFragment()) : (Fragment) (new StopVariantTwoFragment());
            } else {
                // With an item count of two, this branch only serves position 1.
                return (Fragment) (new VelriNexFragment());
            }
        }

        @Override
        public final int getItemCount() {
            // The count stays at two whatever the variant, matching the two positions that
            // createFragment handles.
            return 2;
        }
    }

}
