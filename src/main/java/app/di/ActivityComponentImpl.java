/*
 * Implements the activity-level component: it supplies the Hilt view-model factory and creates
 * fragment components that share its parent components. getHiltInternalFactoryFactory marks 33
 * view-model class names as keys and pairs them with a ViewModelHolderImpl. That holder later
 * builds a ViewModelFactoriesImpl, which holds a provider for each of those names. The inject and
 * lifecycle overrides here are empty.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ActivityComponentImpl extends ActivityComponentBase {
	public final AppComponent singletonImpl;
	public final ActivityRetainedComponentImpl activityRetainedImpl;
	/**
	 * Self reference handed to each FragmentComponentImpl so that fragments reach this same
	 * activity component.
	 */
	public final ActivityComponentImpl activityImpl = this;

	public ActivityComponentImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
		super();
		this.singletonImpl = singletonImpl;
		this.activityRetainedImpl = activityRetainedImpl;
	}

	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Holds the last 27 keys. Together with the six set below, they mirror name for name the
		// 33 keys that ViewModelFactoriesImpl puts in its provider map.
		String[] names = {
			"uk.co.dalnovan.ui.sheet.events.EventsViewModel", "uk.co.dalnovan.ui.expert.ExpertViewModel",
			"uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel", "uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel",
			"uk.co.dalnovan.ui.flight.FlightViewModel", "uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel",
			"uk.co.dalnovan.ui.map.MapViewModel", "uk.co.dalnovan.ui.sheet.nearby.NearbyViewModel",
			"uk.co.dalnovan.ui.plans.trip.discoveries.PotentialDiscoveriesViewModel", "uk.co.dalnovan.ui.profile.ProfileSettingsViewModel",
			"uk.co.dalnovan.ui.profile.ProfileViewModel", "uk.co.dalnovan.ui.sheet.route.RouteViewModel",
			"uk.co.dalnovan.ui.search.SearchViewModel", "uk.co.dalnovan.ui.profile.currency.SelectCurrencyViewModel",
			"uk.co.dalnovan.ui.plans.trip.stop.StopViewModel", "uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel",
			"uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel", "uk.co.dalnovan.ui.sheet.timeline.TimelineViewModel",
			"uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel", "uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel",
			"uk.co.dalnovan.ui.plans.trip.search.TourSearchViewModel", "uk.co.dalnovan.ui.sheet.mivatec.MivaTecViewModel",
			"uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel", "uk.co.dalnovan.ui.plans.trip.TripViewModel",
			"uk.co.dalnovan.ui.tutorial.TutorialViewModel", "uk.co.dalnovan.ui.sheet.visa.VisaViewModel",
			"uk.co.dalnovan.ui.plans.trip.weather.WeatherViewModel"
		};
		String[] elements = new String[33];
		elements[0] = "uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel";
		elements[1] = "uk.co.dalnovan.ui.plans.activity.ActivityViewModel";
		elements[2] = "uk.co.dalnovan.ui.browse.BrowseViewModel";
		elements[3] = "uk.co.dalnovan.ui.sheet.country.CountryViewModel";
		elements[4] = "uk.co.dalnovan.ui.sheet.dashboard.DashboardViewModel";
		elements[5] = "uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel";
		// Copies names[0..26] into elements[6..32], so 6 + 27 fills all 33 slots. A names array
		// shorter than 27 throws ArrayIndexOutOfBoundsException, and a larger elements array would
		// leave null slots that make ImmutableSet.copyOf throw NullPointerException.
		System.arraycopy(names, 0, elements, 6, 27);
		// A duplicate name would collapse into a single entry here, leaving fewer than 33 keys.
		ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(elements);
		ViewModelHolderImpl holder = new ViewModelHolderImpl(this.singletonImpl, this.activityRetainedImpl);
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
			LazyClassKeyMap.of(Maps.asMap(viewModelKeys, name -> Boolean.TRUE)), holder);
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void inject() {
	}

	@Override
	public final void injectFlightActivity() {
	}

	@Override
	public final void injectFeaturesOnboardingActivity() {
	}

	@Override
	public final void injectPersonalisedOnboardingActivity() {
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final void onReady() {
	}

	@Override
	public final void injectBrowseActivity() {
	}

	@Override
	public final FragmentComponentBuilder fragmentComponentBuilder() {
		// Creates a new builder on each call and passes this component, so the fragment component
		// it builds wraps this activity component.
		return new FragmentComponentImpl(this.singletonImpl, this.activityRetainedImpl, this.activityImpl);
	}
}
