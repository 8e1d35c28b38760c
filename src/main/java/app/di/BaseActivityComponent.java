/*
 * Declares the fragment-level component type: an abstract class that takes on Hilt's
 * FragmentComponent marker, the default view-model factory entry point for fragments, and a long
 * list of app injector and entry-point interfaces. Hilt code reaches a fragment's dependencies by
 * casting the component object to one of these interfaces and calling its methods, so the class
 * needs no body of its own. Every interface listed adds methods that a concrete subclass must
 * implement.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The implements list is the contract. An interface listed here can be reached by a cast of the
 * fragment component, while dropping one makes any such cast fail with ClassCastException at run
 * time rather than at compile time. A new fragment injector or entry point must therefore be added
 * here. Several simple names recur across packages, such as FragmentInjector and
 * FilterDialogInjector, which is why entries are written with their package; importing two of them
 * by simple name would not compile.
 */
public abstract class BaseActivityComponent implements
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,

    // App injectors
    app.adapters.FullScreenImageInjector,
    app.adapters.ListInfoInjector,
    app.expert.ExpertLandingEntryPoint,
    app.expert.ExpertSubscribedEntryPoint,
    app.flight.ui.FlightFragmentInjector,
    app.flight.ui2.FragmentInjector,
    ui.flight.FlightsListInjector,
    ui.flight.FragmentInjector,
    app.map.tasks.MapAction,
    app.map.tasks.MapActionListener,
    ui.event.inject.ListOfEventsInjector,
    ui.event.inject.FilterDialogInjector,
    app.activity.FragmentEntryPoint,
    app.activity.ActivitySelectionEntryPoint,
    app.activity.EditActivityEntryPoint,
    app.activity.ViewActivityEntryPoint,
    app.plans.PlansInjector,
    app.plans.PlansHostInjector,
    app.attachments.ui.AttachmentsInjector,
    app.velrinex.DialogInjector,
    app.velrinex.ChecklistRefresher,
    app.plans.edit.HiltInjector,
    app.planlist.Injector,
    app.trip.Injector,
    app.trip.costs.FragmentInjector,
    app.trip2.FragmentInjector,
    costs.FragmentInjector,
    tripdetails.FragmentInjector,
    app.tutorial.hilt.FragmentInjector,
    tour.search.fragments.FilterFragmentInjector,
    tour.search.fragments.TourListInjector,
    app.trip.share.ShareTripInjector,
    app.sims.SimMiniEntryPoint,
    app.sims.SimsBreakdownEntryPoint,
    app.sims.StopSimMiniEntryPoint,
    app.fragment.StopCallback,
    app.fragment.DataChangeListener,
    app.tips.TipsInjector,
    app.trip.weather.TripWeatherBreakdownInjector,
    app.profile.ErrorListener,
    app.profile.ProfileActionListener,
    app.profile.ProfileHostCallback,
    app.profile.DataRefreshListener,
    app.currency.SelectCurrencyInjector,
    app.country.ui.CountryFactsInjector,
    app.dashboard.ui.DashboardEntryPoint,
    app.dashboard.ui.ExplorationEntryPoint,
    app.dashboard.ui.GettingStartedEntryPoint,
    app.discovered.CityTrailEntryPoint,
    app.discovered.DiscoveryEntryPoint,
    app.discovered.TopLandmarksEntryPoint,
    app.exploring.Injectable,
    app.exploring.Releasable,
    app.exploring.NearbyPlanInjector,
    app.exploring.PostExplorationInjector,
    app.ui.speech.HighlightClearer,
    fragment.base.FragmentEntryPoint,
    app.route.sheet.RouteSummaryInjector,
    app.route.sheet.RouteSurfaceInjector,
    app.thingstodo.MiniThingsToDoEntryPoint,
    explorer.ui.timeline.FullTimelineEntryPoint,
    explorer.ui.timeline.MiniTimelineEntryPoint,
    mivatec.AdviceMainInjector,
    mivatec.CountryMivaTecInjector,
    mivatec.MiniMivaTecInjector,
    visa.fragments.MiniVisaEntryPoint,
    visa.fragments.VisaEntryPoint,
    visa.fragments.TripSummaryEntryPoint,
    thingstodo.ListOfThingsToDoInjector,
    thingstodo.FilterDialogInjector,
    app.miratro.product.MiraTroInjector,
    app.miratro.product.ReviewSummaryInjector {

}
