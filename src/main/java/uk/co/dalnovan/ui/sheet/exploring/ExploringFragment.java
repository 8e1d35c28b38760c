/*
 * Shows the exploring bottom sheet. It binds the layout to the map and exploring ViewModels, fills
 * a timeline, a results list and a horizontal chip row, and wires the buttons. All three
 * ViewModels are resolved lazily through providers that point at the hosting activity's store,
 * factory and extras, so this fragment shares those instances with the activity. Observers on the
 * path, discoveries, landmarks, address and route status pass updates to handler classes bound to
 * this fragment. updateAdditionalInfo rebuilds the chips from the latest address and route status,
 * and item taps reach the discovery screen through navigateToDiscovery.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.utils.DistanceUtilsKt;

import app.databinding.ExploreSheetBinding;

import app.exploring.AddressHandler;
import app.exploring.ExploringClickListener;
import app.exploring.ExploringFragmentBase;
import app.exploring.ItemsCountHandler;
import app.exploring.LandmarksHandler;
import app.exploring.LocationHandler;
import app.exploring.PathChangeHandler;

import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import app.location.utils.PlaceItem;

import app.notifications.NotificationHelper;

import app.ui.state.ViewState;

import kotlin.jvm.internal.Intrinsics;
import app.utils.DateUtils;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import explorer.ui.timeline.TimelineAdapter;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.sheet.exploring.info.ExploringInfo;
import uk.co.dalnovan.ui.sheet.exploring.info.InfoAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;




import results.ResultsAdapter;

import timeline.TimelineItem;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;

public final class ExploringFragment extends ExploringFragmentBase {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Resolved on the first getValue; because its store comes from the activity, the instance
     * outlives this fragment's view.
     */
    public final ViewModelLazy mapViewModel$delegate;
    public final ViewModelLazy exploringViewModel$delegate;
    /**
     * Assigned in onCreateView; every read in onViewCreated null-checks it and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public ExploreSheetBinding binding;
    public final ViewModelLazy thingsToDoViewModel$delegate;
    /**
     * Starts from an empty list; any tapped PlaceItem goes to navigateToDiscovery.
     */
    public ResultsAdapter placesAdapter;
    /**
     * Starts empty; only Discovery items react to taps.
     */
    public TimelineAdapter nearbyAdapter;
    /**
     * Backs the chip row; updateAdditionalInfo scans its current items for the off-route chip and
     * then replaces them.
     */
    public final InfoAdapter infoAdapter;
    public final ActivityResultLauncher<Intent> intentLauncher;

    /**
     * Builds the chips in a fixed order: the low-accuracy error is inserted at index 0 last, and
     * after it come the background-permission error, the route status chips, altitude and speed.
     * Returns at once while no location address is known.
     */
    public final void updateAdditionalInfo() {
        LocationAddress address = getMapViewModel().locationAddress.getValue();
        if (address == null) {
            return;
        }
        // The route status picks the status chips. Dimensions gives three progress chips, Selected
        // gives the off-route chip plus a notification and Position gives a distance warning.
        // Empty, null or any other state adds none.
        ViewState status = getMapViewModel().getRouteStatus().getValue();
        List<ExploringInfo> info = new ArrayList<>();
        Context context = this.getContext();
        // Background location is a separate permission only from Android 10 on
        boolean noBackground = context != null && Build.VERSION.SDK_INT >= 29
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0;
        if (noBackground) {
            // InfoClickHandler matches this tag to decide what a tap on the chip does.
            info.add(new ExploringInfo("'Allow all the time' location permission required to explore properly", ExploringInfo.Severity.Error, "backgroudSettings"));
        }

        // In this state columns holds the seconds left, rows the meters left and scale the
        // completed fraction.
        if (status instanceof ViewState.Dimensions) {
            ViewState.Dimensions progress = (ViewState.Dimensions) status;
            String timeRemain = String.valueOf(DateUtils.formatSeconds((long) progress.columns));
            Locale locale = Locale.ROOT;
            // Lower-cased with Locale.ROOT so the text does not change with the device language.
            timeRemain = timeRemain.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(timeRemain, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String distRemain = DistanceUtilsKt.metersToKm(progress.rows).toString();
            Intrinsics.checkNotNullExpressionValue(distRemain, "distanceLeft.metersToKm().toString()");
            distRemain = distRemain.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(distRemain, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            float completed = progress.scale;
            // Completion is capped at 1 and then truncated by the int cast: scale 0.876 gives "87%
            // complete", and scale 1.3 gives "100% complete".
            Iterable<String> labels = kotlin.collections.CollectionsKt.listOf(new String[]{(int) ((completed > 1.0F ? 1.0F : completed) * 100) + "% complete", timeRemain + " left", distRemain + " left"});
            // Presized to the label count, three, because the list is a Collection; these chips
            // carry no severity and no tag.
            List<ExploringInfo> labelInfo = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(labels, 10));
            for (String label : labels) {
                labelInfo.add(new ExploringInfo(label, (ExploringInfo.Severity) null, (String) null));
            }
            info.addAll(labelInfo);
        } else if (!(status instanceof ViewState.Empty)) {
            if (status instanceof ViewState.Selected) {
                // The tag "newOffRoute" is also what the scan below looks for among the chips
                // already on screen.
                info.add(new ExploringInfo("Wrong way!", ExploringInfo.Severity.Error, "newOffRoute"));
                ViewState.Selected offRoute = (ViewState.Selected) status;
                // Runs against the adapter's old items, before they are replaced at the end, so
                // shown is non-null only if the previous update already had the off-route chip. It
                // stays null when nothing matches.
                Iterator<ExploringInfo> iterator = infoAdapter.items.iterator();
                ExploringInfo shown;
                do {
                    if (!iterator.hasNext()) {
                        shown = null;
                        break;
                    }
                    shown = iterator.next();
                } while (!Intrinsics.areEqual(shown.tag, "newOffRoute"));

                // Notify only when the off-route chip is not already shown
                if (shown == null) {
                    Context notifyContext = this.getContext();
                    if (notifyContext != null) {
                        Intrinsics.checkNotNull(notifyContext);
                        Integer metersOff = offRoute.value;
                        NotificationManagerCompat manager = NotificationManagerCompat.from(notifyContext);
                        NotificationHelper channels = NotificationHelper.INSTANCE;
                        // The channel setup runs before notify, and the "routing" channel id is
                        // set on the builder only from API 26, where channels exist.
                        channels.addRoutingChannel(manager);
                        String message;
                        if (metersOff == null) {
                            message = "You've gone off course! Whoops!";
                        } else {
                            // For example, a value of 42 gives "You're 42 meters off course!
                            // Whoops!"; a null distance falls back to the generic text above.
                            message = "You're " + metersOff.intValue() + " meters off course! Whoops!";
                        }
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(notifyContext, (String) null);
                        builder.setSmallIcon(R.drawable.ic_warning);
                        builder.setContentTitle("🚨 Wrong way!");
                        builder.setContentText(message);
                        // 1 is NotificationCompat.PRIORITY_HIGH.
                        builder.setPriority(1);
                        builder.setTicker("🚨 Wrong way!");
                        long currentTimeMillis = System.currentTimeMillis();
                        builder.setWhen(currentTimeMillis);
                        builder.setContentIntent(channels.permissionSettingsPendingIntent(notifyContext));
                        if (Build.VERSION.SDK_INT >= 26) {
                            builder.setChannelId("routing");
                        }
                        // A fixed id means a new off-route notification replaces the one already
                        // shown instead of adding another.
                        manager.notify(-1677387014, builder.build());
                    }
                }
            } else if (status instanceof ViewState.Position) {
                // For example, a value of 35 gives the warning chip "35 m from route", with no
                // tag.
                info.add(new ExploringInfo(((ViewState.Position) status).value + " m from route", ExploringInfo.Severity.Warning, (String) null));
            }
        }

        Number altitude = address.getLocation().getAltitude();
        // Altitude adds a chip only above 1; 152.6 gives "153 m (altitude)", and 1.0 or less adds
        // nothing.
        if (!(altitude.doubleValue() > 1.0)) {
            altitude = null;
        }
        if (altitude != null) {
            double altitudeValue = altitude.doubleValue();
            String altitudeText = String.format("%.0f m (altitude)", Double.valueOf(altitudeValue));
            Intrinsics.checkNotNullExpressionValue(altitudeText, "format(format, *args)");
            info.add(new ExploringInfo(altitudeText, (ExploringInfo.Severity) null, (String) null));
        }

        Number speed = address.getLocation().getSpeed();
        // Speed adds a chip only when it is above zero; 12.0 is printed as "12.0 km/h (speed)".
        if (!(speed.floatValue() > 0.0F)) {
            speed = null;
        }
        if (speed != null) {
            float speedValue = speed.floatValue();
            String speedText = String.format("%.1f km/h (speed)", Float.valueOf(speedValue));
            Intrinsics.checkNotNullExpressionValue(speedText, "format(format, *args)");
            info.add(new ExploringInfo(speedText, (ExploringInfo.Severity) null, (String) null));
        }

        Number accuracy = address.getLocation().getAccuracy();
        Number lowAccuracy = null;
        // Accuracy above 50 sends the error chip to the head of the list, ahead of every chip
        // added before it.
        if (accuracy.floatValue() > 50.0F) {
            lowAccuracy = accuracy;
        }
        if (lowAccuracy != null) {
            info.add(0, new ExploringInfo("Low location accuracy", ExploringInfo.Severity.Error, (String) null));
        }

        Log.d("samD", "setAdditionalInfo: " + status + " " + address.getLocation() + " " + info);
        // An empty list leaves the previous chips on screen; otherwise the adapter gets a mutable
        // copy and redraws everything.
        if (!info.isEmpty()) {
            InfoAdapter adapter = infoAdapter;
            Objects.requireNonNull(adapter);
            adapter.items = kotlin.collections.CollectionsKt.toMutableList(info);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ExploreSheetBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_exploring, (ViewGroup) null, false, (DataBindingComponent) null);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        inflated.setExploringViewModel(this.getExploringViewModel());
        inflated.setMapViewModel(this.getMapViewModel());
        inflated.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater).also {\u2026cycleOwner\n        }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is re-read and checked before each use; it is null only if onCreateView did not
        // assign it, and the check then throws.
        ExploreSheetBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.optionsRecycler.setAdapter(nearbyAdapter);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.secondaryRecycler.setAdapter(placesAdapter);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.chipRecycler.setAdapter(infoAdapter);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView chipRecycler = currentBinding.chipRecycler;
        Context context = this.requireContext();
        // 0 is LinearLayoutManager.HORIZONTAL, so the chips scroll sideways.
        chipRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        LiveData source = this.getExploringViewModel().currentPath;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Each observer is tied to the view lifecycle owner, so LiveData drops it when the view is
        // destroyed, and a recreated view does not stack duplicates.
        Observer observer = new LiveDataObserver((Function1) (new PathChangeHandler(this)));
        source.observe(owner, observer);
        source = this.getExploringViewModel().discoveries;
        owner = this.getViewLifecycleOwner();
        observer = new LiveDataObserver((Function1) (new ItemsCountHandler(this)));
        source.observe(owner, observer);
        source = this.getMapViewModel().landmarkMarkers;
        owner = this.getViewLifecycleOwner();
        observer = new LiveDataObserver((Function1) (new LandmarksHandler(this)));
        source.observe(owner, observer);
        source = this.getMapViewModel().locationAddress;
        owner = this.getViewLifecycleOwner();
        observer = new LiveDataObserver((Function1) (new AddressHandler(this)));
        source.observe(owner, observer);
        source = this.getMapViewModel().getRouteStatus();
        owner = this.getViewLifecycleOwner();
        observer = new LiveDataObserver((Function1) (new LocationHandler(this)));
        source.observe(owner, observer);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // One listener class serves both buttons, told apart by the int passed: 1 here, 0 for the
        // primary button.
        currentBinding.secondaryBtn.setOnClickListener(new ExploringClickListener(this, 1));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.primaryBtn.setOnClickListener(new ExploringClickListener(this, 0));
        // Formats exploring_place with an empty string as the place argument.
        String title = this.getString(R.string.exploring_place, "");
        this.getMapViewModel().setTitle(title);
        this.getMapViewModel().setToolbarMenu(R.menu.main_toolbar);
        LatLng lastLocation = this.getMapViewModel().getLastLocation();
        // With no last known location no search runs; otherwise things to do are searched from now
        // to 30 days ahead, passing 7500 as the last argument.
        if (lastLocation != null) {
            java.util.Date from = new java.util.Date();
            ((ThingsToDoViewModel) this.thingsToDoViewModel$delegate.getValue()).searchNearby(lastLocation, from, DateUtils.plusDays(from, 30), 7500);
        }

    }

    /**
     * Builds the arguments for the discovery screen. A landmark supplies its id, a Discovery its
     * wiki page id and any other PlaceItem a null id. The type is LANDMARK in every case, and the
     * item's LatLng is passed as a key string. Returns whatever navigateWithAnim returns.
     */
    public static final Object navigateToDiscovery(ExploringFragment fragment, PlaceItem place) {
        NavController controller = NavHostFragment.findNavController(fragment);
        Number id;
        if (place instanceof NearbyLandmark) {
            id = ((NearbyLandmark) place).getId();
        } else if (place instanceof Discovery) {
            id = ((Discovery) place).getWikiPageId();
        } else {
            id = null;
        }

        Pair[] args = new Pair[]{new Pair("landmarkId", id), new Pair("DiscoveryType", DiscoveryType.LANDMARK), new Pair("discoveryLatLng", LocationUtilsKt.toKeyString(place.getLatLng()))};
        return NavigationUtilsKt.navigateWithAnim(controller, R.id.action_show_discovery, androidx.core.os.BundleKt.bundleOf(args));
    }

    public final MapViewModel getMapViewModel() {
        // The first call resolves the lazy through the activity providers, so it fails in
        // requireActivity if the fragment is not attached.
        return (MapViewModel) mapViewModel$delegate.getValue();
    }

    public final ExploringViewModel getExploringViewModel() {
        return (ExploringViewModel) exploringViewModel$delegate.getValue();
    }

    /**
     * Only creates the lazies, adapters and launcher; no provider touches the activity here,
     * because the ViewModels are resolved only on the first getValue.
     */
    public ExploringFragment() {
        this.mapViewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapStoreProvider(this), new MapExtrasProvider(this), new MapFactoryProvider(this));
        this.exploringViewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploringViewModel.class), new ExploringStoreProvider(this), new ExploringExtrasProvider(this), new ExploringFactoryProvider(this));
        this.thingsToDoViewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThingsToDoViewModel.class), new ThingsToDoStoreProvider(this), new ThingsToDoExtrasProvider(this), new ThingsToDoFactoryProvider(this));
        // Both list adapters start from the same immutable empty list.
        List emptyList = java.util.Collections.emptyList();
        final class PlaceClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                PlaceItem it = (PlaceItem) p1;
                // Any PlaceItem navigates; a null item throws here before navigation.
                Intrinsics.checkNotNullParameter(it, "it");
                ExploringFragment.navigateToDiscovery(ExploringFragment.this, it);
                return Unit.INSTANCE;
            }

            PlaceClickHandler() {
                super(1);
            }
        }

        PlaceClickHandler placeClickHandler = new PlaceClickHandler();
        this.placesAdapter = new ResultsAdapter(emptyList, (Function1) placeClickHandler);
        final class TimelineClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                TimelineItem it = (TimelineItem) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Timeline items that are not Discovery instances are ignored.
                Discovery discovery = (Discovery) (it instanceof Discovery ? it : null);
                if (discovery != null) {
                    ExploringFragment.navigateToDiscovery(ExploringFragment.this, discovery);
                }

                return Unit.INSTANCE;
            }

            TimelineClickHandler() {
                super(1);
            }
        }

        this.nearbyAdapter = new TimelineAdapter(emptyList, false, true, (Function1) (new TimelineClickHandler()));
        // Bound to this fragment as the receiver, so chip taps reach InfoClickHandler with access
        // to the fragment's activity.
        this.infoAdapter = new InfoAdapter((Function1) (new InfoClickHandler(this)));
        this.intentLauncher = NavigationUtilsKt.registerPlaceResultLauncher(this);
    }

}
