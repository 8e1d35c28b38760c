package app.discovered;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.sheet.discovered.CityTrailFragment;


/** Base class for {@link CityTrailFragment} that creates its Hilt component and injects it. */
public abstract class CityTrailFragmentBase extends Fragment implements GeneratedComponentManager {

  // Lock to ensure thread safe creation of the component manager.
  public final Object componentLock = new Object();

  // Flag to ensure that the fragment is injected only once.
  public boolean injected = false;

  // The lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // The cached context wrapper.
  public android.content.ContextWrapper contextWrapper;

  // Whether the base context is a Hilt component context.
  public boolean contextInjected;

  /** Returns the generated component. Creates the component manager if it is not already created. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. Once the volatile field is set, callers skip the lock, and the inner
    // check stops duplicate managers under contention.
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
    // Returns null only when there is no base context and no Hilt context was recorded. Otherwise
    // it returns the wrapper created on first use.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads run for one attach, since the context overload calls the activity
    // one. The flag allows one injection.
    if (!injected) {
      injected = true;
      CityTrailEntryPoint entryPoint = (CityTrailEntryPoint) generatedComponent();
      CityTrailFragment fragment = (CityTrailFragment) this;
      entryPoint.injectCityTrailFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapper bound to this fragment, not just the host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the context wrapper once and records whether the base context is a Hilt component context. */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must be to the same activity that the existing wrapper came from, because
    // that wrapper and component are never rebuilt.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CityTrailEntryPoint entryPoint = (CityTrailEntryPoint) generatedComponent();
      CityTrailFragment fragment = (CityTrailFragment) this;
      entryPoint.injectCityTrailFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
