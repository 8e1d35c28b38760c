package fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import uk.co.dalnovan.ui.plans.trip.active.getaround.GetAroundFragment;


/** Base class for {@link GetAroundFragment} that creates its Hilt component and injects it. */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  // Lock to ensure thread safe creation of the component manager.
  public final Object componentLock = new Object();

  // Flag to ensure that the fragment is injected only once.
  public boolean injected = false;

  // The lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // The cached context wrapper.
  public ContextWrapper contextWrapper;

  // Whether the base context is a Hilt component context.
  public boolean contextInjected;

  /** Returns the generated component. Creates the component manager if it is not already created. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the inner
    // check stops two threads from each creating a manager.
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
    // Before attach, with no Hilt context recorded, this returns null like a plain fragment.
    // Otherwise it returns the cached wrapper.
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
    // androidx's onAttach(Context) also calls onAttach(Activity), so both run for one attach. This
    // flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      GetAroundFragment fragment = (GetAroundFragment) this;
      entryPoint.injectGetAroundFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the context wrapper once and records whether the base context is a Hilt component context. */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must be to the same activity, because the wrapper and component come from
    // the first attach. Any other activity fails here.
    Preconditions.checkArgument(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      GetAroundFragment fragment = (GetAroundFragment) this;
      entryPoint.injectGetAroundFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
