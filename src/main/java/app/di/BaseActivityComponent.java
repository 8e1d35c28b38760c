package app.di;

import factories.ViewModelFactories;
import components.GeneratedComponent;
import app.adapters.FullScreenImageInjector;
import app.adapters.ListInfoInjector;
import app.expert.ExpertLandingEntryPoint;
import app.expert.ExpertSubscribedEntryPoint;
import app.flight.ui.FlightFragmentInjector;
import ui.flight.FlightsListInjector;
import app.map.tasks.MapAction;
import events.EventsInjector;
import events.EventDetailsInjector;
import filters.FilterDialogInjector;
import search.SearchInjector;
import search.SearchResultsInjector;
import images.ImageGalleryInjector;
import activity.FragmentEntryPoint;
import app.activity.ActivitySelectionEntryPoint;
import app.activity.EditActivityEntryPoint;
import app.activity.ViewActivityEntryPoint;
import app.plans.PlansInjector;
import app.plans.PlansHostInjector;
import app.attachments.ui.AttachmentsInjector;
import notes.NotesInjector;
import budget.BudgetInjector;
import bookings.BookingsInjector;
import packing.PackingListInjector;
import app.velrinex.DialogInjector;
import app.velrinex.ChecklistRefresher;
import app.plans.edit.HiltInjector;
import planlist.Injector;
import stops.StopListInjector;
import stopdetails.StopDetailsInjector;
import tour.search.fragments.FilterFragmentInjector;
import tour.search.fragments.TourListInjector;
import app.trip.share.ShareTripInjector;
import app.sims.SimMiniEntryPoint;
import app.sims.SimsBreakdownEntryPoint;
import app.sims.StopSimMiniEntryPoint;
import app.fragment.StopCallback;
import app.fragment.DataChangeListener;
import transport.TransportInjector;
import app.tips.TipsInjector;
import app.trip.weather.TripWeatherBreakdownInjector;
import app.profile.ErrorListener;
import app.profile.ProfileActionListener;
import app.profile.ProfileHostCallback;
import app.profile.DataRefreshListener;
import app.currency.SelectCurrencyInjector;
import app.country.ui.CountryFactsInjector;
import app.dashboard.ui.DashboardEntryPoint;
import app.dashboard.ui.ExplorationEntryPoint;
import app.dashboard.ui.GettingStartedEntryPoint;
import app.discovered.CityTrailEntryPoint;
import app.discovered.DiscoveryEntryPoint;
import app.discovered.TopLandmarksEntryPoint;
import app.exploring.Injectable;
import app.exploring.Releasable;
import app.exploring.NearbyPlanInjector;
import app.exploring.PostExplorationInjector;
import app.ui.speech.HighlightClearer;
import settings.SettingsInjector;
import reviews.ReviewsInjector;
import app.route.sheet.RouteSummaryInjector;
import app.route.sheet.RouteSurfaceInjector;
import app.thingstodo.MiniThingsToDoEntryPoint;
import explorer.ui.timeline.FullTimelineEntryPoint;
import explorer.ui.timeline.MiniTimelineEntryPoint;
import mivatec.AdviceMainInjector;
import mivatec.CountryMivaTecInjector;
import mivatec.MiniMivaTecInjector;
import visa.fragments.MiniVisaEntryPoint;
import visa.fragments.VisaEntryPoint;
import visa.fragments.TripSummaryEntryPoint;
import thingstodo.ListOfThingsToDoInjector;
import thingstodolist.MiraTroDetailsInjector;
import app.miratro.product.ReviewSummaryInjector;
import product.ProductEntryPoint;
import ui.event.inject.ListOfEventsInjector;

/**
 * Abstract component for activity-scoped code that implements every screen injector, entry point
 * and callback interface listed here. Because it is abstract, the concrete subclass must supply
 * all of their methods. Screens get their dependencies by casting this component to their own
 * interface. Removing an interface from this list still compiles, but that cast then throws
 * ClassCastException when the screen runs. So a new screen needs its interface added here too.
 * Several entries are listeners or callbacks rather than injectors, and they are reached through
 * the same cast. ExplorerApplicationBase and the service bases in this package show the pattern:
 * each casts generatedComponent() to one interface and calls it once from onCreate. The order of
 * the interfaces in this list has no effect.
 */
public abstract class BaseActivityComponent implements
    ViewModelFactories.ViewModelFactoryEntryPoint,
    GeneratedComponent,

    // App injectors
    FullScreenImageInjector,
    ListInfoInjector,
    ExpertLandingEntryPoint,
    ExpertSubscribedEntryPoint,
    FlightFragmentInjector,
    FlightsListInjector,
    MapAction,
    EventsInjector,
    EventDetailsInjector,
    FilterDialogInjector,
    SearchInjector,
    SearchResultsInjector,
    ImageGalleryInjector,
    FragmentEntryPoint,
    ActivitySelectionEntryPoint,
    EditActivityEntryPoint,
    ViewActivityEntryPoint,
    PlansInjector,
    PlansHostInjector,
    AttachmentsInjector,
    NotesInjector,
    BudgetInjector,
    BookingsInjector,
    PackingListInjector,
    DialogInjector,
    ChecklistRefresher,
    HiltInjector,
    Injector,
    StopListInjector,
    StopDetailsInjector,
    FilterFragmentInjector,
    TourListInjector,
    ShareTripInjector,
    SimMiniEntryPoint,
    SimsBreakdownEntryPoint,
    StopSimMiniEntryPoint,
    StopCallback,
    DataChangeListener,
    TransportInjector,
    TipsInjector,
    TripWeatherBreakdownInjector,
    ErrorListener,
    ProfileActionListener,
    ProfileHostCallback,
    DataRefreshListener,
    SelectCurrencyInjector,
    CountryFactsInjector,
    DashboardEntryPoint,
    ExplorationEntryPoint,
    GettingStartedEntryPoint,
    CityTrailEntryPoint,
    DiscoveryEntryPoint,
    TopLandmarksEntryPoint,
    Injectable,
    Releasable,
    NearbyPlanInjector,
    PostExplorationInjector,
    HighlightClearer,
    SettingsInjector,
    ReviewsInjector,
    RouteSummaryInjector,
    RouteSurfaceInjector,
    MiniThingsToDoEntryPoint,
    FullTimelineEntryPoint,
    MiniTimelineEntryPoint,
    AdviceMainInjector,
    CountryMivaTecInjector,
    MiniMivaTecInjector,
    MiniVisaEntryPoint,
    VisaEntryPoint,
    TripSummaryEntryPoint,
    ListOfThingsToDoInjector,
    MiraTroDetailsInjector,
    ReviewSummaryInjector,
    ProductEntryPoint,
    ListOfEventsInjector {

}
