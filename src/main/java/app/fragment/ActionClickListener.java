package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.events.coroutines.EventItem;
import app.events.coroutines.PlaceAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.mappreferences.ColourAdapter;

import com.google.android.gms.maps.model.LatLng;

import app.location.utils.LocationUtilsKt;
import app.location.utils.NavigationUtilsKt;
import common.PlaceItem;
import app.location.utils.PrefsHelper;

import app.currency.CurrencyAdapter;

import explorer.ui.timeline.TimelineAdapter;

import items.Item;
import items.ItemAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.discovered.LandmarkAdapter;

import layouts.MiniDiseaseBinding;


import app.exploring.PhotoAdapter;

import places.PlaceListAdapter;

import kotlin.Pair;


import kotlin.collections.CollectionsKt;

import thingstodo.ThingsToDoViewHolder;

import timeline.PathEvent;

import tourdetail.TourFragment;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.thingstodo.responses.location.Center;
import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation;
import uk.co.dalnovan.model.thingstodo.responses.product.End;
import uk.co.dalnovan.model.thingstodo.responses.product.Start;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.model.tour.product.FullTour;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.model.visa.Visa;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;
import uk.co.dalnovan.ui.sheet.discovered.MiniDiscoveredListFragment;
import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;
import uk.co.dalnovan.ui.sheet.location.LocationFragment;
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;
import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment;
import uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment;
import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment;
import uk.co.dalnovan.ui.sheet.visa.VisaViewModel;
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

/**
 * Shared click handler for many screens. $t picks the action, and f$0 and f$1 hold the two objects
 * that action needs. Their types depend on $t, and any $t outside 0 to 20 runs the default branch.
 */
