/*
 * Connects the trip weather breakdown fragment to Hilt. A lazily created FragmentComponentManager
 * supplies the component. A context wrapper is built once from the attached context and returned
 * by getContext and given to inflated views. On the first attach the component is cast to
 * TripWeatherBreakdownInjector and inject runs; the injected flag keeps it to once. The Activity
 * overload also rejects a re-attach to a different activity than the one the wrapper was built
 * for. The default view-model factory is passed through Hilt's fragment factory.
 */
package app.trip.weather;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment;

public abstract class BaseWeatherBreakdownFragment
    extends Fragment implements GeneratedComponentManager {
  /**
   * Lock object for the first creation of componentManager; never reassigned.
   */
  public final Object componentLock = new Object();

  // Used to keep track of the base context.
  public ContextWrapper contextWrapper;

  /**
   * Flag value captured when the wrapper is built; true lets getContext return the wrapper after
   * the base context becomes null.
   */
  public boolean contextWrapperReady;

  /**
   * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Marked before calling inject, so whichever onAttach overload runs second skips it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first test skips locking once the manager exists. The test under the lock keeps
    // concurrent first calls from building two.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only with no base context and the flag false. In every other case the
    // wrapper is created if needed and returned.
    if ((super.getContext() == null) && !contextWrapperReady) {
      return null;
    } else {
      ensureContextWrapper();
    }
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Creates the wrapper from the just-attached context before injection.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TripWeatherBreakdownInjector injector =
          ((TripWeatherBreakdownInjector) generatedComponent());
      // Any subclass other than TripWeatherBreakdownFragment fails this cast with
      // ClassCastException.
      TripWeatherBreakdownFragment fragment = (TripWeatherBreakdownFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // An existing wrapper must point to the activity now attaching. A mismatch means the fragment
    // was kept across activities and fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TripWeatherBreakdownInjector injector =
          ((TripWeatherBreakdownInjector) generatedComponent());
      TripWeatherBreakdownFragment fragment = (TripWeatherBreakdownFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a context wrapped with this fragment instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory into Hilt's fragment factory and returns the result.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the base context once so that Hilt can resolve it later.
  public final void ensureContextWrapper() {
    // Runs once per instance: after the first call the wrapper is kept even if the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public BaseWeatherBreakdownFragment() {
    super();
  }

  /**
   * Forwards the layout id so Fragment inflates that layout as the view by default.
   */
  public BaseWeatherBreakdownFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
