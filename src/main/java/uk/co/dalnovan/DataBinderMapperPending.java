package uk.co.dalnovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActiveTripFragmentBinding;
import app.databinding.ColorChipBinding;
import app.databinding.DiscoveredListBinding;
import app.databinding.ImageCardBinding;
import app.databinding.InclusionItemBinding2;
import app.databinding.InfoBindingImpl;
import app.databinding.ItineraryStopBinding;
import app.databinding.MiniMapBinding2;
import app.databinding.PartnerCardBinding2;
import app.databinding.PartnerLayoutBinding;
import app.databinding.PartnerStopBinding;
import app.databinding.PartnerWeatherBinding;
import app.databinding.PlaceHeaderBinding;
import app.databinding.PlaceInfoSheetBinding;
import app.databinding.PlugsBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.SimPlanBinding;
import app.databinding.SimPlanItemBindingImpl;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimsCoverBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.StatusBannerBinding;
import app.databinding.ToggleBinding;
import app.databinding.TripBinding;
import app.databinding.TripDatesBinding;
import app.databinding.TripStopsBinding;
import app.databinding.WeatherBinding;
import app.databinding.WeatherSummaryBindingImpl;
import databinding.ListItemCountryModeBinding;
import databinding.ListItemExpertFeature2Binding;
import databinding.ListItemExplorationMiniBinding;

/**
 * The cases of DataBinderMapperImpl.getDataBinder whose binding classes are not in the build yet,
 * moved here word for word (a second mapper of this module, as the data binding library merges one
 * per module). It stays on build/excluded.txt until they compile; then androidx.databinding.
 * DataBinderMapperImpl adds it after the main mapper (or its cases move back). Regenerate the split
 * with build/mapper/start-mapper-split.py.
 */
