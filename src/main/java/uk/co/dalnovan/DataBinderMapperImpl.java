/*
 * Resolves this module's layout resource ids to generated data-binding classes and back. A static
 * SparseIntArray, filled once at class load, turns each R.layout id into a small local index.
 * getDataBinder reads that index, requires a root view tag, picks one of three switch groups by
 * blocks of fifty, and builds the binding whose expected "layout/<name>_0" tag matches; indexes up
 * to 100 are switched inline and higher ones in bindSecondaryLayout. getLayoutId goes the other
 * way, reading an R.layout field by reflection from a root tag and keeping it only if the table
 * holds it. collectDependencies hands the library the base adapters mapper.
 */
package uk.co.dalnovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActiveTripFragmentBinding;
import app.databinding.ActivityPlanBinding;
import app.databinding.AdviceCardBindingImpl;
import app.databinding.CalendarDayBinding;
import app.databinding.ImageCaptionBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.ChartBindingImpl;
import app.databinding.CostSummaryBinding;
import app.databinding.CountdownBinding;
import app.databinding.CountdownFieldBinding;
import app.databinding.CountryAdviceBinding;
import app.databinding.DiscoveredListBinding;
import app.databinding.DiscoveringBindingImpl;
import app.databinding.DiscoveryBinding;
import app.databinding.PlaceListItemBindingImpl;
import app.databinding.ElevationChartBinding;
import app.databinding.ExpensesBinding;
import app.databinding.ExplorationDetailBinding;
import app.databinding.ExploreMapBinding;
import app.databinding.ExploringSheetBinding;
import app.databinding.ExploringSummaryBinding;
import app.databinding.FaqBinding;
import app.databinding.FeaturedSimsBinding;
import app.databinding.FlightDetailBinding;
import app.databinding.FragmentFlightProductBindingImpl;
import app.databinding.GovAdviceBinding;
import app.databinding.HolidaysBinding;
import app.databinding.ImageCardFragmentBinding;
import app.databinding.InclusionItemBindingImpl;
import app.databinding.InfoBindingImpl;
import app.databinding.ItineraryStopBinding;
import app.databinding.LandmarkItemBindingImpl;
import app.databinding.AddPlanBindingImpl;
import app.databinding.AttachmentBindingImpl;
import app.databinding.PlaceItemBindingImpl;
import databinding.ListItemExploringInfoBinding;
import app.databinding.FlightCardBinding;
import app.databinding.RouteBinding;
import app.databinding.RewardItemBinding;
import app.databinding.ItemOverlayBinding;
import app.databinding.ItineraryItemBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.MapDashboardBindingImpl;
import app.databinding.ParagraphBindingImpl;
import app.databinding.PartnerBookingBindingImpl;
import app.databinding.PartnerCardBinding;
import app.databinding.LayoutPartnerProductBindingImpl;
import app.databinding.PartnerDetailBindingImpl;
import app.databinding.PartnerInfoBinding;
import app.databinding.PartnerLayoutBinding;
import app.databinding.PartnerStopBinding;
import app.databinding.PartnerWeatherBinding;
import app.databinding.PieChartBinding;
import app.databinding.PlaceSummaryBinding;
import app.databinding.PlaceTipsBinding;
import app.databinding.PlanCardBinding;
import app.databinding.PlanListBinding;
import app.databinding.PlanPreviewBindingImpl;
import app.databinding.PlansBinding;
import app.databinding.PlansDetailedBindingImpl;
import app.databinding.PlayerBinding;
import app.databinding.PlugsBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.OnboardingProfileBindingImpl;
import app.databinding.ProfileFragmentBinding;
import app.databinding.PromoBannerBinding;
import app.databinding.RangeSliderBindingImpl;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.ReviewsSummaryBinding;
import app.databinding.RouteSetupBindingImpl;
import app.databinding.SaveFormBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.ShareOptionsBinding;
import app.databinding.SimPlanBinding;
import app.databinding.SimPlanItemBindingImpl;
import app.databinding.SimsCoverBinding;
import app.databinding.SimsListBinding;
import app.databinding.StartButtonBinding;
import app.databinding.StatsHeaderBinding;
import app.databinding.StopDetailBinding;
import app.databinding.SubscriptionScreenBinding;
import app.databinding.SurfacePieBinding;
import app.databinding.TextPairBinding;
import app.databinding.ThingsToDoDetailBinding;
import app.databinding.ThingsToDoItemBinding;
import app.databinding.ListButtonBindingImpl;
import app.databinding.TimelineFragmentBinding;
import app.databinding.TimelineStopBinding;
import app.databinding.TodoBindingImpl;
import app.databinding.TodoItemBindingImpl;
import app.databinding.TodoListBinding;
import app.databinding.TourCardBinding;
import app.databinding.TourDetailBindingImpl;
import app.databinding.FragmentTourListBindingImpl;
import app.databinding.TourSearchBindingImpl;
import app.databinding.TrailStyleBinding;
import app.databinding.TravelTipBindingImpl;
import app.databinding.TripBinding;
import app.databinding.TripCountdownBinding;
import app.databinding.TripDatesBinding;
import app.databinding.TripDayEditBinding;
import app.databinding.TripDetailsBinding;
import app.databinding.TripFragmentsBinding;
import app.databinding.TripPlansBinding;
import app.databinding.TripStopBinding;
import app.databinding.TripStopsBinding;
import app.databinding.VisasBinding;
import app.databinding.ButtonBarBindingImpl;
import app.databinding.WaypointItemBinding;
import app.databinding.WeatherBinding;
import app.databinding.WeatherSummaryBindingImpl;

