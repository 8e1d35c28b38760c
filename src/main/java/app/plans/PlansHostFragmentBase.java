/*
 * Provides Hilt injection for the plans host fragment. It lazily makes one
 * FragmentComponentManager, returns a Hilt context wrapper from getContext and uses it for the
 * layout inflater, and supplies a Hilt-aware default view model factory. It makes a single
 * PlansHostInjector.inject call on first attach. Both onAttach overloads build the wrapper through
 * ensureContextWrapper before injecting.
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

import uk.co.dalnovan.ui.plans.main.PlansHostFragment;

public abstract class PlansHostFragmentBase extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextAttached;

  @Override
  public final Object generatedComponent() {
    // The volatile read plus a recheck under componentLock guarantee that only one manager exists,
    // even if several threads call this first.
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
    // Attaching to an activity other than the one the current wrapper resolves to fails with
    // IllegalArgumentException.
    Preconditions.checkArgument(wrapperContext == null
        || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both overloads can run for one attach, because AndroidX forwards onAttach(Context) to
    // onAttach(Activity), so this flag keeps injection to once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements PlansHostInjector.
      PlansHostInjector injector = (PlansHostInjector) generatedComponent();
      PlansHostFragment fragment = (PlansHostFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PlansHostInjector injector = (PlansHostInjector) generatedComponent();
      PlansHostFragment fragment = (PlansHostFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless contextAttached, read from the get-context-fix flag, is
    // true.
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
      // The wrapper is created only once; the null check keeps the first wrapper for the
      // fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public PlansHostFragmentBase() {
    super();
  }

  public PlansHostFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