public class DataBinderMapperPending extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPLAN = 1;
  private static final int LAYOUT_FRAGMENTACTIVEPLAN = 4;
  private static final int LAYOUT_FRAGMENTALLOUTLETS = 5;
  private static final int LAYOUT_FRAGMENTDISCOVERED = 11;
  private static final int LAYOUT_FRAGMENTDISCOVEREDLIST = 12;
  private static final int LAYOUT_FRAGMENTGETAROUND = 21;
  private static final int LAYOUT_FRAGMENTMINIBOOKING = 27;
  private static final int LAYOUT_FRAGMENTMINIOUTLET = 31;
  private static final int LAYOUT_FRAGMENTPATHINFO = 41;
  private static final int LAYOUT_FRAGMENTPLAN = 44;
  private static final int LAYOUT_FRAGMENTPLANCITYTRIP = 45;
  private static final int LAYOUT_FRAGMENTPLANDETAILS = 46;
  private static final int LAYOUT_FRAGMENTSIMMINI = 58;
  private static final int LAYOUT_FRAGMENTWEATHERBREAKDOWN = 75;
  private static final int LAYOUT_FRAGMENTWEATHERESTIMATEMINI = 76;
  private static final int LAYOUT_ITEMSINGLEPLACE = 80;
  private static final int LAYOUT_ITEMSUBSCRIPTION = 81;
  private static final int LAYOUT_LAYOUTPARTNERPRODUCT = 85;
  private static final int LAYOUT_LISTITEMCOUNTRYMODE = 89;
  private static final int LAYOUT_LISTITEMEXPERTFEATURE = 91;
  private static final int LAYOUT_LISTITEMEXPERTFEATURE2 = 92;
  private static final int LAYOUT_LISTITEMEXPLORATIONMINI = 93;
  private static final int LAYOUT_LISTITEMMINIMAPPLANDETAILS = 102;
  private static final int LAYOUT_LISTITEMOUTLET = 104;
  private static final int LAYOUT_LISTITEMSIMBREAKDOWN = 112;
  private static final int LAYOUT_LISTITEMSIMCARD = 113;
  private static final int LAYOUT_LISTITEMSTOPIMAGE = 114;
  private static final int LAYOUT_LISTITEMTOURINCLUSION = 118;
  private static final int LAYOUT_LISTITEMTOURITINERARY = 119;
  private static final int LAYOUT_LISTITEMTUTORIAL = 122;
  private static final int LAYOUT_PREFGRIDITEM = 123;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_plan, LAYOUT_FRAGMENTACTIVEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_outlets, LAYOUT_FRAGMENTALLOUTLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovered, LAYOUT_FRAGMENTDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovered_list, LAYOUT_FRAGMENTDISCOVEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_around, LAYOUT_FRAGMENTGETAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_booking, LAYOUT_FRAGMENTMINIBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_outlet, LAYOUT_FRAGMENTMINIOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_info, LAYOUT_FRAGMENTPATHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_city_trip, LAYOUT_FRAGMENTPLANCITYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_mini, LAYOUT_FRAGMENTSIMMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_breakdown, LAYOUT_FRAGMENTWEATHERBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_estimate_mini, LAYOUT_FRAGMENTWEATHERESTIMATEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_place, LAYOUT_ITEMSINGLEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_product, LAYOUT_LAYOUTPARTNERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country_mode, LAYOUT_LISTITEMCOUNTRYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expert_feature, LAYOUT_LISTITEMEXPERTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expert_feature_2, LAYOUT_LISTITEMEXPERTFEATURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exploration_mini, LAYOUT_LISTITEMEXPLORATIONMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_map_plan_details, LAYOUT_LISTITEMMINIMAPPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_outlet, LAYOUT_LISTITEMOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sim_breakdown, LAYOUT_LISTITEMSIMBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sim_card, LAYOUT_LISTITEMSIMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stop_image, LAYOUT_LISTITEMSTOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tour_inclusion, LAYOUT_LISTITEMTOURINCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tour_itinerary, LAYOUT_LISTITEMTOURITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tutorial, LAYOUT_LISTITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_grid_item, LAYOUT_PREFGRIDITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAN: {
          // The string literal sits on the left of equals, so a null tag or a tag that is not a
          // String simply fails the match and the case throws. No cast or extra null check is
          // needed. The expected tag is the layout file name written as "layout/<name>_0", and
          // the binding is built only on an exact match.
          if ("layout/activity_plan_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          // A mismatched tag means the view did not come from this layout. Throwing with the
          // received tag in the message reports the mix-up at once instead of constructing this
          // binding class against the wrong view.
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEPLAN: {
          if ("layout/fragment_active_plan_0".equals(tag)) {
            return new ActiveTripFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOUTLETS: {
          if ("layout/fragment_all_outlets_0".equals(tag)) {
            return new PlugsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_outlets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERED: {
          if ("layout/fragment_discovered_0".equals(tag)) {
            return new PlaceInfoSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVEREDLIST: {
          if ("layout/fragment_discovered_list_0".equals(tag)) {
            return new DiscoveredListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovered_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETAROUND: {
          if ("layout/fragment_get_around_0".equals(tag)) {
            return new PartnerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_around is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIBOOKING: {
          if ("layout/fragment_mini_booking_0".equals(tag)) {
            return new PartnerStopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIOUTLET: {
          if ("layout/fragment_mini_outlet_0".equals(tag)) {
            return new PartnerWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATHINFO: {
          if ("layout/fragment_path_info_0".equals(tag)) {
            return new SimpleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_path_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment_plan_0".equals(tag)) {
            return new TripStopsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANCITYTRIP: {
          if ("layout/fragment_plan_city_trip_0".equals(tag)) {
            return new TripDatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_city_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDETAILS: {
          if ("layout/fragment_plan_details_0".equals(tag)) {
            return new TripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMMINI: {
          if ("layout/fragment_sim_mini_0".equals(tag)) {
            return new SimsCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERBREAKDOWN: {
          if ("layout/fragment_weather_breakdown_0".equals(tag)) {
            return new WeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERESTIMATEMINI: {
          if ("layout/fragment_weather_estimate_mini_0".equals(tag)) {
            return new WeatherSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_estimate_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPLACE: {
          if ("layout/item_single_place_0".equals(tag)) {
            return new PlaceHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTNERPRODUCT: {
          if ("layout/layout_partner_product_0".equals(tag)) {
            return new PartnerCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_partner_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUNTRYMODE: {
          if ("layout/list_item_country_mode_0".equals(tag)) {
            return new ListItemCountryModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_country_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPERTFEATURE: {
          if ("layout/list_item_expert_feature_0".equals(tag)) {
            return new StatusBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_expert_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPERTFEATURE2: {
          if ("layout/list_item_expert_feature_2_0".equals(tag)) {
            return new ListItemExpertFeature2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_expert_feature_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPLORATIONMINI: {
          if ("layout/list_item_exploration_mini_0".equals(tag)) {
            return new ListItemExplorationMiniBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exploration_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMINIMAPPLANDETAILS: {
          if ("layout/list_item_mini_map_plan_details_0".equals(tag)) {
            return new MiniMapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_mini_map_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOUTLET: {
          if ("layout/list_item_outlet_0".equals(tag)) {
            return new InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMBREAKDOWN: {
          if ("layout/list_item_sim_breakdown_0".equals(tag)) {
            return new SimPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sim_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMCARD: {
          if ("layout/list_item_sim_card_0".equals(tag)) {
            return new SimPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sim_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTOPIMAGE: {
          if ("layout/list_item_stop_image_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTOURINCLUSION: {
          if ("layout/list_item_tour_inclusion_0".equals(tag)) {
            return new InclusionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tour_inclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTOURITINERARY: {
          if ("layout/list_item_tour_itinerary_0".equals(tag)) {
            return new ItineraryStopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tour_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTUTORIAL: {
          if ("layout/list_item_tutorial_0".equals(tag)) {
            return new ColorChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFGRIDITEM: {
          if ("layout/pref_grid_item_0".equals(tag)) {
            return new ToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pref_grid_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
