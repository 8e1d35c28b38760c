/*
 * Declares the abstract base of the activity-level component, gathering the Hilt activity entry
 * points and the app's activity injector interfaces into one type that ActivityComponentImpl
 * extends.
 */
package app.di;

import app.tutorial.hilt.ActivityInjector;
import ui.event.inject.EventActivityInjector;
import app.expert.ExpertActivity_GeneratedInjector;
import app.flight.ui.FlightInjector;
import app.search.listeners.Initializable;
import app.onboarding.OnboardingComponent;
import app.onboarding2.PersonalisedOnboardingComponent;
import app.navigation.Refreshable;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The body is empty, so a concrete subclass such as ActivityComponentImpl must implement the
 * abstract methods of all these interfaces.
 */
public abstract class ActivityComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, Refreshable, ActivityInjector,
    EventActivityInjector, ExpertActivity_GeneratedInjector, FlightInjector, OnboardingComponent,
    PersonalisedOnboardingComponent, Initializable, app.ui.injection.Initializable, browse.ActivityInjector {}