public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * Arguments must match the case for i, or the casts in onClick throw ClassCastException on
     * click. For cases 2, 12, 17, 20 and the default, the fragment goes in obj2 and the data goes
     * in obj.
     */
    public /* synthetic */ ActionClickListener(Object obj, Object obj2, int i) {
        this.$t = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // This value doubles as the BrowseType for case 3. The mode 2 country path never assigns
        // i, so it relies on this starting value.
        int i = 2;
        switch (this.$t) {
            case 0:
                MiniAccommodationFragment accommodationFragment = (MiniAccommodationFragment) this.f$0;
                Todo todo = (Todo) this.f$1;
                Intrinsics.checkNotNullParameter(accommodationFragment, "this$0");
                TodoViewModel todoViewModel = (TodoViewModel) accommodationFragment.todoViewModelLazy.getValue();
                todo.setComplete(true);
                todoViewModel.selectTodo(todo);
                NavController navController = NavHostFragment.findNavController(accommodationFragment);
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair<>("addDetails", Boolean.TRUE);
                navController.navigate(R.id.nav_edit_todo, BundleKt.bundleOf(pairArr), null);
                return;
            case 1:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter) this.f$0;
                Currency currency = (Currency) this.f$1;
                Intrinsics.checkNotNullParameter(currencyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(currency, "$currency");
                currencyAdapter.onCurrencyClick.invoke(currency);
                return;
            case 2:
                Discovery discovery = (Discovery) this.f$0;
                DashboardFragment dashboardFragment = (DashboardFragment) this.f$1;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // The discovery may be null here, and then the click does nothing.
                if (discovery != null) {
                    NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(dashboardFragment), R.id.action_show_discovery, BundleKt.bundleOf(new Pair<>("discoveryId", discovery.getId()), new Pair<>("DiscoveryType", DiscoveryType.CITY), new Pair<>("discoveryLatLng", LocationUtilsKt.toKeyString(discovery.getLatLng()))), false, false, null, true, false);
                    return;
                }
                return;
            case 3:
                MiniDiscoveredListFragment miniDiscoveredListFragment = (MiniDiscoveredListFragment) this.f$0;
                Discovery discovery2 = (Discovery) this.f$1;
                Intrinsics.checkNotNullParameter(miniDiscoveredListFragment, "this$0");
                Intrinsics.checkNotNullParameter(discovery2, "$discoveredPlace");
                ActivityResultLauncher<Intent> selectTagLauncher = miniDiscoveredListFragment.selectTagLauncher;
                Intent intent = new Intent(miniDiscoveredListFragment.getContext(), BrowseActivity.class);
                Integer num = miniDiscoveredListFragment.mode;
                // Browse type mapping: mode 1 gives 1, mode 2 with a city gives 3, and everything
                // else gives 2. That includes a null mode, mode 2 with a country, or other modes.
                if (num != null && num.intValue() == 1) {
                    i = 1;
                } else {
                    Integer num2 = miniDiscoveredListFragment.mode;
                    if (num2 == null || num2.intValue() != 2 || discovery2.getDiscoveryType() != DiscoveryType.COUNTRY) {
                        Integer num3 = miniDiscoveredListFragment.mode;
                        if (num3 != null && num3.intValue() == 2 && discovery2.getDiscoveryType() == DiscoveryType.CITY) {
                            i = 3;
                        } else {
                            i = 2;
                        }
                    }
                }
                // Only city discoveries send CityId. A country discovery sends only its title,
                // browse type and country code.
                if (discovery2.getDiscoveryType() == DiscoveryType.CITY) {
                    intent.putExtra("CityId", discovery2.getId());
                }
                intent.putExtra("Title", discovery2.getTitle());
                intent.putExtra("BrowseType", i);
                intent.putExtra("CountryCode", discovery2.getCountryCode());
                selectTagLauncher.launch(intent);
                return;
            case 4:
                LandmarkAdapter landmarkAdapter = (LandmarkAdapter) this.f$0;
                NearbyLandmark nearbyLandmark = (NearbyLandmark) this.f$1;
                Intrinsics.checkNotNullParameter(landmarkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(nearbyLandmark, "$landmark");
                landmarkAdapter.onLandmarkClick.invoke(nearbyLandmark);
                return;
            case 5:
                PlaceAdapter placeAdapter = (PlaceAdapter) this.f$0;
                EventItem eventItem = (EventItem) this.f$1;
                Intrinsics.checkNotNullParameter(placeAdapter, "this$0");
                placeAdapter.onPlaceClick.invoke(eventItem);
                return;
            case 6:
                PhotoAdapter photoAdapter = (PhotoAdapter) this.f$0;
                Uri uri = (Uri) this.f$1;
                Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(uri, "$uri");
                // The index must be read before removal, because afterwards indexOf would return
                // -1. If the uri is not in the list, remove returns false and no row is notified.
                int indexOf = photoAdapter.uris.indexOf(uri);
                if (photoAdapter.uris.remove(uri)) {
                    photoAdapter.notifyItemRemoved(indexOf);
                    return;
                }
                return;
            case 7:
                NearbyPlanFragment nearbyPlanFragment = (NearbyPlanFragment) this.f$0;
                Path path = (Path) this.f$1;
                Intrinsics.checkNotNullParameter(nearbyPlanFragment, "this$0");
                Context context = nearbyPlanFragment.getContext();
                // The dismissed path id is stored only while a context is attached. A null path
                // stores null.
                if (context != null) {
                    PrefsHelper.PrefsAccess accessor = PrefsHelper.accessor;
                    accessor.putValue(accessor.getPrefs(context), "dismissedPlanPath", path != null ? Long.valueOf(path.getId()) : null);
                }
                // The card is hidden even when the preference could not be written. A missing
                // binding ends the click with an exception instead.
                MiniDiseaseBinding access$getBinding$p = nearbyPlanFragment.binding;
                if (access$getBinding$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = access$getBinding$p.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                root.setVisibility(8);
                return;
            case 8:
                ItemAdapter itemAdapter = (ItemAdapter) this.f$0;
                Item item = (Item) this.f$1;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                itemAdapter.onItemClick.invoke(item);
                return;
            case 9:
                LocationFragment locationFragment = (LocationFragment) this.f$0;
                LatLng latLng = (LatLng) this.f$1;
                Intrinsics.checkNotNullParameter(locationFragment, "this$0");
                Intrinsics.checkNotNullParameter(latLng, "$latLng");
                ActivityResultLauncher<Intent> nearbyActivityLauncher = locationFragment.nearbyActivityLauncher;
                Intent intent2 = new Intent(locationFragment.getContext(), BrowseActivity.class);
                // The point is sent in toKeyString form, the same form case 2 uses for
                // discoveryLatLng.
                intent2.putExtra("NearbyLatLng", LocationUtilsKt.toKeyString(latLng));
                intent2.putExtra("BrowseType", 8);
                nearbyActivityLauncher.launch(intent2);
                return;
            case 10:
                ColourAdapter colourAdapter = (ColourAdapter) this.f$0;
                LineOption lineOption = (LineOption) this.f$1;
                Intrinsics.checkNotNullParameter(colourAdapter, "this$0");
                Intrinsics.checkNotNullParameter(lineOption, "$colour");
                colourAdapter.onColourClick.invoke(lineOption);
                // The old selection's position is found before selectedColour is replaced, so both
                // the old and new rows are redrawn. The callback sees the new colour before the
                // adapter's selection changes.
                int indexOf2 = CollectionsKt.indexOf(colourAdapter.colours, colourAdapter.selectedColour);
                colourAdapter.selectedColour = lineOption;
                // -1 means there was no previous selection in colours, and then only the new row
                // is refreshed.
                if (indexOf2 != -1) {
                    colourAdapter.notifyItemChanged(indexOf2);
                }
                colourAdapter.notifyItemChanged(CollectionsKt.indexOf(colourAdapter.colours, colourAdapter.selectedColour));
                return;
            case 11:
                PlaceListAdapter placeListAdapter = (PlaceListAdapter) this.f$0;
                PlaceItem placeItem2 = (PlaceItem) this.f$1;
                Intrinsics.checkNotNullParameter(placeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(placeItem2, "$place");
                placeListAdapter.onPlaceClick.invoke(placeItem2);
                return;
            case 12:
                FullTour fullTour = (FullTour) this.f$0;
                Fragment tourFragment = (TourFragment) this.f$1;
                Intrinsics.checkNotNullParameter(fullTour, "$tour");
                Intrinsics.checkNotNullParameter(tourFragment, "this$0");
                String tourPageUrl = fullTour.getTourPageUrl();
                // If there is no tour page url or the fragment is detached, the click does
                // nothing.
                if (tourPageUrl != null) {
                    Context context2 = tourFragment.getContext();
                    if (context2 != null) {
                        NavigationUtilsKt.openUrl(context2, tourPageUrl, true);
                    }
                }
                return;
            case 13:
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.f$0;
                Discovery discovery3 = (Discovery) this.f$1;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                Intrinsics.checkNotNullParameter(discovery3, "$item");
                timelineAdapter.onClick.invoke(discovery3);
                return;
            case 14:
                TimelineAdapter timelineAdapter2 = (TimelineAdapter) this.f$0;
                PathEvent pathEvent = (PathEvent) this.f$1;
                Intrinsics.checkNotNullParameter(timelineAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(pathEvent, "$item");
                timelineAdapter2.onClick.invoke(pathEvent);
                return;
            case 15:
                Fragment countryMivaTecFragment = (CountryMivaTecFragment) this.f$0;
                Advice advice = (Advice) this.f$1;
                Intrinsics.checkNotNullParameter(countryMivaTecFragment, "this$0");
                Intrinsics.checkNotNullParameter(advice, "$advice");
                countryMivaTecFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(advice.getAdvisory().getSource())));
                return;
            case 16:
                MiniVisaFragment miniVisaFragment = (MiniVisaFragment) this.f$0;
                Visa visa = (Visa) this.f$1;
                Intrinsics.checkNotNullParameter(miniVisaFragment, "this$0");
                Intrinsics.checkNotNullParameter(visa, "$visa");
                NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(miniVisaFragment), R.id.nav_visa_info_fragment, BundleKt.bundleOf(new Pair<>("CountryCode", visa.getCountryCode())), false, true, null, true, false);
                return;
            case 17:
                List list = (List) this.f$0;
                VisaTripSummaryFragment visaTripSummaryFragment = (VisaTripSummaryFragment) this.f$1;
                Intrinsics.checkNotNullParameter(visaTripSummaryFragment, "this$0");
                // True when any visa on the trip has to be obtained before travel
                boolean z = false;
                // An empty list skips the scan, so z stays false and the online type is used.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((Visa) it.next()).getVisaType() == Visa.VisaType.VISA_PRIOR) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // One VISA_PRIOR anywhere makes the whole trip prior. For example, VISA_ONLINE
                // then VISA_PRIOR gives VISA_PRIOR, and VISA_ONLINE alone gives VISA_ONLINE.
                Visa.VisaType visaType = z ? Visa.VisaType.VISA_PRIOR : Visa.VisaType.VISA_ONLINE;
                VisaViewModel visaViewModel = (VisaViewModel) visaTripSummaryFragment.visaViewModel.getValue();
                // Across clicks, the Visa built here differs only in its type.
                Partner partnerFor = VisaViewModel.partnerFor(visaViewModel, new Visa("", Integer.valueOf(0), visaType), null);
                // If no partner matches or the fragment is detached, nothing opens.
                if (partnerFor != null) {
                    Context context3 = visaTripSummaryFragment.getContext();
                    if (context3 != null) {
                        NavigationUtilsKt.openUrl(context3, partnerFor.getUrl(), true);
                    }
                }
                return;
            case 18:
                ThingsToDoViewHolder thingsToDoViewHolder = (ThingsToDoViewHolder) this.f$0;
                ThingsToDoProduct thingsToDoProduct = (ThingsToDoProduct) this.f$1;
                Intrinsics.checkNotNullParameter(thingsToDoViewHolder, "this$0");
                thingsToDoViewHolder.onProductClick.invoke(thingsToDoProduct);
                return;
            case 19:
                Fragment fragment = (MiraTroFragment) this.f$0;
                String str = (String) this.f$1;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$productUrl");
                // requireContext throws when the fragment is detached, unlike the getContext
                // checks in the other cases.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                NavigationUtilsKt.openUrl(requireContext, str, true);
                return;
            case 20:
                Start start = (Start) this.f$0;
                Fragment fragment2 = (MiraTroFragment) this.f$1;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null anywhere along start, location and centre leaves the click with no
                // effect.
                if (start != null) {
                    ViatorLocation viatorLocation = start.getViatorLocation();
                    if (viatorLocation != null) {
                        Center center = viatorLocation.getCenter();
                        if (center != null) {
                            // The query is latitude and longitude joined by a comma. For example,
                            // 51.5 and -0.12 give query=51.5,-0.12.
                            String str2 = center.getLatitude() + "," + center.getLongitude();
                            if (str2 != null) {
                                fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/search/?api=1&query=" + str2)));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // This matches case 20 but uses the tour's End location. It handles $t 21 and any
            // value without its own case.
            default:
                End end = (End) this.f$0;
                Fragment fragment3 = (MiraTroFragment) this.f$1;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (end != null) {
                    ViatorLocation viatorLocation2 = end.getViatorLocation();
                    if (viatorLocation2 != null) {
                        Center center2 = viatorLocation2.getCenter();
                        if (center2 != null) {
                            String str3 = center2.getLatitude() + "," + center2.getLongitude();
                            if (str3 != null) {
                                fragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/search/?api=1&query=" + str3)));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
