package app.discovered;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.sheet.discovered.TopLandmarksFragment;


/** Base class for {@link TopLandmarksFragment} that creates its Hilt component and injects it. */
public abstract class TopLandmarksFragmentBase extends Fragment implements GeneratedComponentManager {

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

  public TopLandmarksFragmentBase() {}

  /** Returns the generated component. Creates the component manager if it is not already created. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // inner check prevents two managers.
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
    // Returns null when there is no base context and no Hilt context was recorded. Otherwise it
    // returns the cached wrapper.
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
    // The context overload calls onAttach(Activity) in androidx, so both run for one attach. This
    // flag makes injection happen once.
    if (!injected) {
      injected = true;
      TopLandmarksEntryPoint entryPoint = (TopLandmarksEntryPoint) generatedComponent();
      TopLandmarksFragment fragment = (TopLandmarksFragment) this;
      entryPoint.injectTopLandmarksFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper tied to this fragment, not only the host context.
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
   * Passes the layout id on so Fragment's default onCreateView inflates it.
   */
  public TopLandmarksFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must be to the activity the existing wrapper came from. The wrapper and
    // component are kept from the first attach, so another activity fails here.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      TopLandmarksEntryPoint entryPoint = (TopLandmarksEntryPoint) generatedComponent();
      TopLandmarksFragment fragment = (TopLandmarksFragment) this;
      entryPoint.injectTopLandmarksFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
