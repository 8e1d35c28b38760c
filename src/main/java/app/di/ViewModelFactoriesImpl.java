/*
 * Builds the app's view models on demand from repositories held by the app-wide component. The
 * constructor creates one SwitchingProvider per view model, numbered 0 to 32. getHiltViewModelMap
 * then publishes those providers under the same class names that ActivityComponentImpl marks as
 * keys. When a provider's get() runs, it switches on its number, pulls each dependency from the
 * app-wide component and constructs the view model. RouteRepo and SimRepo are not taken from the
 * app-wide component; the two static helpers build them fresh.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;

import javax.inject.Provider;
import app.repo.RouteRepo;
import app.repo.SimRepo;

import java.util.Map;

import uk.co.dalnovan.ui.browse.BrowseViewModel;
import uk.co.dalnovan.ui.expert.ExpertViewModel;
import uk.co.dalnovan.ui.flight.FlightViewModel;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;
import uk.co.dalnovan.ui.plans.trip.discoveries.PotentialDiscoveriesViewModel;
import uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel;
import uk.co.dalnovan.ui.plans.trip.weather.WeatherViewModel;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;
import uk.co.dalnovan.ui.profile.ProfileViewModel;
import uk.co.dalnovan.ui.profile.currency.SelectCurrencyViewModel;
import uk.co.dalnovan.ui.search.SearchViewModel;
import uk.co.dalnovan.ui.sheet.country.CountryViewModel;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel;
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;
import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;
import uk.co.dalnovan.ui.sheet.nearby.NearbyViewModel;
import uk.co.dalnovan.ui.sheet.route.RouteViewModel;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;
import uk.co.dalnovan.ui.sheet.timeline.TimelineViewModel;
import uk.co.dalnovan.ui.sheet.mivatec.MivaTecViewModel;
import uk.co.dalnovan.ui.sheet.visa.VisaViewModel;
import uk.co.dalnovan.ui.tutorial.TutorialViewModel;

public final class ViewModelFactoriesImpl extends BaseReceiverComponent {
	/**
	 * The source of every repository and service provider that the view models and the two helper
	 * methods read.
	 */
	public final AppComponent singletonImpl;
	/**
	 * Each provider field below is set once in the constructor with its own index. The list starts
	 * at events (index 6) and ends with activeTrip through discovery (indices 0 to 5), so field
	 * order does not match index order.
	 */
	public SwitchingProvider eventsProvider;
	public SwitchingProvider expertProvider;
	public SwitchingProvider explorationProvider;
	public SwitchingProvider exploringProvider;
	public SwitchingProvider flightProvider;
	public SwitchingProvider mapPreferencesProvider;
	public SwitchingProvider mapProvider;
	public SwitchingProvider nearbyProvider;
	public SwitchingProvider potentialDiscoveriesProvider;
	public SwitchingProvider profileSettingsProvider;
	public SwitchingProvider profileProvider;
	public SwitchingProvider routeProvider;
	public SwitchingProvider searchProvider;
	public SwitchingProvider selectCurrencyProvider;
	public SwitchingProvider stopProvider;
	public SwitchingProvider textSpeechProvider;
	public SwitchingProvider thingsToDoProvider;
	public SwitchingProvider timelineProvider;
	public SwitchingProvider tipsProvider;
	public SwitchingProvider todoProvider;
	public SwitchingProvider tourSearchProvider;
	public SwitchingProvider mivaTecProvider;
	public SwitchingProvider tripCostProvider;
	public SwitchingProvider tripProvider;
	public SwitchingProvider tutorialProvider;
	public SwitchingProvider visaProvider;
	public SwitchingProvider weatherProvider;
	/**
	 * These last six fields hold indices 0 to 5 and are the first six entries put into the map.
	 */
	public SwitchingProvider activeTripProvider;
	public SwitchingProvider activityProvider;
	public SwitchingProvider browseProvider;
	public SwitchingProvider countryProvider;
	public SwitchingProvider dashboardProvider;
	public SwitchingProvider discoveryProvider;

	/**
	 * Builds a new RouteRepo on every call from three providers on the app-wide component. Cases
	 * 8, 9, 12, 17 and 18 each call it, so each of those view models gets its own instance.
	 */
	public static RouteRepo createExplorationDependencies(ViewModelFactoriesImpl impl) {
		return new RouteRepo(impl.singletonImpl.openRouteService.get(), impl.singletonImpl.mapBoxService.get(), impl.singletonImpl.preferences.get());
	}

	/**
	 * Builds a new SimRepo on every call from two providers on the app-wide component. Case 20
	 * (StopViewModel) and case 29 (TripViewModel) use it.
	 */
	public static SimRepo createTripDependencies(ViewModelFactoriesImpl impl) {
		return new SimRepo(impl.singletonImpl.airaloService.get(), impl.singletonImpl.preferences.get());
	}

	/**
	 * Rebuilds the map on every call. The values are the provider objects created in the
	 * constructor, so repeated calls hand out the same 33 providers, not new view models.
	 */
	@Override
	public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
		// Same count as the 33 providers and the 33 keys in ActivityComponentImpl. Update all
		// three together.
		// Pre-sized for the 33 entries put below.
		ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(33);
		// ImmutableMap rejects a null value on put and duplicate keys on build, so a repeated name
		// or an unset provider field fails here rather than at lookup.
		builder.put("uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel", this.activeTripProvider);
		builder.put("uk.co.dalnovan.ui.plans.activity.ActivityViewModel", this.activityProvider);
		builder.put("uk.co.dalnovan.ui.browse.BrowseViewModel", this.browseProvider);
		builder.put("uk.co.dalnovan.ui.sheet.country.CountryViewModel", this.countryProvider);
		builder.put("uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel", this.dashboardProvider);
		builder.put("uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel", this.discoveryProvider);
		builder.put("uk.co.dalnovan.ui.sheet.events.EventsViewModel", this.eventsProvider);
		builder.put("uk.co.dalnovan.ui.expert.ExpertViewModel", this.expertProvider);
		builder.put("uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel", this.explorationProvider);
		builder.put("uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel", this.exploringProvider);
		builder.put("uk.co.dalnovan.ui.flight.FlightViewModel", this.flightProvider);
		builder.put("uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel", this.mapPreferencesProvider);
		// Example: a request for the MapViewModel class resolves to mapProvider, whose index 12
		// makes SwitchingProvider.get() take case 12 and build a new MapViewModel.
		builder.put("uk.co.dalnovan.ui.map.MapViewModel", this.mapProvider);
		builder.put("uk.co.dalnovan.ui.sheet.nearby.NearbyViewModel", this.nearbyProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.discoveries.PotentialDiscoveriesViewModel", this.potentialDiscoveriesProvider);
		builder.put("uk.co.dalnovan.ui.profile.ProfileSettingsViewModel", this.profileSettingsProvider);
		builder.put("uk.co.dalnovan.ui.profile.ProfileViewModel", this.profileProvider);
		builder.put("uk.co.dalnovan.ui.sheet.route.RouteViewModel", this.routeProvider);
		builder.put("uk.co.dalnovan.ui.search.SearchViewModel", this.searchProvider);
		builder.put("uk.co.dalnovan.ui.profile.currency.SelectCurrencyViewModel", this.selectCurrencyProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.stop.StopViewModel", this.stopProvider);
		builder.put("uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel", this.textSpeechProvider);
		builder.put("uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel", this.thingsToDoProvider);
		builder.put("uk.co.dalnovan.ui.sheet.timeline.TimelineViewModel", this.timelineProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel", this.tipsProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel", this.todoProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel", this.tourSearchProvider);
		builder.put("uk.co.dalnovan.ui.sheet.mivatec.MivaTecViewModel", this.mivaTecProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel", this.tripCostProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.TripViewModel", this.tripProvider);
		builder.put("uk.co.dalnovan.ui.tutorial.TutorialViewModel", this.tutorialProvider);
		builder.put("uk.co.dalnovan.ui.sheet.visa.VisaViewModel", this.visaProvider);
		builder.put("uk.co.dalnovan.ui.plans.trip.weather.WeatherViewModel", this.weatherProvider);
		// LazyClassKeyMap re-keys the string map by Class, so lookups by view-model class find
		// these entries.
		return LazyClassKeyMap.of(builder.build());
	}

	@Override
	public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
		// No view model here takes assisted arguments, so the assisted map is empty.
		return ImmutableMap.of();
	}

	/**
	 * Each provider receives this instance, so the switch can pass it to the RouteRepo and SimRepo
	 * helpers.
	 */
	public ViewModelFactoriesImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, SavedStateHandle savedStateHandle,
		ViewModelLifecycle viewModelLifecycle) {
		super();
		this.singletonImpl = singletonImpl;
		// Each index must match a case label in SwitchingProvider.get(). A provider built with a
		// number outside 0 to 32 fails only when get() is called, with AssertionError.
		this.activeTripProvider = new SwitchingProvider<>(this.singletonImpl, this, 0);
		this.activityProvider = new SwitchingProvider<>(this.singletonImpl, this, 1);
		this.browseProvider = new SwitchingProvider<>(this.singletonImpl, this, 2);
		this.countryProvider = new SwitchingProvider<>(this.singletonImpl, this, 3);
		this.dashboardProvider = new SwitchingProvider<>(this.singletonImpl, this, 4);
		this.discoveryProvider = new SwitchingProvider<>(this.singletonImpl, this, 5);
		this.eventsProvider = new SwitchingProvider<>(this.singletonImpl, this, 6);
		this.expertProvider = new SwitchingProvider<>(this.singletonImpl, this, 7);
		this.explorationProvider = new SwitchingProvider<>(this.singletonImpl, this, 8);
		this.exploringProvider = new SwitchingProvider<>(this.singletonImpl, this, 9);
		// Index 10 pairs with case 10, which builds FlightViewModel from flightRepository alone.
		this.flightProvider = new SwitchingProvider<>(this.singletonImpl, this, 10);
		this.mapPreferencesProvider = new SwitchingProvider<>(this.singletonImpl, this, 11);
		this.mapProvider = new SwitchingProvider<>(this.singletonImpl, this, 12);
		this.nearbyProvider = new SwitchingProvider<>(this.singletonImpl, this, 13);
		this.potentialDiscoveriesProvider = new SwitchingProvider<>(this.singletonImpl, this, 14);
		this.profileSettingsProvider = new SwitchingProvider<>(this.singletonImpl, this, 15);
		this.profileProvider = new SwitchingProvider<>(this.singletonImpl, this, 16);
		this.routeProvider = new SwitchingProvider<>(this.singletonImpl, this, 17);
		this.searchProvider = new SwitchingProvider<>(this.singletonImpl, this, 18);
		this.selectCurrencyProvider = new SwitchingProvider<>(this.singletonImpl, this, 19);
		this.stopProvider = new SwitchingProvider<>(this.singletonImpl, this, 20);
		this.textSpeechProvider = new SwitchingProvider<>(this.singletonImpl, this, 21);
		this.thingsToDoProvider = new SwitchingProvider<>(this.singletonImpl, this, 22);
		this.timelineProvider = new SwitchingProvider<>(this.singletonImpl, this, 23);
		this.tipsProvider = new SwitchingProvider<>(this.singletonImpl, this, 24);
		this.todoProvider = new SwitchingProvider<>(this.singletonImpl, this, 25);
		this.tourSearchProvider = new SwitchingProvider<>(this.singletonImpl, this, 26);
		this.mivaTecProvider = new SwitchingProvider<>(this.singletonImpl, this, 27);
		this.tripCostProvider = new SwitchingProvider<>(this.singletonImpl, this, 28);
		this.tripProvider = new SwitchingProvider<>(this.singletonImpl, this, 29);
		this.tutorialProvider = new SwitchingProvider<>(this.singletonImpl, this, 30);
		this.visaProvider = new SwitchingProvider<>(this.singletonImpl, this, 31);
		this.weatherProvider = new SwitchingProvider<>(this.singletonImpl, this, 32);
	}

	/**
	 * One provider class covers all 33 view models; the index, not the type, decides which view
	 * model get() constructs.
	 */
	public static final class SwitchingProvider<T> implements Provider<T> {
		public final AppComponent singletonImpl;
		/**
		 * Passed to the static helpers so that RouteRepo and SimRepo are built from this factory's
		 * app-wide component.
		 */
		public final ViewModelFactoriesImpl viewModelFactoriesImpl;
		/**
		 * Fixed at construction; it selects the case in get().
		 */
		public final int index;

		/**
		 * Nothing is built until get() is called, and each call constructs a new view model with
		 * nothing cached, so any reuse must happen in the caller.
		 */
		@Override
		public final T get() {
			// The unchecked (T) casts compile for any T. A caller that expects a type other than
			// the one its index builds gets ClassCastException at its own assignment.
			switch (this.index) {
				case 0:
					// Java evaluates arguments left to right, so the providers are queried in the
					// order listed. A provider that throws stops construction before the later
					// providers run.
					return (T) new ActiveTripViewModel(
						this.singletonImpl.firestoreRepository.get(), this.singletonImpl.discoveryRepository.get(), this.singletonImpl.preferences.get(),
						this.singletonImpl.countryRepository.get(), this.singletonImpl.unitRepository.get()
					);
				case 1:
					return (T) new ActivityViewModel(
						this.singletonImpl.activityRepository.get(), this.singletonImpl.offlineRepository.get(), this.singletonImpl.preferences.get(),
						this.singletonImpl.unitRepository.get(), this.singletonImpl.countryRepository.get(), this.singletonImpl.reviewRepository.get()
					);
				case 2:
					return (T) new BrowseViewModel(this.singletonImpl.discoveryRepository.get(), this.singletonImpl.landmarkRepository.get());
				case 3:
					return (T) new CountryViewModel(this.singletonImpl.countryRepository.get(), this.singletonImpl.visaRepository.get());
				case 4:
					return (T) new DashboardViewModel(
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.tripRepository.get(), this.singletonImpl.photoRepository.get(),
						this.singletonImpl.preferences.get()
					);
				case 5:
					return (T) new DiscoveryViewModel(
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.pathRepository.get(),
						this.singletonImpl.photosRepository.get(), this.singletonImpl.landmarkRepository.get(),
						this.singletonImpl.openStreetMapRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.tripRepository.get()
					);
				case 6:
					return (T) new EventsViewModel(this.singletonImpl.ticketRepository.get());
				case 7:
					return (T) new ExpertViewModel(
						this.singletonImpl.accommodationRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.photoRepository.get()
					);
				case 8:
					// Each case that calls createExplorationDependencies gets a separate
					// RouteRepo, so no two view models built here receive the same one.
					return (T) new ExplorationViewModel(
						this.singletonImpl.pathRepository.get(), ViewModelFactoriesImpl.createExplorationDependencies(this.viewModelFactoriesImpl),
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.photoRepository.get()
					);
				case 9:
					// Here RouteRepo comes third, while in case 8 it comes second, so the two
					// exploration view models differ in parameter order.
					return (T) new ExploringViewModel(
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.pathRepository.get(),
						ViewModelFactoriesImpl.createExplorationDependencies(this.viewModelFactoriesImpl), this.singletonImpl.photoRepository.get(),
						this.singletonImpl.preferences.get()
					);
				case 10:
					return (T) new FlightViewModel(this.singletonImpl.flightRepository.get());
				case 11:
					return (T) new MapPreferencesViewModel(this.singletonImpl.preferences.get(), this.singletonImpl.resources.get());
				case 12:
					// MapViewModel takes the most dependencies, 18. They come from the app-wide
					// component, plus one new RouteRepo in the tenth position.
					return (T) new MapViewModel(
						this.singletonImpl.pathRepository.get(), this.singletonImpl.discoveryRepository.get(), this.singletonImpl.wikiPageRepository.get(),
						this.singletonImpl.landmarkRepository.get(), this.singletonImpl.photoRepository.get(), this.singletonImpl.preferences.get(),
						this.singletonImpl.openStreetMapRepository.get(), this.singletonImpl.adviceRepository.get(),
						this.singletonImpl.visaRepository.get(), ViewModelFactoriesImpl.createExplorationDependencies(this.viewModelFactoriesImpl),
						this.singletonImpl.countryRepository.get(), this.singletonImpl.currencyRepository.get(), this.singletonImpl.tripRepository.get(),
						this.singletonImpl.firestoreRepository.get(), this.singletonImpl.activityRepository.get(), this.singletonImpl.esimRepository.get(),
						this.singletonImpl.accommodationRepository.get(), this.singletonImpl.firebaseStorage.get()
					);
				case 13:
					return (T) new NearbyViewModel(this.singletonImpl.wikiPageRepository.get());
				case 14:
					return (T) new PotentialDiscoveriesViewModel(
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.tripRepository.get(),
						this.singletonImpl.countryRepository.get()
					);
				case 15:
					// ProfileSettingsViewModel reads nine providers from the app-wide component
					// and uses neither helper.
					return (T) new ProfileSettingsViewModel(
						this.singletonImpl.photoRepository.get(), this.singletonImpl.pathRepository.get(),
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.preferences.get(),
						this.singletonImpl.visaRepository.get(), this.singletonImpl.currencyRepository.get(),
						this.singletonImpl.firestoreRepository.get(), this.singletonImpl.activityRepository.get(),
						this.singletonImpl.esimRepository.get()
					);
				case 16:
					return (T) new ProfileViewModel(
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.photoRepository.get(),
						this.singletonImpl.pathRepository.get(), this.singletonImpl.discoveryRepository.get(),
						this.singletonImpl.preferences.get()
					);
				case 17:
					// RouteViewModel depends only on a freshly built RouteRepo.
					return (T) new RouteViewModel(ViewModelFactoriesImpl.createExplorationDependencies(this.viewModelFactoriesImpl));
				case 18:
					// SearchViewModel receives its new RouteRepo first, followed by seven
					// repositories from the app-wide component.
					return (T) new SearchViewModel(
						ViewModelFactoriesImpl.createExplorationDependencies(this.viewModelFactoriesImpl),
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.localDataRepository.get(), this.singletonImpl.placesRepository.get(),
						this.singletonImpl.ticketRepository.get(), this.singletonImpl.flightRepository.get(),
						this.singletonImpl.tripRepository.get()
					);
				case 19:
					return (T) new SelectCurrencyViewModel(this.singletonImpl.countryRepository.get(), this.singletonImpl.currencyRepository.get());
				case 20:
					// StopViewModel gets a new SimRepo as the ninth of its ten arguments.
					return (T) new StopViewModel(
						this.singletonImpl.firestoreRepository.get(), this.singletonImpl.photosRepository.get(),
						this.singletonImpl.adviceRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.currencyRepository.get(), this.singletonImpl.tripRepository.get(),
						this.singletonImpl.unitRepository.get(), this.singletonImpl.visaRepository.get(),
						ViewModelFactoriesImpl.createTripDependencies(this.viewModelFactoriesImpl), this.singletonImpl.firebaseStorage.get()
					);
				case 21:
					return (T) new TextSpeechViewModel(
						this.singletonImpl.translationRepository.get(), this.singletonImpl.accommodationRepository.get()
					);
				case 22:
					return (T) new ThingsToDoViewModel(
						this.singletonImpl.placesRepository.get(), this.singletonImpl.countryRepository.get(), this.singletonImpl.tripRepository.get()
					);
				case 23:
					return (T) new TimelineViewModel(
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.pathRepository.get()
					);
				case 24:
					return (T) new TipsViewModel(
						this.singletonImpl.functionsRepository.get(), this.singletonImpl.photosRepository.get(),
						this.singletonImpl.tripRepository.get(), this.singletonImpl.accommodationRepository.get()
					);
				case 25:
					return (T) new TodoViewModel(this.singletonImpl.esimRepository.get());
				case 26:
					return (T) new TourSearchViewModel(
						this.singletonImpl.tourRadarRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.localDataRepository.get()
					);
				case 27:
					return (T) new MivaTecViewModel(this.singletonImpl.adviceRepository.get());
				case 28:
					return (T) new TripCostViewModel(
						this.singletonImpl.currencyRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.visaRepository.get(), this.singletonImpl.tripRepository.get()
					);
				case 29:
					// TripViewModel takes 15 arguments, the tenth being a new SimRepo from
					// createTripDependencies.
					return (T) new TripViewModel(
						this.singletonImpl.firestoreRepository.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.tripRepository.get(), this.singletonImpl.tourRadarRepository.get(),
						this.singletonImpl.visaRepository.get(), this.singletonImpl.photosRepository.get(),
						this.singletonImpl.photoRepository.get(), this.singletonImpl.unitRepository.get(),
						this.singletonImpl.tripSummaryRepository.get(), ViewModelFactoriesImpl.createTripDependencies(this.viewModelFactoriesImpl),
						this.singletonImpl.discoveryRepository.get(), this.singletonImpl.adviceRepository.get(),
						this.singletonImpl.esimRepository.get(), this.singletonImpl.preferences.get(), this.singletonImpl.firebaseStorage.get()
					);
				case 30:
					// The only case that constructs a view model with no dependencies.
					return (T) new TutorialViewModel();
				case 31:
					return (T) new VisaViewModel(
						this.singletonImpl.visaRepository.get(), this.singletonImpl.preferences.get(), this.singletonImpl.countryRepository.get(),
						this.singletonImpl.unitRepository.get()
					);
				case 32:
					return (T) new WeatherViewModel(this.singletonImpl.tripSummaryRepository.get());
				default:
					// Reached only by an index outside 0 to 32. For example, index 33 throws
					// AssertionError(33) when get() is called, not when the provider is
					// constructed.
					throw new AssertionError(this.index);
			}
		}

		/**
		 * Stores its arguments without checking them, so nothing fails until get() runs.
		 */
		public SwitchingProvider(AppComponent singletonImpl, ViewModelFactoriesImpl viewModelFactoriesImpl, int index) {
			super();
			this.singletonImpl = singletonImpl;
			this.viewModelFactoriesImpl = viewModelFactoriesImpl;
			this.index = index;
		}
	}
}
