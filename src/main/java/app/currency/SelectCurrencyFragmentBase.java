/*
 * Gives the currency selection dialog Hilt dependency injection. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater in a Hilt context
 * wrapper, and routes default view model creation through Hilt. It runs the injector once, on
 * first attach. ensureContextWrapper must run before getContext can return the wrapper, and both
 * onAttach overloads call it.
 */
package app.currency;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.co.dalnovan.ui.profile.currency.SelectCurrencyFragment;




public abstract class SelectCurrencyFragmentBase extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextAttached;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field means concurrent callers create at most one
    // manager.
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
    // Re-attaching to a different activity from the one the existing wrapper was built for fails
    // with IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null
        || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The injected flag limits injection to one run. AndroidX's onAttach(Context) also calls the
    // deprecated onAttach(Activity) when an activity hosts the fragment.
    if (!injected) {
      injected = true;
      // The component must implement SelectCurrencyInjector, or this cast throws
      // ClassCastException.
      SelectCurrencyInjector injector = (SelectCurrencyInjector) generatedComponent();
      SelectCurrencyFragment fragment = (SelectCurrencyFragment) this;
      injector.initializeCurrencies();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SelectCurrencyInjector injector = (SelectCurrencyInjector) generatedComponent();
      SelectCurrencyFragment fragment = (SelectCurrencyFragment) this;
      injector.initializeCurrencies();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach the super context is null, and null is returned unless contextAttached was set
    // from the get-context-fix flag.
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
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public SelectCurrencyFragmentBase() {
    super();
  }

  public SelectCurrencyFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
