package app.discovered;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;


/** Base class for {@link DiscoveryFragment} that creates its Hilt component and injects it. */
public abstract class DiscoveryFragmentBase extends Fragment implements GeneratedComponentManager {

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

  public DiscoveryFragmentBase() {}

  /** Returns the generated component. Creates the component manager if it is not already created. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read avoids the lock after creation, and the inner
    // check stops a second manager being made.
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
    // With no base context and no Hilt context recorded, callers see null. Otherwise they get the
    // cached wrapper.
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
    // onAttach(Context) calls onAttach(Activity) in androidx, so both run for one attach. The flag
    // limits injection to one call.
    if (!injected) {
      injected = true;
      DiscoveryEntryPoint entryPoint = (DiscoveryEntryPoint) generatedComponent();
      DiscoveryFragment fragment = (DiscoveryFragment) this;
      entryPoint.injectDiscoveryFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper bound to this fragment rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the context wrapper once and records whether the base context is a Hilt component context. */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates it.
   */
  public DiscoveryFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper and component are kept from the first attach, so a later attach to any other
    // activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DiscoveryEntryPoint entryPoint = (DiscoveryEntryPoint) generatedComponent();
      DiscoveryFragment fragment = (DiscoveryFragment) this;
      entryPoint.injectDiscoveryFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
