package app.di;

import app.activity.ActivityInjector;
import ui.event.inject.EventActivityInjector;
import app.expert.ExpertInjector;
import app.flight.ui.FlightInjector;
import app.generated.GeneratedComponent;
import app.init.Initializable;
import app.onboarding.OnboardingComponent;
import app.onboarding2.PersonalisedOnboardingComponent;
import app.navigation.Refreshable;
import app.screen.ScreenInjector;
import app.startup.StartupInjector;
import app.viewmodel.ViewModelFactories;

/**
 * Has no members of its own. It joins every activity-scope injector and entry-point interface into
 * one type, so any subclass must implement all of their methods.
 */
public abstract class ActivityComponentBase implements ViewModelFactories.EntryPoint, dagger.hilt.android.internal.managers.f_2.a_2,
    GeneratedComponent, Refreshable, ActivityInjector, EventActivityInjector, ExpertInjector, FlightInjector, OnboardingComponent,
    PersonalisedOnboardingComponent, Initializable, StartupInjector, ScreenInjector {}