/**
 * Holds no instance fields: the lookup table and the index constants are static, so every instance
 * behaves the same way and shares the one table filled by the static block below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index for activity_search. Every index is a positive int because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder takes only a value above 0 to mean the layout
   * is mapped; an index of 0 would make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  /**
   * Index values must stay distinct. They serve both as table values and as case labels, and two
   * equal constants in one switch would fail to compile as duplicate labels.
   */
  private static final int LAYOUT_CALENDARDAYLAYOUT = 3;

  /**
   * Worked group: (4 - 1) / 50 = 0, so fragment_active_plan is resolved by the first switch in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTACTIVEPLAN = 4;

  /**
   * Index 5, fragment_all_outlets, which the first switch binds to PlugsBinding.
   */
  private static final int LAYOUT_FRAGMENTALLOUTLETS = 5;

  /**
   * Index 6 for fragment_cost_breakdown, which the first switch builds as ExpensesBinding.
   */
  private static final int LAYOUT_FRAGMENTCOSTBREAKDOWN = 6;

  private static final int LAYOUT_FRAGMENTCOSTESTIMATEMINI = 7;

  private static final int LAYOUT_FRAGMENTCOUNTRYDISEASE = 8;

  private static final int LAYOUT_FRAGMENTCOUNTRYTRAVELADVICE = 9;

  /**
   * The next declared index is 12. Values need only be positive and distinct, since neither the
   * table nor the switches rely on them being consecutive.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 10;


  /**
   * Index 12 is still in group 0, because 11 / 50 truncates to 0.
   */
  private static final int LAYOUT_FRAGMENTDISCOVEREDLIST = 12;

  /**
   * Like every index constant here it is private, so code outside this class sees these values
   * only through INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTEDITACTIVITY = 13;

  private static final int LAYOUT_FRAGMENTEDITPLANDETAILS = 14;

  private static final int LAYOUT_FRAGMENTEDITSTOP = 15;

  private static final int LAYOUT_FRAGMENTEDITTODO = 16;

  private static final int LAYOUT_FRAGMENTEXPERTLANDING = 17;

  /**
   * Index 18 pairs with ExplorationDetailBinding in the first switch. The link between a constant
   * and its binding class exists only in that case block.
   */
  private static final int LAYOUT_FRAGMENTEXPLORATION = 18;

  private static final int LAYOUT_FRAGMENTEXPLORING = 19;

  /**
   * (20 - 1) / 50 = 0, so this index is in the first group.
   */
  private static final int LAYOUT_FRAGMENTFLIGHTPRODUCT = 20;

  private static final int LAYOUT_FRAGMENTGETAROUND = 21;

  private static final int LAYOUT_FRAGMENTLOCATION = 22;

  private static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 23;

  /**
   * Index 24, fragment_map_pref, which the first switch binds to TrailStyleBinding.
   */
  private static final int LAYOUT_FRAGMENTMAPPREF = 24;

  private static final int LAYOUT_FRAGMENTMAPS = 25;

  private static final int LAYOUT_FRAGMENTMINIACCOMMODATION = 26;

  private static final int LAYOUT_FRAGMENTMINIBOOKING = 27;

  private static final int LAYOUT_FRAGMENTMINIGETTINGSTARTED = 28;

  private static final int LAYOUT_FRAGMENTMINIHOLIDAYS = 29;

  private static final int LAYOUT_FRAGMENTMINILANDMARKSDISCOVERED = 30;

  /**
   * Index 31, for fragment_mini_outlet, which is built as PartnerWeatherBinding.
   */
  private static final int LAYOUT_FRAGMENTMINIOUTLET = 31;

  /**
   * Index 32, for fragment_mini_plans, which is built as TripPlansBinding.
   */
  private static final int LAYOUT_FRAGMENTMINIPLANS = 32;

  private static final int LAYOUT_FRAGMENTMINISTOPSIMS = 33;

  private static final int LAYOUT_FRAGMENTMINITIMELINE = 34;

  private static final int LAYOUT_FRAGMENTMINITIPS = 35;

  private static final int LAYOUT_FRAGMENTMINITRANSPORT = 36;

  private static final int LAYOUT_FRAGMENTMINITRAVELADVICE = 37;

  private static final int LAYOUT_FRAGMENTMINIVISAINFO = 38;

  /**
   * Index 39 stays in the first group, since 38 / 50 truncates to 0.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGFEATURE = 39;

  private static final int LAYOUT_FRAGMENTONBOARDINGPROFILE = 40;


  /**
   * Index 42 for fragment_pie_chart; (42 - 1) / 50 = 0 keeps it in the first switch, where it
   * builds PieChartBinding.
   */
  private static final int LAYOUT_FRAGMENTPIECHART = 42;

  private static final int LAYOUT_FRAGMENTPLACECOSTESTIMATES = 43;

  private static final int LAYOUT_FRAGMENTPLAN = 44;

  private static final int LAYOUT_FRAGMENTPLANCITYTRIP = 45;

  private static final int LAYOUT_FRAGMENTPLANDETAILS = 46;

  private static final int LAYOUT_FRAGMENTPLANSTOP = 47;

  private static final int LAYOUT_FRAGMENTPLANS = 48;

  private static final int LAYOUT_FRAGMENTPLANSDETAILED = 49;

  /**
   * Highest index in the first group: (50 - 1) / 50 = 0. Raising it past 50 would also require
   * moving its case into the second switch, or getDataBinder would return null for
   * fragment_post_exploration.
   */
  private static final int LAYOUT_FRAGMENTPOSTEXPLORATION = 50;

  /**
   * Lowest index in the second group: (51 - 1) / 50 = 1, so fragment_profile is handled by the
   * switch guarded by methodIndex == 1.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 51;

  private static final int LAYOUT_FRAGMENTPROFILEDISCOVERED = 52;

  /**
   * Index 53: 52 / 50 = 1, so it falls in the second group.
   */
  private static final int LAYOUT_FRAGMENTREPLAN = 53;

  private static final int LAYOUT_FRAGMENTREVIEWSUMMARY = 54;

  private static final int LAYOUT_FRAGMENTROUTESUMMARY = 55;

  private static final int LAYOUT_FRAGMENTROUTESURFACE = 56;

  private static final int LAYOUT_FRAGMENTSHARETRIP = 57;

  private static final int LAYOUT_FRAGMENTSIMMINI = 58;

  private static final int LAYOUT_FRAGMENTSIMSBREAKDOWN = 59;

  private static final int LAYOUT_FRAGMENTSTOPCHECKLIST = 60;

  /**
   * Index 61: 60 / 50 = 1, so it falls in the second group, like its neighbour at 62.
   */
  private static final int LAYOUT_FRAGMENTSTOPOVERVIEWA = 61;

  private static final int LAYOUT_FRAGMENTSTOPOVERVIEWB = 62;

  private static final int LAYOUT_FRAGMENTTHINGTODO = 63;

  private static final int LAYOUT_FRAGMENTTIMELINE = 64;

  /**
   * Index 65 for fragment_todays_costs, which builds CostSummaryBinding.
   */
  private static final int LAYOUT_FRAGMENTTODAYSCOSTS = 65;

  private static final int LAYOUT_FRAGMENTTOURFILTER = 66;

  private static final int LAYOUT_FRAGMENTTOURLIST = 67;

  private static final int LAYOUT_FRAGMENTTRIPCOUNTDOWN = 68;

  private static final int LAYOUT_FRAGMENTTUTORIALVIDEO = 69;

  private static final int LAYOUT_FRAGMENTVIEWACTIVITY = 70;

  private static final int LAYOUT_FRAGMENTVIEWTOUR = 71;

  private static final int LAYOUT_FRAGMENTVIEWTRIP = 72;

  /**
   * Index 73 for fragment_visa, which builds PartnerDetailBindingImpl, while fragment_visa_summary
   * at 74 builds VisasBinding.
   */
  private static final int LAYOUT_FRAGMENTVISA = 73;

  private static final int LAYOUT_FRAGMENTVISASUMMARY = 74;

  private static final int LAYOUT_FRAGMENTWEATHERBREAKDOWN = 75;

  private static final int LAYOUT_FRAGMENTWEATHERESTIMATEMINI = 76;

  /**
   * (77 - 1) / 50 = 1, so image_view_wrap_dimensions is handled by the second switch.
   */
  private static final int LAYOUT_IMAGEVIEWWRAPDIMENSIONS = 77;

  private static final int LAYOUT_ITEMBIGSTAT = 78;

  /**
   * Index 79. The next constant is 82, and (n - 1) / 50 = 1 places both in the second group.
   */
  private static final int LAYOUT_ITEMDISCOVERINGLANDMARK = 79;



  private static final int LAYOUT_LAYOUTCOUNTDOWNFIELD = 82;

  private static final int LAYOUT_LAYOUTFILTERRANGE = 83;

  private static final int LAYOUT_LAYOUTPARTNER = 84;

  private static final int LAYOUT_LAYOUTPARTNERPRODUCT = 85;

  private static final int LAYOUT_LAYOUTSENTENCEIMAGE = 86;

  /**
   * (87 - 1) / 50 = 1, so list_item_add_plan is bound in the second switch.
   */
  private static final int LAYOUT_LISTITEMADDPLAN = 87;

  private static final int LAYOUT_LISTITEMATTACHMENT = 88;


  /**
   * Index 90: 89 / 50 = 1, second group. The next declared index is 94.
   */
  private static final int LAYOUT_LISTITEMEVENT = 90;




  /**
   * list_item_exploring_info at 94: 93 / 50 = 1, so it falls in the second switch.
   */
  private static final int LAYOUT_LISTITEMEXPLORINGINFO = 94;

  private static final int LAYOUT_LISTITEMFLIGHTCOMPACT = 95;

  private static final int LAYOUT_LISTITEMFLIGHTROUTE = 96;

  /**
   * Index 97, list_item_info, which is bound to RewardItemBinding.
   */
  private static final int LAYOUT_LISTITEMINFO = 97;

  private static final int LAYOUT_LISTITEMINFOIMAGE = 98;

  private static final int LAYOUT_LISTITEMITINERARY = 99;

  /**
   * Highest index of the second group: (100 - 1) / 50 = 1. One more, 101, gives 2 and is sent to
   * bindSecondaryLayout.
   */
  private static final int LAYOUT_LISTITEMLARGEINFO = 100;

  /**
   * Lowest index handled by bindSecondaryLayout: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMMINIMAPPLAN = 101;


  /**
   * Index 103: 102 / 50 = 2, so it is resolved in bindSecondaryLayout.
   */
  private static final int LAYOUT_LISTITEMMINITHINGSTODO = 103;

  private static final int LAYOUT_LISTITEMOUTLET = 104;

  private static final int LAYOUT_LISTITEMPATHEVENTTIMELINE = 105;

  private static final int LAYOUT_LISTITEMPHOTOADDITION = 106;

  private static final int LAYOUT_LISTITEMPLACE = 107;

  private static final int LAYOUT_LISTITEMPLAN = 108;

  /**
   * Index 109, list_item_plan_stop, which is bound to WaypointItemBinding.
   */
  private static final int LAYOUT_LISTITEMPLANSTOP = 109;

  private static final int LAYOUT_LISTITEMPLANWITHMAP = 110;

  private static final int LAYOUT_LISTITEMPLANS = 111;

  private static final int LAYOUT_LISTITEMSIMBREAKDOWN = 112;

  /**
   * Index 113, list_item_sim_card, which is bound to SimPlanItemBindingImpl.
   */
  private static final int LAYOUT_LISTITEMSIMCARD = 113;


  /**
   * (115 - 1) / 50 = 2, so this index is in the third group.
   */
  private static final int LAYOUT_LISTITEMTIMELINEDISCOVERY = 115;

  private static final int LAYOUT_LISTITEMTODO = 116;

  private static final int LAYOUT_LISTITEMTOPLANDMARK = 117;

  private static final int LAYOUT_LISTITEMTOURINCLUSION = 118;

  private static final int LAYOUT_LISTITEMTOURITINERARY = 119;

  private static final int LAYOUT_LISTITEMTRANSLATABLETEXT = 120;

  /**
   * Index 121 for list_item_travel_tip. The next declared index is 124.
   */
  private static final int LAYOUT_LISTITEMTRAVELTIP = 121;



  /**
   * Largest index, 124: (124 - 1) / 50 = 2. An index of 151 or more would yield methodIndex 3,
   * which no check in getDataBinder handles, so such a layout would come back null.
   */
  private static final int LAYOUT_TRIPREMINDERSDIALOGFRAGMENT = 124;

  /**
   * Maps each R.layout id to its local index. It is public and static, so it is shared state
   * visible outside this class; getLayoutId also reads it to confirm a layout belongs here. The
   * capacity 124 is only a starting size, and SparseIntArray grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once when the class initialises, so the table is full before any method can read it.
    // The order of the put calls does not matter, because SparseIntArray keeps its keys sorted
    // itself and get searches them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_plan, LAYOUT_FRAGMENTACTIVEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_outlets, LAYOUT_FRAGMENTALLOUTLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cost_breakdown, LAYOUT_FRAGMENTCOSTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cost_estimate_mini, LAYOUT_FRAGMENTCOSTESTIMATEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_disease, LAYOUT_FRAGMENTCOUNTRYDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_travel_advice, LAYOUT_FRAGMENTCOUNTRYTRAVELADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovered_list, LAYOUT_FRAGMENTDISCOVEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_activity, LAYOUT_FRAGMENTEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_plan_details, LAYOUT_FRAGMENTEDITPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_stop, LAYOUT_FRAGMENTEDITSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_todo, LAYOUT_FRAGMENTEDITTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_landing, LAYOUT_FRAGMENTEXPERTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exploration, LAYOUT_FRAGMENTEXPLORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exploring, LAYOUT_FRAGMENTEXPLORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_product, LAYOUT_FRAGMENTFLIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_around, LAYOUT_FRAGMENTGETAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission, LAYOUT_FRAGMENTLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_pref, LAYOUT_FRAGMENTMAPPREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_accommodation, LAYOUT_FRAGMENTMINIACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_booking, LAYOUT_FRAGMENTMINIBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_getting_started, LAYOUT_FRAGMENTMINIGETTINGSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_holidays, LAYOUT_FRAGMENTMINIHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_landmarks_discovered, LAYOUT_FRAGMENTMINILANDMARKSDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_outlet, LAYOUT_FRAGMENTMINIOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_plans, LAYOUT_FRAGMENTMINIPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_stop_sims, LAYOUT_FRAGMENTMINISTOPSIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_timeline, LAYOUT_FRAGMENTMINITIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_tips, LAYOUT_FRAGMENTMINITIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_transport, LAYOUT_FRAGMENTMINITRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_travel_advice, LAYOUT_FRAGMENTMINITRAVELADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_visa_info, LAYOUT_FRAGMENTMINIVISAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_feature, LAYOUT_FRAGMENTONBOARDINGFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_profile, LAYOUT_FRAGMENTONBOARDINGPROFILE);
    // A second put with an existing key would overwrite the earlier index rather than add another
    // entry, so each layout keeps exactly one index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pie_chart, LAYOUT_FRAGMENTPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_cost_estimates, LAYOUT_FRAGMENTPLACECOSTESTIMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_city_trip, LAYOUT_FRAGMENTPLANCITYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_stop, LAYOUT_FRAGMENTPLANSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans_detailed, LAYOUT_FRAGMENTPLANSDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_exploration, LAYOUT_FRAGMENTPOSTEXPLORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_discovered, LAYOUT_FRAGMENTPROFILEDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replan, LAYOUT_FRAGMENTREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_summary, LAYOUT_FRAGMENTREVIEWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_summary, LAYOUT_FRAGMENTROUTESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_surface, LAYOUT_FRAGMENTROUTESURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_trip, LAYOUT_FRAGMENTSHARETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_mini, LAYOUT_FRAGMENTSIMMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sims_breakdown, LAYOUT_FRAGMENTSIMSBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stop_checklist, LAYOUT_FRAGMENTSTOPCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stop_overview_a, LAYOUT_FRAGMENTSTOPOVERVIEWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stop_overview_b, LAYOUT_FRAGMENTSTOPOVERVIEWB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thing_to_do, LAYOUT_FRAGMENTTHINGTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todays_costs, LAYOUT_FRAGMENTTODAYSCOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_filter, LAYOUT_FRAGMENTTOURFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_list, LAYOUT_FRAGMENTTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_countdown, LAYOUT_FRAGMENTTRIPCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_video, LAYOUT_FRAGMENTTUTORIALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_activity, LAYOUT_FRAGMENTVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_tour, LAYOUT_FRAGMENTVIEWTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_trip, LAYOUT_FRAGMENTVIEWTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa, LAYOUT_FRAGMENTVISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_summary, LAYOUT_FRAGMENTVISASUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_breakdown, LAYOUT_FRAGMENTWEATHERBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_estimate_mini, LAYOUT_FRAGMENTWEATHERESTIMATEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_wrap_dimensions, LAYOUT_IMAGEVIEWWRAPDIMENSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_stat, LAYOUT_ITEMBIGSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovering_landmark, LAYOUT_ITEMDISCOVERINGLANDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_countdown_field, LAYOUT_LAYOUTCOUNTDOWNFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_range, LAYOUT_LAYOUTFILTERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner, LAYOUT_LAYOUTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_product, LAYOUT_LAYOUTPARTNERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sentence_image, LAYOUT_LAYOUTSENTENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_plan, LAYOUT_LISTITEMADDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attachment, LAYOUT_LISTITEMATTACHMENT);
    // list_item_event resolves to 90, and in the second switch that index builds
    // PlaceItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exploring_info, LAYOUT_LISTITEMEXPLORINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_flight_compact, LAYOUT_LISTITEMFLIGHTCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_flight_route, LAYOUT_LISTITEMFLIGHTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_info, LAYOUT_LISTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_info_image, LAYOUT_LISTITEMINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_itinerary, LAYOUT_LISTITEMITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_large_info, LAYOUT_LISTITEMLARGEINFO);
    // list_item_mini_map_plan resolves to 101, the first index routed to bindSecondaryLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_map_plan, LAYOUT_LISTITEMMINIMAPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_things_to_do, LAYOUT_LISTITEMMINITHINGSTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_outlet, LAYOUT_LISTITEMOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_path_event_timeline, LAYOUT_LISTITEMPATHEVENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_addition, LAYOUT_LISTITEMPHOTOADDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_place, LAYOUT_LISTITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan, LAYOUT_LISTITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan_stop, LAYOUT_LISTITEMPLANSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan_with_map, LAYOUT_LISTITEMPLANWITHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plans, LAYOUT_LISTITEMPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sim_breakdown, LAYOUT_LISTITEMSIMBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sim_card, LAYOUT_LISTITEMSIMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_timeline_discovery, LAYOUT_LISTITEMTIMELINEDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_todo, LAYOUT_LISTITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top_landmark, LAYOUT_LISTITEMTOPLANDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tour_inclusion, LAYOUT_LISTITEMTOURINCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tour_itinerary, LAYOUT_LISTITEMTOURITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_translatable_text, LAYOUT_LISTITEMTRANSLATABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_travel_tip, LAYOUT_LISTITEMTRAVELTIP);
    // trip_reminders_dialog_fragment gets the largest index, 124, which is matched by the final
    // case of bindSecondaryLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_reminders_dialog_fragment, LAYOUT_TRIPREMINDERSDIALOGFRAGMENT);
  }

  /**
   * Lists other mappers for the data binding library to consult alongside this one. Here it is
   * only the base adapters mapper, hence the initial list capacity of 1.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base adapters mapper and a fresh list are created on every call; nothing is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with one root view. The id goes through the lookup table, a
   * mapped layout must carry a root tag, and the index picks a switch group. Inside that group the
   * tag must equal the layout's "layout/<name>_0" string, or an IllegalArgumentException names the
   * layout and the received tag. Unmapped ids return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id reads as 0, for example a layout this table never received. That skips the
    // whole block and returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case and by bindSecondaryLayout.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag fails here with a RuntimeException, before any group
      // is chosen. A tag that is present but wrong instead reaches a case and fails with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked split: index 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 101 gives 100 / 50 =
      // 2. Integer division truncates, so each block of fifty indexes shares one group, and the
      // three checks exclude each other.
      if(methodIndex == 0) {
        // Cases cover the first group's declared indexes. An index in this range without a case
        // exits the switch, fails the later group checks, and reaches the final return null.
        switch(localizedLayoutId) {
          // Every case has the same shape: compare the expected tag with the view's tag, build the
          // binding from the component and root view on a match, and otherwise throw. There is no
          // fall-through, because each branch either returns or throws.
          case  LAYOUT_ACTIVITYSEARCH: {
            // equals is called on the literal, so a non-String tag compares unequal instead of
            // throwing. An Integer tag, for example, leads to the exception below.
            if ("layout/activity_search_0".equals(tag)) {
              return new SearchBindingImpl(component, view);
            }
            // String concatenation renders the tag through its toString, so the received value
            // appears in the message.
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          // Index 3: a calendar_day_layout root is bound to CalendarDayBinding.
          case  LAYOUT_CALENDARDAYLAYOUT: {
            if ("layout/calendar_day_layout_0".equals(tag)) {
              return new CalendarDayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
          }
          // Index 4, fragment_active_plan, is bound to ActiveTripFragmentBinding. The pairing
          // exists only in this case, so renaming the layout means changing the tag literal, the
          // table entry and the constant together.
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
          case  LAYOUT_FRAGMENTCOSTBREAKDOWN: {
            if ("layout/fragment_cost_breakdown_0".equals(tag)) {
              return new ExpensesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cost_breakdown is invalid. Received: " + tag);
          }
          // Index 7: (7 - 1) / 50 = 0, so fragment_cost_estimate_mini is checked here and built as
          // ChartBindingImpl.
          case  LAYOUT_FRAGMENTCOSTESTIMATEMINI: {
            if ("layout/fragment_cost_estimate_mini_0".equals(tag)) {
              return new ChartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cost_estimate_mini is invalid. Received: " + tag);
          }
          // Index 8, fragment_country_disease, builds CountryAdviceBinding;
          // fragment_country_travel_advice at 9 builds GovAdviceBinding in the next case.
          case  LAYOUT_FRAGMENTCOUNTRYDISEASE: {
            if ("layout/fragment_country_disease_0".equals(tag)) {
              return new CountryAdviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_country_disease is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOUNTRYTRAVELADVICE: {
            if ("layout/fragment_country_travel_advice_0".equals(tag)) {
              return new GovAdviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_country_travel_advice is invalid. Received: " + tag);
          }
          // Index 10, fragment_dashboard, is built as MapDashboardBindingImpl.
          case  LAYOUT_FRAGMENTDASHBOARD: {
            if ("layout/fragment_dashboard_0".equals(tag)) {
              return new MapDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISCOVEREDLIST: {
            if ("layout/fragment_discovered_list_0".equals(tag)) {
              return new DiscoveredListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discovered_list is invalid. Received: " + tag);
          }
          // Index 13, fragment_edit_activity, is built as RouteSetupBindingImpl. The tag literal
          // must match exactly, including the _0 suffix, because equals does an exact comparison.
          case  LAYOUT_FRAGMENTEDITACTIVITY: {
            if ("layout/fragment_edit_activity_0".equals(tag)) {
              return new RouteSetupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITPLANDETAILS: {
            if ("layout/fragment_edit_plan_details_0".equals(tag)) {
              return new TripDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_plan_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITSTOP: {
            if ("layout/fragment_edit_stop_0".equals(tag)) {
              return new TripDayEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_stop is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITTODO: {
            if ("layout/fragment_edit_todo_0".equals(tag)) {
              return new TodoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_todo is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTLANDING: {
            if ("layout/fragment_expert_landing_0".equals(tag)) {
              return new SubscriptionScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_landing is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPLORATION: {
            if ("layout/fragment_exploration_0".equals(tag)) {
              return new ExplorationDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exploration is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPLORING: {
            if ("layout/fragment_exploring_0".equals(tag)) {
              return new ExploringSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exploring is invalid. Received: " + tag);
          }
          // Index 20, fragment_flight_product, builds FragmentFlightProductBindingImpl.
          case  LAYOUT_FRAGMENTFLIGHTPRODUCT: {
            if ("layout/fragment_flight_product_0".equals(tag)) {
              return new FragmentFlightProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_product is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGETAROUND: {
            if ("layout/fragment_get_around_0".equals(tag)) {
              return new PartnerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_get_around is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOCATION: {
            if ("layout/fragment_location_0".equals(tag)) {
              return new PlaceSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
          }
          // Index 23, fragment_location_permission, builds FaqBinding.
          case  LAYOUT_FRAGMENTLOCATIONPERMISSION: {
            if ("layout/fragment_location_permission_0".equals(tag)) {
              return new FaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAPPREF: {
            if ("layout/fragment_map_pref_0".equals(tag)) {
              return new TrailStyleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_map_pref is invalid. Received: " + tag);
          }
          // Index 25, fragment_maps, is built as ExploreMapBinding.
          case  LAYOUT_FRAGMENTMAPS: {
            if ("layout/fragment_maps_0".equals(tag)) {
              return new ExploreMapBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINIACCOMMODATION: {
            if ("layout/fragment_mini_accommodation_0".equals(tag)) {
              return new PartnerBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_accommodation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINIBOOKING: {
            if ("layout/fragment_mini_booking_0".equals(tag)) {
              return new PartnerStopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_booking is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINIGETTINGSTARTED: {
            if ("layout/fragment_mini_getting_started_0".equals(tag)) {
              return new RecyclerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_getting_started is invalid. Received: " + tag);
          }
          // Index 29, fragment_mini_holidays, builds HolidaysBinding.
          case  LAYOUT_FRAGMENTMINIHOLIDAYS: {
            if ("layout/fragment_mini_holidays_0".equals(tag)) {
              return new HolidaysBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_holidays is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINILANDMARKSDISCOVERED: {
            if ("layout/fragment_mini_landmarks_discovered_0".equals(tag)) {
              return new StatsHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_landmarks_discovered is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINIOUTLET: {
            if ("layout/fragment_mini_outlet_0".equals(tag)) {
              return new PartnerWeatherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_outlet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINIPLANS: {
            if ("layout/fragment_mini_plans_0".equals(tag)) {
              return new TripPlansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_plans is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINISTOPSIMS: {
            if ("layout/fragment_mini_stop_sims_0".equals(tag)) {
              return new FeaturedSimsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_stop_sims is invalid. Received: " + tag);
          }
          // Index 34, fragment_mini_timeline, creates ListButtonBindingImpl.
          case  LAYOUT_FRAGMENTMINITIMELINE: {
            if ("layout/fragment_mini_timeline_0".equals(tag)) {
              return new ListButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_timeline is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINITIPS: {
            if ("layout/fragment_mini_tips_0".equals(tag)) {
              return new PlaceTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINITRANSPORT: {
            if ("layout/fragment_mini_transport_0".equals(tag)) {
              return new FlightDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_transport is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINITRAVELADVICE: {
            if ("layout/fragment_mini_travel_advice_0".equals(tag)) {
              return new AdviceCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_travel_advice is invalid. Received: " + tag);
          }
          // Index 38, fragment_mini_visa_info, builds PartnerCardBinding.
          case  LAYOUT_FRAGMENTMINIVISAINFO: {
            if ("layout/fragment_mini_visa_info_0".equals(tag)) {
              return new PartnerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mini_visa_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGFEATURE: {
            if ("layout/fragment_onboarding_feature_0".equals(tag)) {
              return new StartButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_feature is invalid. Received: " + tag);
          }
          // Index 40, fragment_onboarding_profile, creates OnboardingProfileBindingImpl. The next
          // case in this switch is 42.
          case  LAYOUT_FRAGMENTONBOARDINGPROFILE: {
            if ("layout/fragment_onboarding_profile_0".equals(tag)) {
              return new OnboardingProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPIECHART: {
            if ("layout/fragment_pie_chart_0".equals(tag)) {
              return new PieChartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pie_chart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLACECOSTESTIMATES: {
            if ("layout/fragment_place_cost_estimates_0".equals(tag)) {
              return new CategoryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_place_cost_estimates is invalid. Received: " + tag);
          }
          // Index 44, fragment_plan, builds TripStopsBinding, while fragment_plan_stop at 47
          // builds StopDetailBinding; the two cases share no logic.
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
          // Index 46, fragment_plan_details, builds TripBinding.
          case  LAYOUT_FRAGMENTPLANDETAILS: {
            if ("layout/fragment_plan_details_0".equals(tag)) {
              return new TripBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANSTOP: {
            if ("layout/fragment_plan_stop_0".equals(tag)) {
              return new StopDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan_stop is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANS: {
            if ("layout/fragment_plans_0".equals(tag)) {
              return new PlansBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANSDETAILED: {
            if ("layout/fragment_plans_detailed_0".equals(tag)) {
              return new PlansDetailedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plans_detailed is invalid. Received: " + tag);
          }
          // Index 50, fragment_post_exploration, builds ExploringSheetBinding. After this case the
          // first switch ends, and on a miss control drops to the later group checks.
          case  LAYOUT_FRAGMENTPOSTEXPLORATION: {
            if ("layout/fragment_post_exploration_0".equals(tag)) {
              return new ExploringSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_post_exploration is invalid. Received: " + tag);
          }
        }
      }
      // Second group, indexes 51 to 100. It is reached only when methodIndex is exactly 1, so a
      // miss in the first switch never falls into this one.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          // Index 51, fragment_profile, builds ProfileFragmentBinding, and the next case builds
          // ProfileBindingImpl for fragment_profile_discovered at 52.
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILEDISCOVERED: {
            if ("layout/fragment_profile_discovered_0".equals(tag)) {
              return new ProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_discovered is invalid. Received: " + tag);
          }
          // Index 53, fragment_replan, creates ButtonBarBindingImpl.
          case  LAYOUT_FRAGMENTREPLAN: {
            if ("layout/fragment_replan_0".equals(tag)) {
              return new ButtonBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_replan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREVIEWSUMMARY: {
            if ("layout/fragment_review_summary_0".equals(tag)) {
              return new ReviewsSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_review_summary is invalid. Received: " + tag);
          }
          // Index 55, fragment_route_summary, creates ElevationChartBinding.
          case  LAYOUT_FRAGMENTROUTESUMMARY: {
            if ("layout/fragment_route_summary_0".equals(tag)) {
              return new ElevationChartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_route_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTROUTESURFACE: {
            if ("layout/fragment_route_surface_0".equals(tag)) {
              return new SurfacePieBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_route_surface is invalid. Received: " + tag);
          }
          // Index 57, fragment_share_trip, builds ShareOptionsBinding.
          case  LAYOUT_FRAGMENTSHARETRIP: {
            if ("layout/fragment_share_trip_0".equals(tag)) {
              return new ShareOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_trip is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIMMINI: {
            if ("layout/fragment_sim_mini_0".equals(tag)) {
              return new SimsCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sim_mini is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIMSBREAKDOWN: {
            if ("layout/fragment_sims_breakdown_0".equals(tag)) {
              return new SimsListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sims_breakdown is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOPCHECKLIST: {
            if ("layout/fragment_stop_checklist_0".equals(tag)) {
              return new TodoListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_stop_checklist is invalid. Received: " + tag);
          }
          // Indexes 61 and 62 are separate cases with their own tags. A view tagged
          // "layout/fragment_stop_overview_b_0" but passed with fragment_stop_overview_a's layout
          // id lands here and throws.
          case  LAYOUT_FRAGMENTSTOPOVERVIEWA: {
            if ("layout/fragment_stop_overview_a_0".equals(tag)) {
              return new TripFragmentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_stop_overview_a is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOPOVERVIEWB: {
            if ("layout/fragment_stop_overview_b_0".equals(tag)) {
              return new TripStopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_stop_overview_b is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHINGTODO: {
            if ("layout/fragment_thing_to_do_0".equals(tag)) {
              return new ThingsToDoDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_thing_to_do is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTIMELINE: {
            if ("layout/fragment_timeline_0".equals(tag)) {
              return new TimelineFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTODAYSCOSTS: {
            if ("layout/fragment_todays_costs_0".equals(tag)) {
              return new CostSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_todays_costs is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOURFILTER: {
            if ("layout/fragment_tour_filter_0".equals(tag)) {
              return new TourSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tour_filter is invalid. Received: " + tag);
          }
          // Index 67: (67 - 1) / 50 = 1, and the case gives FragmentTourListBindingImpl.
          case  LAYOUT_FRAGMENTTOURLIST: {
            if ("layout/fragment_tour_list_0".equals(tag)) {
              return new FragmentTourListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tour_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRIPCOUNTDOWN: {
            if ("layout/fragment_trip_countdown_0".equals(tag)) {
              return new CountdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trip_countdown is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTUTORIALVIDEO: {
            if ("layout/fragment_tutorial_video_0".equals(tag)) {
              return new PlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial_video is invalid. Received: " + tag);
          }
          // Index 70, fragment_view_activity, builds ActivityPlanBinding.
          case  LAYOUT_FRAGMENTVIEWACTIVITY: {
            if ("layout/fragment_view_activity_0".equals(tag)) {
              return new ActivityPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWTOUR: {
            if ("layout/fragment_view_tour_0".equals(tag)) {
              return new TourDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_tour is invalid. Received: " + tag);
          }
          // Index 72, fragment_view_trip, creates TripCountdownBinding.
          case  LAYOUT_FRAGMENTVIEWTRIP: {
            if ("layout/fragment_view_trip_0".equals(tag)) {
              return new TripCountdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_trip is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVISA: {
            if ("layout/fragment_visa_0".equals(tag)) {
              return new PartnerDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_visa is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVISASUMMARY: {
            if ("layout/fragment_visa_summary_0".equals(tag)) {
              return new VisasBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_visa_summary is invalid. Received: " + tag);
          }
          // Index 75, fragment_weather_breakdown, builds WeatherBinding, distinct from the
          // WeatherSummaryBindingImpl built for fragment_weather_estimate_mini at 76.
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
          // Index 77, image_view_wrap_dimensions, creates ImageCardFragmentBinding.
          case  LAYOUT_IMAGEVIEWWRAPDIMENSIONS: {
            if ("layout/image_view_wrap_dimensions_0".equals(tag)) {
              return new ImageCardFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_view_wrap_dimensions is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBIGSTAT: {
            if ("layout/item_big_stat_0".equals(tag)) {
              return new TextPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_big_stat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDISCOVERINGLANDMARK: {
            if ("layout/item_discovering_landmark_0".equals(tag)) {
              return new DiscoveringBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_discovering_landmark is invalid. Received: " + tag);
          }
          // Index 82 follows 79 in this switch, matching the constants declared for the layouts in
          // the table.
          case  LAYOUT_LAYOUTCOUNTDOWNFIELD: {
            if ("layout/layout_countdown_field_0".equals(tag)) {
              return new CountdownFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_countdown_field is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFILTERRANGE: {
            if ("layout/layout_filter_range_0".equals(tag)) {
              return new RangeSliderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_filter_range is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPARTNER: {
            if ("layout/layout_partner_0".equals(tag)) {
              return new PartnerInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_partner is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPARTNERPRODUCT: {
            if ("layout/layout_partner_product_0".equals(tag)) {
              return new LayoutPartnerProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_partner_product is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSENTENCEIMAGE: {
            if ("layout/layout_sentence_image_0".equals(tag)) {
              return new ImageCaptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sentence_image is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMADDPLAN: {
            if ("layout/list_item_add_plan_0".equals(tag)) {
              return new AddPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_add_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMATTACHMENT: {
            if ("layout/list_item_attachment_0".equals(tag)) {
              return new AttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_attachment is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMEVENT: {
            if ("layout/list_item_event_0".equals(tag)) {
              return new PlaceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
          }
          // Index 94, list_item_exploring_info, creates ListItemExploringInfoBinding.
          case  LAYOUT_LISTITEMEXPLORINGINFO: {
            if ("layout/list_item_exploring_info_0".equals(tag)) {
              return new ListItemExploringInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_exploring_info is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMFLIGHTCOMPACT: {
            if ("layout/list_item_flight_compact_0".equals(tag)) {
              return new FlightCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_flight_compact is invalid. Received: " + tag);
          }
          // Index 96, list_item_flight_route, creates RouteBinding.
          case  LAYOUT_LISTITEMFLIGHTROUTE: {
            if ("layout/list_item_flight_route_0".equals(tag)) {
              return new RouteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_flight_route is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMINFO: {
            if ("layout/list_item_info_0".equals(tag)) {
              return new RewardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_info is invalid. Received: " + tag);
          }
          // Index 98, list_item_info_image, builds ItemOverlayBinding.
          case  LAYOUT_LISTITEMINFOIMAGE: {
            if ("layout/list_item_info_image_0".equals(tag)) {
              return new ItemOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_info_image is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMITINERARY: {
            if ("layout/list_item_itinerary_0".equals(tag)) {
              return new ItineraryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_itinerary is invalid. Received: " + tag);
          }
          // Index 100 is the last case of this switch; list_item_large_info builds
          // ListItemBindingImpl.
          case  LAYOUT_LISTITEMLARGEINFO: {
            if ("layout/list_item_large_info_0".equals(tag)) {
              return new ListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_large_info is invalid. Received: " + tag);
          }
        }
      }
      // Indexes from 101 go to bindSecondaryLayout. One of 151 or more would give methodIndex 3,
      // match no check, and return null.
      if(methodIndex == 2) {
        // Passes on the tag already read and null-checked, so the helper sees the same object.
        return bindSecondaryLayout(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unmapped ids and for mapped indexes with no case in their group. Null tells the
    // caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A mapped layout still needs a tag on the
   * first view, but no case here builds a binding, so every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view path, so a missing root tag looks the same from both
        // overloads.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both mapped and unmapped ids end here.
    return null;
  }

  /**
   * Third switch group, for indexes 101 and up, which getDataBinder calls after the null-tag
   * check. Because it is public, a direct caller must pass the local index from
   * INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. A null tag is not rejected up front: it fails
   * every equals, so a matching index throws IllegalArgumentException with "Received: null".
   */
  public final ViewDataBinding bindSecondaryLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, the lowest handled here, builds PlanPreviewBindingImpl.
      case  LAYOUT_LISTITEMMINIMAPPLAN: {
        if ("layout/list_item_mini_map_plan_0".equals(tag)) {
          return new PlanPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mini_map_plan is invalid. Received: " + tag);
      }
      // Index 103 follows 101 in this switch; list_item_mini_things_to_do builds
      // ThingsToDoItemBinding.
      case  LAYOUT_LISTITEMMINITHINGSTODO: {
        if ("layout/list_item_mini_things_to_do_0".equals(tag)) {
          return new ThingsToDoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mini_things_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOUTLET: {
        if ("layout/list_item_outlet_0".equals(tag)) {
          return new InfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_outlet is invalid. Received: " + tag);
      }
      // Index 105, list_item_path_event_timeline, builds TimelineStopBinding.
      case  LAYOUT_LISTITEMPATHEVENTTIMELINE: {
        if ("layout/list_item_path_event_timeline_0".equals(tag)) {
          return new TimelineStopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_path_event_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPHOTOADDITION: {
        if ("layout/list_item_photo_addition_0".equals(tag)) {
          return new PromoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_photo_addition is invalid. Received: " + tag);
      }
      // Index 107, list_item_place, builds PlaceListItemBindingImpl.
      case  LAYOUT_LISTITEMPLACE: {
        if ("layout/list_item_place_0".equals(tag)) {
          return new PlaceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_place is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAN: {
        if ("layout/list_item_plan_0".equals(tag)) {
          return new PlanCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANSTOP: {
        if ("layout/list_item_plan_stop_0".equals(tag)) {
          return new WaypointItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plan_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLANWITHMAP: {
        if ("layout/list_item_plan_with_map_0".equals(tag)) {
          return new TourCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plan_with_map is invalid. Received: " + tag);
      }
      // Index 111, list_item_plans, builds PlanListBinding, while list_item_plan at 108 builds
      // PlanCardBinding. The two tags differ by one letter, so the exact equals is what keeps them
      // apart.
      case  LAYOUT_LISTITEMPLANS: {
        if ("layout/list_item_plans_0".equals(tag)) {
          return new PlanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plans is invalid. Received: " + tag);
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
      // Index 115, list_item_timeline_discovery, builds DiscoveryBinding.
      case  LAYOUT_LISTITEMTIMELINEDISCOVERY: {
        if ("layout/list_item_timeline_discovery_0".equals(tag)) {
          return new DiscoveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_timeline_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTODO: {
        if ("layout/list_item_todo_0".equals(tag)) {
          return new TodoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todo is invalid. Received: " + tag);
      }
      // Index 117, list_item_top_landmark, builds LandmarkItemBindingImpl.
      case  LAYOUT_LISTITEMTOPLANDMARK: {
        if ("layout/list_item_top_landmark_0".equals(tag)) {
          return new LandmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_top_landmark is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOURINCLUSION: {
        if ("layout/list_item_tour_inclusion_0".equals(tag)) {
          return new InclusionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tour_inclusion is invalid. Received: " + tag);
      }
      // Index 119, list_item_tour_itinerary, builds ItineraryStopBinding.
      case  LAYOUT_LISTITEMTOURITINERARY: {
        if ("layout/list_item_tour_itinerary_0".equals(tag)) {
          return new ItineraryStopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tour_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSLATABLETEXT: {
        if ("layout/list_item_translatable_text_0".equals(tag)) {
          return new ParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_translatable_text is invalid. Received: " + tag);
      }
      // Index 121, list_item_travel_tip, builds TravelTipBindingImpl.
      case  LAYOUT_LISTITEMTRAVELTIP: {
        if ("layout/list_item_travel_tip_0".equals(tag)) {
          return new TravelTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travel_tip is invalid. Received: " + tag);
      }
      // Index 124, trip_reminders_dialog_fragment, builds SaveFormBinding, and a mismatched tag
      // throws just as in the other cases.
      case  LAYOUT_TRIPREMINDERSDIALOGFRAGMENT: {
        if ("layout/trip_reminders_dialog_fragment_0".equals(tag)) {
          return new SaveFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_reminders_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Any index with no case here returns null. For example, 51 passed directly gives null,
    // because that index is switched in getDataBinder's second group, not here.
    return null;
  }

  /**
   * Missing from the tree; written from the library's callers (DataBindingUtil.bind(View) and
   * convertBrIdToString). The layout id named by a "layout/<name>_0" root tag, when it is one of
   * this module's mapped layouts; else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A tag that starts with "layout/" (7 chars) and ends with "_0" (2 chars) is at least 9 long,
    // since the slash and the underscore cannot share a position. So in the substring below, begin
    // 7 is never past end length - 2.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Worked example: "layout/fragment_plan_0" has length 22, so substring(7, 20) is
      // "fragment_plan". The static field R.layout.fragment_plan is then read with getInt(null),
      // where null stands for no instance.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // getField can find any public field of R.layout, so the table check keeps only layouts this
      // mapper binds. Any other name yields 0, just like a malformed tag.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field raises NoSuchFieldException, and an unreadable one raises
      // IllegalAccessException. Both are ReflectiveOperationException subclasses and end here as
      // 0.
      return 0;
    }
  }

  /** The tree holds no BR class with the variables' names, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
