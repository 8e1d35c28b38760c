/*
 * Adds Hilt injection to the plans fragment. It lazily creates a single FragmentComponentManager,
 * hands out a Hilt context wrapper from getContext and the layout inflater, and routes the default
 * view model factory through Hilt. It calls PlansInjector.inject once, on first attach. The
 * wrapper is built by ensureContextWrapper, which both onAttach overloads call before injecting.
 */
package app.plans;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.main.PlansFragment;

public abstract class PlansFragmentBase extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextAttached;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a second check under the lock ensure that only one manager is
    // created, even under concurrent first calls.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // An existing wrapper whose activity differs from the newly attached activity fails here with
    // IllegalArgumentException.
    Preconditions.checkArgument(wrapperContext == null
        || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // AndroidX calls onAttach(Activity) from onAttach(Context) when an activity hosts the
    // fragment, so this flag stops a second injection.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement PlansInjector.
      PlansInjector injector = (PlansInjector) generatedComponent();
      PlansFragment fragment = (PlansFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PlansInjector injector = (PlansInjector) generatedComponent();
      PlansFragment fragment = (PlansFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless contextAttached is true. contextAttached holds the
    // isFragmentGetContextFixDisabled result read when the wrapper was made.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      Context context = super.getContext();
      // The wrapper is built once; later calls keep the first wrapper even if the base context
      // changes.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public PlansFragmentBase() {
    super();
  }

  public PlansFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
