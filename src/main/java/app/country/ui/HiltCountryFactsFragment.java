/*
 * Acts as the Hilt base for the country facts fragment: it keeps a fragment-bound context wrapper,
 * creates the component manager on first use and injects exactly once. Attaching runs
 * initializeContextWrapper, generatedComponent and inject in that order, guarded by the injected
 * flag across both onAttach overloads. The first saved wrapper backs getContext and is compared
 * with the activity on any later attach. Inflaters and the default ViewModel factory are passed
 * through Hilt's helpers.
 */
package app.country.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import uk.co.dalnovan.ui.sheet.country.CountryFactsFragment;

/**
 * The casts in onAttach require the concrete subclass to be CountryFactsFragment and the generated
 * component to implement CountryFactsInjector; otherwise attaching throws ClassCastException.
 */
public abstract class HiltCountryFactsFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  // Guards the lazy creation of componentManager.
  public final Object componentLock = new Object();

  // Created lazily in E().
  public volatile FragmentComponentManager componentManager;
  // Lets getContext() return the wrapper even when super.getContext() is null.
  public boolean hasBaseContext;
  // The saved wrapper, created lazily in initializeContextWrapper().
  public ContextWrapper contextWrapper;
  // Whether this has been injected already; it is not injected twice.
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null only when unattached and the flag is unset; in every other case the saved wrapper is
    // returned, built here if needed.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // The host context must be set by super before the wrapper is built from it; androidx Fragment
    // can call onAttach(Activity) from super, so injection may already have happened by the check
    // below.
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      // Marked before injecting, so a throwing inject is not repeated on a later attach.
      injected = true;
      CountryFactsInjector injector = (CountryFactsInjector) generatedComponent();
      CountryFactsFragment fragment = (CountryFactsFragment) this;
      injector.inject();
    }
  }

  /**
   * Clones the inflater into a FragmentContextWrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's own context anew, independent of contextWrapper, so inflated
    // views see a fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // The volatile field lets the fast path skip locking once set; the inner check keeps
    // concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeContextWrapper() {
    // Only the first call builds the wrapper and sets hasBaseContext; later contexts are ignored.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for a different activity, since
    // that wrapper would not be rebuilt; the first attach always passes.
    dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper)
          == activity, "onAttach called multiple times with different Context! Hilt"
        + " Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      CountryFactsInjector injector = (CountryFactsInjector) generatedComponent();
      CountryFactsFragment fragment = (CountryFactsFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives this fragment and the stock factory as its fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
